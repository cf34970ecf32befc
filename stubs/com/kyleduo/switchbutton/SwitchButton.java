/*
 * Stand-in for kyleduo's SwitchButton library (com.kyleduo.switchbutton:library), which no
 * registry serves: SwitchButton is an iOS-style on/off switch, a CompoundButton (so
 * setChecked, isChecked, toggle and setOnCheckedChangeListener work as on any checkable button)
 * drawn as a rounded track with a round thumb that slides to the right and takes the accent
 * colour when on. A tap toggles it.
 */
package com.kyleduo.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    private static final int OFF_TRACK_COLOR = 0xFFE3E3E3;
    private static final long ANIM_MS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor;
    /** 0 = off (thumb left), 1 = on (thumb right). */
    private float progress;
    private ValueAnimator animator;
    private boolean ready;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(null);
        setBackground(null);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        onColor = a.getColor(0, 0xFF4CD964);
        a.recycle();
        progress = isChecked() ? 1f : 0f;
        ready = true;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The CompoundButton constructor may call this before the fields exist.
        if (!ready || !changed) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, checked ? 1f : 0f);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (isAttachedToWindow()) {
            animator.start();
        } else {
            progress = checked ? 1f : 0f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dp(50) + getPaddingLeft() + getPaddingRight();
        int height = dp(30) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Track and thumb are drawn here instead of CompoundButton's drawable and text. The switch
        // keeps a 5:3 shape at the right end of its area, vertically centred.
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        float h = Math.min(availH, availW * 3f / 5f);
        float w = h * 5f / 3f;
        float left = getPaddingLeft() + availW - w;
        float top = getPaddingTop() + (availH - h) / 2f;
        rect.set(left, top, left + w, top + h);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(OFF_TRACK_COLOR, onColor, progress));
        if (!isEnabled()) {
            paint.setAlpha(120);
        }
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);

        float inset = h * 0.07f;
        float radius = h / 2f - inset;
        float cx = left + h / 2f + (w - h) * progress;
        float cy = top + h / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    private static int blend(int from, int to, float t) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.argb(a, r, g, b);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
