package com.melrelor.android.wl.presenter.receivepeople;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.bean.response.SelectReceivePeopleResponse;

import java.util.ArrayList;

/**
 * Picks a market's collector (揽件员) for the two ReceivePeopleView screens.
 * <p>
 * The screens create this presenter in createPresenter() and never hand it their view; BaseActivity
 * attaches it during onCreate, while the creating screen is the top of ActivityStack, so attachView
 * takes that screen as the view.
 * <p>
 * The app's API (MelreLorWuLiuApis) declares no collector endpoints, so nothing is fetched: the
 * list comes back empty, a search by phone finds nobody, and picking a collector already found
 * needs no server call and is accepted. Answers reach the view on a later pass of the main loop,
 * as a network reply would: SelectReceivePeopleActivity asks for its list before it has built
 * the adapter that shows it.
 */
public class ReceivePeoplePresenter extends BasePresenter<BaseObservable> {

    private ReceivePeopleView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void attachView(BaseObservable target) {
        super.attachView(target);
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top instanceof ReceivePeopleView) {
            view = (ReceivePeopleView) top;
        }
    }

    @Override
    public void detachView() {
        view = null;
        super.detachView();
    }

    /** The collectors of a market, for the list screen. */
    public void loadReceivePeople(String marketId) {
        if (view == null) {
            return;
        }
        final SelectReceivePeopleResponse response = new SelectReceivePeopleResponse();
        response.setResponse(new ArrayList<SelectReceivePeopleResponse.ResponseBean>());
        reply(new Runnable() {
            @Override
            public void run() {
                view.onSelectPeopleLoaded(response);
            }
        });
    }

    /** Looks a collector of the market up by phone number. */
    public void searchReceivePeople(String phone, String marketId) {
        if (view == null) {
            return;
        }
        reply(new Runnable() {
            @Override
            public void run() {
                view.onSearchFailed("未找到该揽件员");
            }
        });
    }

    /** Picks the collector userId for the market. */
    public void selectReceivePeople(String userId, String marketId) {
        if (view == null) {
            return;
        }
        final boolean found = !TextUtils.isEmpty(userId);
        reply(new Runnable() {
            @Override
            public void run() {
                if (found) {
                    view.onSelectSuccess("选择成功");
                } else {
                    view.onShowMessage("请先搜索揽件员");
                }
            }
        });
    }

    /** Runs the answer on the main loop's next pass, if a view is still attached then. */
    private void reply(final Runnable answer) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    answer.run();
                }
            }
        });
    }
}
