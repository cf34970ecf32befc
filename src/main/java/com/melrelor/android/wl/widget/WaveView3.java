package com.melrelor.android.wl.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Two translucent white waves rolling sideways along the bottom of the view (for a coloured
 * header). The front wave's height at the horizontal centre is reported on every frame to
 * {@link OnWaveAnimationListener#onWaveChanged(float)}, so something can bob on it.
 * <p>
 * The reported offset is in px, from 0 (the wave at its highest) to twice the amplitude (at its
 * lowest). The animation runs while the view is attached to a window.
 */
public class WaveView3 extends View {

    private static final long PERIOD_MS = 2000;

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float amplitude;
    private final float waveHeight;
    private float phase;
    private ValueAnimator animator;
    private OnWaveAnimationListener onWaveAnimationListener;

    public WaveView3(Context context) {
        this(context, null);
    }

    public WaveView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        amplitude = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        waveHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        frontPaint.setColor(0xFFFFFFFF);
        backPaint.setColor(0x66FFFFFF);
    }

    public void setOnWaveAnimationListener(OnWaveAnimationListener listener) {
        this.onWaveAnimationListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(waveHeight + amplitude * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
                if (onWaveAnimationListener != null) {
                    // sin = 1 is the crest (offset 0), sin = -1 the trough (offset 2 * amplitude).
                    float centreSin = (float) Math.sin(Math.PI + phase);
                    onWaveAnimationListener.onWaveChanged(amplitude * (1 - centreSin));
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The back wave runs half a period ahead of the front one.
        drawWave(canvas, width, height, phase + (float) Math.PI, backPaint);
        drawWave(canvas, width, height, phase, frontPaint);
    }

    /**
     * One full sine period across the width; the area under the curve is filled down to the
     * bottom edge. At x = width / 2 the angle is PI + shift, matching the reported offset.
     */
    private void drawWave(Canvas canvas, int width, int height, float shift, Paint paint) {
        float baseline = height - waveHeight + amplitude;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x < width; x += 4) {
            double angle = 2 * Math.PI * x / width + shift;
            path.lineTo(x, (float) (baseline - amplitude * Math.sin(angle)));
        }
        path.lineTo(width, (float) (baseline - amplitude * Math.sin(2 * Math.PI + shift)));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }

    public interface OnWaveAnimationListener {
        /**
         * @param offset the front wave's depth below its crest at the view's centre, in px
         */
        void onWaveChanged(float offset);
    }
}
