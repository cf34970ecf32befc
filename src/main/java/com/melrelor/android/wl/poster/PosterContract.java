/*
 * Pairs a poster view, which receives the finished poster bitmap, with the presenter that produces
 * it for that view.
 */
package com.melrelor.android.wl.poster;

import android.graphics.Bitmap;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

public interface PosterContract {

    interface PosterView extends LoadingView{
        void showPoster(Bitmap bitmap);
    }

    interface PosterPresenter extends ViewPresenter<PosterView>{
    }
}
