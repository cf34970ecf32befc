package com.melrelor.android.wl.presenter.receivepeople;

import com.melrelor.android.wl.model.bean.response.SearchReceivePeopleResponse;
import com.melrelor.android.wl.model.bean.response.SelectReceivePeopleResponse;

/**
 * The screens that pick a market's collector (揽件员): the list screen (SelectReceivePeopleActivity)
 * and the search-by-phone screen (SearchReceivePeopleActivity). ReceivePeoplePresenter reports to
 * it.
 */
public interface ReceivePeopleView {

    /** A collector was found for the phone number searched. */
    void showSearchResult(SearchReceivePeopleResponse response);

    /** The market's collectors, for the list screen. */
    void onSelectPeopleLoaded(SelectReceivePeopleResponse response);

    /** The collector picked was accepted; msg is the text to show. */
    void onSelectSuccess(String msg);

    /** A notice to show. */
    void onShowMessage(String msg);

    /** The search found nobody, or failed; errorMsg is the text to show. */
    void onSearchFailed(String errorMsg);
}
