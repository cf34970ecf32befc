/*
 * Builds a referral poster. generatePoster fetches a string from the server, encodes it as a QR
 * code and composites that code onto two background images. drawPoster renders a version sized in
 * dp and hands it to the view; drawHighPoster renders a version at fixed pixel offsets and writes
 * it as poster.png in the external storage root. The loading state is cleared only after both
 * renders return, and a failed request puts the view into a retry state with a readable error
 * message.
 */
package com.melrelor.android.wl.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.apierror.ApiErrorHelper;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.util.BarcodeUtil;
import com.melrelor.android.wl.util.ResUtil;
import com.melrelor.android.wl.util.SchedulersUtil;

import java.io.File;

import rx.functions.Action1;

public class PosterPresenterImpl extends BasePresenter<PosterContract.PosterView> implements PosterContract.PosterPresenter {

    public void generatePoster() {
        view.setLoadingState(true,"请稍后……");
        subscription.add(new RetrofitHelper().getRecommendCode()
            .compose(SchedulersUtil.applySchedulers())
            .subscribe(new Action1<StringResponse>() {
                @Override
                public void call(StringResponse response) {
                    // Both images are built here before the loading state is cleared, so the
                    // loading indicator stays up while they render.
                    drawPoster(response.getResponse());
                    drawHighPoster(response.getResponse());
                    view.setLoadingState(false,null);

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    view.setLoadingStateWithRetry(true,new ApiErrorHelper().getErrorMessage(e), null);

                }
            })
        );
    }



    private void drawHighPoster(String url){

        Bitmap bitmapAll = BitmapFactory.decodeResource(context.getResources(), R.drawable.ytx_recommend_poster_high_bg);
        // The QR is requested at size 700 with the launcher icon passed in, and the result is
        // later scaled into a fixed 280 by 300 pixel box whatever its own size.
        Bitmap qrBitmap = BarcodeUtil.createQrCode(url,700, ConvertUtils.drawable2Bitmap(ResUtil.getDrawable(R.mipmap.launcher)));

        int drawWidth = bitmapAll.getWidth();
        int drawHeight = bitmapAll.getHeight();
        int centerSize = 140;


        // The box is 2 × 140 = 280 px wide, centred horizontally, and spans from 650 to 350 px
        // above the bottom edge; on a 1080×1920 background that is left 400, top 1270, right 680,
        // bottom 1570.
        Rect rectPic = new Rect(drawWidth / 2- centerSize, drawHeight - 650, drawWidth / 2 + centerSize, drawHeight - 350);

        // A fresh bitmap is needed because a bitmap decoded from a resource is immutable and
        // cannot back a Canvas.
        Bitmap bitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmapAll,0,0,null);
        // A null source rectangle draws the whole QR bitmap, scaled to fill rectPic.
        canvas.drawBitmap(qrBitmap,null,rectPic,null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        // The PNG always uses the same file name, so each run overwrites the previous file.
        ImageUtils.save(bitmap, Environment
                .getExternalStorageDirectory() + File.separator + "poster.png",
            Bitmap.CompressFormat.PNG);
    }



    private void drawPoster(String url){

        Bitmap bitmapAll = BitmapFactory.decodeResource(context.getResources(), R.drawable.ytx_recommend_poster_bg);

        // The QR size is 65 dp converted to pixels, so the code scales with screen density.
        int LOGO_SIZE = ResUtil.dpToPx(65);
        Bitmap qrBitmap = BarcodeUtil.createQrCode(url,LOGO_SIZE, ConvertUtils.drawable2Bitmap(ResUtil.getDrawable(R.mipmap.launcher)));

        int drawWidth = bitmapAll.getWidth();
        int drawHeight = bitmapAll.getHeight();
        int centerSize = qrBitmap.getWidth();


        // The box is twice the QR width, centred, and runs from 235 dp to 95 dp above the bottom,
        // 140 dp tall. At 3 px per dp, a 195 px QR on a 1080 px-wide background gives x from 345
        // to 735 and a height of 420 px, so the QR is stretched to 390×420.
        Rect rectPic = new Rect(drawWidth / 2- centerSize, drawHeight - ResUtil.dpToPx(235), drawWidth / 2 + centerSize, drawHeight - ResUtil.dpToPx(95));

        Bitmap bitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmapAll,0,0,null);
        canvas.drawBitmap(qrBitmap,null,rectPic,null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();


        // Unlike drawHighPoster, this result is only shown and not saved.
        view.showPoster(bitmap);
    }
}
