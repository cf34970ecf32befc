package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 支付密码输入框: a row of N cells, one per digit, each showing a dot once its digit is typed.
 * <p>
 * The digits go into one hidden EditText laid over the whole row, so a tap anywhere opens the
 * number keyboard and the system handles delete and paste. The cells only mirror its text.
 * {@link #initStyle} sets the look and the digit count; until it is called the box has 6 cells
 * with default colours.
 */
public class PayPwdEditText extends RelativeLayout {

    private static final int DEFAULT_LENGTH = 6;

    private EditText editText;
    private LinearLayout cellRow;
    private TextView[] cells = new TextView[0];
    private int pwdLength = DEFAULT_LENGTH;

    private OnPayPwdChangedListener changedListener;
    private OnPayPwdFinishListener finishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        cellRow = new LinearLayout(context);
        cellRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(cellRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        editText = new EditText(context);
        // The field is invisible to the eye but stays focusable and on top of the cells: it takes
        // the taps and the key input, the cells draw what it holds.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        LayoutParams editParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        addView(editText, editParams);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showDots(s.length());
                if (changedListener != null) {
                    changedListener.onTextChanged(s, start, before, count);
                }
                // Finish fires once the last cell is filled, with the whole password.
                if (s.length() == pwdLength && finishListener != null) {
                    finishListener.onFinish(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        buildCells(0, 1f, Color.LTGRAY, Color.BLACK, 20);
    }

    /**
     * Sets the look and the number of digits. Text typed so far is cleared.
     *
     * @param bgResId        background drawable of the whole box (0 keeps the current one)
     * @param pwdLength      number of digits (cells)
     * @param splitLineWidth width of the line between two cells, in dp (at least 1 px is drawn)
     * @param splitLineColor colour resource of that line
     * @param pwdColor       colour resource of the dots
     * @param pwdSize        dot text size, in sp
     */
    public void initStyle(@DrawableRes int bgResId, int pwdLength, float splitLineWidth,
                          @ColorRes int splitLineColor, @ColorRes int pwdColor, int pwdSize) {
        this.pwdLength = pwdLength > 0 ? pwdLength : DEFAULT_LENGTH;
        buildCells(bgResId, splitLineWidth,
                ContextCompat.getColor(getContext(), splitLineColor),
                ContextCompat.getColor(getContext(), pwdColor), pwdSize);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.pwdLength)});
        clearText();
    }

    private void buildCells(int bgResId, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        if (bgResId != 0) {
            cellRow.setBackgroundResource(bgResId);
        }
        cellRow.removeAllViews();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        int lineWidth = Math.max(1, Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, splitLineWidth, getResources().getDisplayMetrics())));
        cells = new TextView[pwdLength];
        for (int i = 0; i < pwdLength; i++) {
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(splitLineColor);
                cellRow.addView(line, new LinearLayout.LayoutParams(lineWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(pwdColor);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdSize);
            cellRow.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            cells[i] = cell;
        }
        showDots(editText.length());
    }

    private void showDots(int filled) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < filled ? "●" : "");
        }
    }

    /**
     * The digits typed so far; its length reaches the cell count once the box is full.
     */
    public String getPwdText() {
        return editText.getText().toString();
    }

    /**
     * Empties the box. The changed listener is told, with an empty text.
     */
    public void clearText() {
        editText.setText("");
    }

    public void setOnTextChangedListener(OnPayPwdChangedListener listener) {
        this.changedListener = listener;
    }

    public void setOnTextFinishListener(OnPayPwdFinishListener listener) {
        this.finishListener = listener;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Called after every change of the typed digits, with the same arguments as
     * TextWatcher.onTextChanged.
     */
    public interface OnPayPwdChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Called when the last cell is filled.
     */
    public interface OnPayPwdFinishListener {
        void onFinish(String password);
    }
}
