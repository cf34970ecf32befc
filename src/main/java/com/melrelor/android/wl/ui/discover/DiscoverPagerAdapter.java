/*
 * Supplies pager pages for a list of discover tabs, one page per tab and titled with the tab's
 * title. Every page is the same fragment type, chosen by tabType, and receives the tab id as its
 * "id" argument.
 */
package com.melrelor.android.wl.ui.discover;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melrelor.android.wl.ui.discover.topic.DiscoverTab;
import com.melrelor.android.wl.ui.discover.topic.GoodsListFragment;
import com.melrelor.android.wl.ui.discover.topic.RareGoodsListFragment;

import java.util.List;

public class DiscoverPagerAdapter extends FragmentStatePagerAdapter {
    private List<DiscoverTab> tabs;
    private int tabType;
    /**
     * Holds the fragment created most recently by getItem. This is not necessarily the page on
     * screen, because the pager also creates neighbouring pages.
     */
    private Fragment currentFragment;

    public DiscoverPagerAdapter(FragmentManager fm, List<DiscoverTab> tabs,int tabType) {
        super(fm);
        this.tabs=tabs;
        this.tabType=tabType;
    }

    /**
     * A new fragment is built on every call. FragmentStatePagerAdapter calls this only when a page
     * has no saved instance, and it restores saved state into the fragment returned here.
     */
    @Override
    public Fragment getItem(int position) {
        // tabType 1 selects the rare-goods list. Any other value selects the ordinary goods list.
        if(tabType==1){
            currentFragment=new RareGoodsListFragment();
        }else {
            currentFragment=new GoodsListFragment();
        }
        Bundle bundle=new Bundle();
        bundle.putInt("id",tabs.get(position).getId());
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
