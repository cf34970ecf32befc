/*
 * Abstract FragmentPagerAdapter base that also exposes a view field; subclasses provide the pages
 * through getItem and getCount, as the superclass requires.
 */
package com.melrelor.android.wl.widget;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

public abstract class BasePagerAdapter extends FragmentPagerAdapter{

    protected BasePagerAdapter(){
        super(null);
    }

    protected BasePagerAdapter(FragmentManager fm){
        super(fm);
    }

    private View view;

    public View getView() {
        return view;
    }
}
