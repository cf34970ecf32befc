/*
 * Holds paging counters for a PagingView screen; no requests are made here.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.PagingView;

public class PagingPresenter extends BasePresenter<PagingView> {

    public int pageNumber = 1;
    public int lastPage = 0;

    public static int sharedCount = 0;
}
