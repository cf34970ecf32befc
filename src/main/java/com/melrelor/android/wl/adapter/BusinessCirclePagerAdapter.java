/*
 * Supplies one MyShowFragment per tab of a fragment pager, with the tab count and titles taken
 * from the titles array given at construction; each fragment gets the last two characters of its
 * tab title as its "title" argument.
 */
package com.melrelor.android.wl.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melrelor.android.wl.ui.mybusinesscircle.fragment.MyShowFragment;

public class BusinessCirclePagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private Fragment currentFragment;

    public BusinessCirclePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }


    @Override
    public Fragment getItem(int position) {
        currentFragment = new MyShowFragment();
        Bundle bundle = new Bundle();
        // Keeps only the final two characters, so "abcd" gives "cd"; a title shorter than two
        // characters makes substring throw.
        bundle.putString("title",titles[position].substring(titles[position].length() - 2, titles[position].length()));
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
