package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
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
 * 密码输入框: starts hidden, and an eye icon at the right end shows or hides the password on tap.
 * <p>
 * The eye is drawn in code (open when the password is shown, crossed out when hidden), so the
 * widget needs no image resource. Other compound drawables set on the field are kept.
 */
public class PasswordToggleEditText extends EditText {

    private EyeDrawable eye;
    private boolean passwordVisible;

    public PasswordToggleEditText(Context context) {
        this(context, null);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                getResources().getDisplayMetrics()));
        eye = new EyeDrawable(getCurrentTextColor());
        eye.setBounds(0, 0, size, size);
        // A password field whatever the layout said; the text starts hidden.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTypeface(Typeface.DEFAULT);
        applyVisibility(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends on the right compound strip (the eye and its padding) toggles. The event
        // still goes to super, so focus and cursor handling go on as usual.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            if (x >= getWidth() - getCompoundPaddingRight() && x < getWidth()) {
                applyVisibility(!passwordVisible);
            }
        }
        return super.onTouchEvent(event);
    }

    private void applyVisibility(boolean visible) {
        passwordVisible = visible;
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor to the start; put it back.
        if (selStart >= 0 && selEnd >= 0) {
            setSelection(selStart, selEnd);
        }
        eye.open = visible;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], eye, d[3]);
        eye.invalidateSelf();
    }

    /**
     * An eye outline with a pupil; crossed by a slash while closed.
     */
    private static class EyeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean open;

        EyeDrawable(int color) {
            paint.setColor(color == 0 ? Color.GRAY : color);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            paint.setStrokeWidth(Math.max(1f, w / 12f));
            paint.setAlpha(open ? 255 : 140);
            RectF outline = new RectF(b.left + w * 0.05f, b.top + h * 0.25f, b.right - w * 0.05f, b.bottom - h * 0.25f);
            canvas.drawOval(outline, paint);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), h * 0.14f, paint);
            if (!open) {
                canvas.drawLine(b.left + w * 0.15f, b.bottom - h * 0.15f, b.right - w * 0.15f, b.top + h * 0.15f, paint);
            }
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
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return getBounds().width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }
    }
}
