/*
 * Adds a tap-to-toggle password reveal to an EditText. The right compound drawable is a
 * LabelDrawable that paints the current word, and a tap ending over the right compound area flips
 * the text masking. setPasswordVisible keeps the flag, the masking, the cursor and the word in
 * step, and init calls it once so the field opens masked. The drawable's bounds come from its text
 * and set the right padding, which is also the strip the touch test checks.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 密码输入框 with a text switch at its right end: "显示" while the password is hidden, "隐藏"
 * while it is shown. Tapping the word switches. The field starts hidden.
 * <p>
 * The word is drawn in code as the right compound drawable, so no image resource is needed.
 */
public class ShowHidePasswordEditText extends EditText {

    private static final String LABEL_SHOW = "显示";
    private static final String LABEL_HIDE = "隐藏";

    private LabelDrawable label;
    private boolean passwordVisible;

    public ShowHidePasswordEditText(Context context) {
        this(context, null);
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        // Falls back to the platform EditText style, so a field built in code or without a style
        // attribute still looks like a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The word is 14sp in the hint colour read once here, so a later change of hint colour
        // does not reach it.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        label = new LabelDrawable(getCurrentHintTextColor(), textSize);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Setting a password input type switches the typeface to monospace; resetting it here
        // keeps both the dots and the shown text in the normal font.
        setTypeface(Typeface.DEFAULT);
        setPasswordVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap that ends on the word's strip switches; the event still reaches super.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            // The strip is the right compound padding, that is the drawable plus its padding: with
            // a width of 600 and a compound padding of 80, an up at x from 520 to 599 toggles.
            if (x >= getWidth() - getCompoundPaddingRight() && x < getWidth()) {
                setPasswordVisible(!passwordVisible);
            }
        }
        return super.onTouchEvent(event);
    }

    private void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        // Swapping the transformation method can move the cursor, so the selection is read first
        // and put back; -1 means there was none, and then nothing is restored.
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selStart >= 0 && selEnd >= 0) {
            setSelection(selStart, selEnd);
        }
        // The word names what the next tap will do. Its bounds must be set before
        // setCompoundDrawables, which reads them for the padding; the other three drawables are
        // kept as they are.
        label.setText(visible ? LABEL_HIDE : LABEL_SHOW);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], label, d[3]);
    }

    /**
     * One short word, sized to its text.
     */
    private static class LabelDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String text = "";

        LabelDrawable(int color, float textSize) {
            paint.setColor(color);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setText(String text) {
            this.text = text;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so descent - ascent is the full line height: ascent -13 and
            // descent 3.5 give ceil(16.5) = 17 px.
            setBounds(0, 0, (int) Math.ceil(paint.measureText(text)), (int) Math.ceil(fm.descent - fm.ascent));
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Puts the middle of the glyphs on the middle of the bounds: with a centre of 8.5,
            // ascent -13 and descent 3.5, the baseline is 8.5 + 4.75 = 13.25.
            float baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, b.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the glyphs are painted; the rest of the bounds shows through.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size is whatever setText last measured, so it follows the current
            // word.
            return getBounds().width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }
    }
}
