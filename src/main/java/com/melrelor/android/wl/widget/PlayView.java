package com.melrelor.android.wl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView whose size follows the video's own width and height once they are known: the view
 * takes the largest size with the video's aspect ratio that fits the space it is given. Until
 * {@link #setSizeW} and {@link #setSizeH} are called it measures like a VideoView.
 * <p>
 * The caller passes the sizes (usually from onPrepared) and then calls requestLayout.
 */
public class PlayView extends VideoView {

    private int sizeW;
    private int sizeH;

    public PlayView(Context context) {
        super(context);
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSizeW(int sizeW) {
        this.sizeW = sizeW;
    }

    public void setSizeH(int sizeH) {
        this.sizeH = sizeH;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeW <= 0 || sizeH <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = getDefaultSize(sizeW, widthMeasureSpec);
        int height = getDefaultSize(sizeH, heightMeasureSpec);
        // Shrinks one side so width / height equals sizeW / sizeH, compared without division:
        // for a 1280x720 video in a 1080x1920 space this gives 1080x607.
        if ((long) sizeW * height > (long) width * sizeH) {
            height = (int) ((long) width * sizeH / sizeW);
        } else if ((long) sizeW * height < (long) width * sizeH) {
            width = (int) ((long) height * sizeW / sizeH);
        }
        setMeasuredDimension(width, height);
    }
}
