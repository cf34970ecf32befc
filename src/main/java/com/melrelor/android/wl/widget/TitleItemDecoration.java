/*
 * RecyclerView decoration that draws a grey letter header above the first item of each letter
 * group in a ContactItem list. getItemOffsets reserves titleHeight above position 0 and above any
 * item whose letter differs from the previous one, and onDraw paints the header into that gap.
 * expandGroup inserts or removes copies of an item in the same list and records the expanded
 * range, which getItemOffsets then uses to suppress headers inside it. The list passed in is read
 * by adapter position, so it must stay in step with the adapter.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.melrelor.android.wl.util.LogUtil;

import java.util.List;

/**
 * 自定义TitleItemDecoration绘制标题
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration{

    private static int backgroundColor = Color.parseColor("#FFDFDFDF");
    private static int textColor = Color.parseColor("#FF000000");

    /**
     * Static, so each construction overwrites the size for every instance.
     */
    private static int textSize ;

    private boolean expanded = false;

    private Rect textBounds;
    private Paint paint;
    private List<ContactItem> items;

    private int expandPosition;

    private int expandCount;

    /**
     * 标题的高度
     */
    private int titleHeight ;

    public TitleItemDecoration(Context context, List<ContactItem> items){
        this.items = items;
        paint = new Paint();
        textBounds = new Rect();
        // 30dp converted to pixels, e.g. 90 px at density 3.0.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //绘制标题
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each visible child gets 20 px left padding on every draw; drawTitle starts the text
            // at that padding, so the letter lines up with the row content.
            child.setPadding(20, 0, 0, 0);
            int position = lp.getViewLayoutPosition();
            // -1 means the view has no layout position yet, so it is skipped.
            if (position > -1) {
                if (position == 0) {
                    if (items.get(position).getLetter() != null) {
                        drawTitle(c, left, right, child, lp, position);
                    }
                } else {
                    if (items.get(position).getLetter() != null && !items.get(position).getLetter().equals(items.get(position - 1).getLetter())) {
                        //不同组时绘制标题
                        drawTitle(c, left, right, child, lp, position);
                    } else {
                        //同组时不绘制标题
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * 绘制标题
     */
    private void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(backgroundColor);
        // The band fills the titleHeight gap directly above the child's top margin.
        c.drawRect(left, child.getTop() - params.topMargin - titleHeight, right,
                child.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        paint.getTextBounds(items.get(position).getLetter(), 0, items.get(position).getLetter().length(), textBounds);
        // The baseline sits half the band minus half the text height above the band bottom,
        // centring the text; e.g. band 90 and text 40 put the baseline 25 px above the child.
        c.drawText(items.get(position).getLetter(), child.getPaddingLeft(),
                child.getTop() - params.topMargin - (titleHeight / 2 - textBounds.height() / 2), paint);
    }

    /**
     * 标题展开和收起回调
     */
    public void expandGroup(boolean isExpand, int position, int subPosition) {
        // Does not notify any adapter. Expanding inserts subPosition copies sharing the item's
        // name and letter right after position, e.g. position 2 and subPosition 3 fill 3, 4 and 5;
        // collapsing removes the same count at position + 1, which works because the list shifts
        // left after each removal.
        this.expanded = isExpand;
        this.expandPosition = position;
        this.expandCount = subPosition;
        ContactItem item = items.get(position);
        // 展开则把子项目加入集合
        if (isExpand) {
            for (int i = 0 ;i < subPosition; i++){
                ContactItem child = new ContactItem();
                child.setName(item.getName());
                child.setLetter(item.getLetter());
                items.add(position + 1 + i, child);
            }
        } else {
            // 折叠则将数据从集合删除
            for (int i = 0;i < subPosition; i++){
                items.remove(position + 1);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lp.getViewLayoutPosition();
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, titleHeight, 0, 0);
            } else {
                // Logs every offset query with the current and previous letters.
                LogUtil.error("TitleItemDecoration", "pos" + position + " letter: " + items.get(position).getLetter() + " last letter: " + items.get(position - 1).getLetter());
                if (items.get(position).getLetter() != null && !items.get(position).getLetter().equals(items.get(position - 1).getLetter())) {
                    // While expanded, a letter change inside (expandPosition, expandPosition +
                    // expandCount] gets no gap; e.g. expandPosition 2 and expandCount 3 cover
                    // positions 3 to 5, and 6 onward get the gap again.
                    if (expanded) {
                        if (position <= expandPosition) {
                            outRect.set(0, titleHeight, 0, 0);
                            LogUtil.error("TitleItemDecoration", "position: " + position + "展开不需要处理");
                        } else if (position > expandPosition && position <= expandPosition + expandCount) {
                            LogUtil.error("TitleItemDecoration", "position: " + position + "展开不画");
                            outRect.set(0, 0, 0, 0);
                        } else {
                            LogUtil.error("TitleItemDecoration", "position: " + position + "展开画");
                            outRect.set(0, titleHeight, 0, 0);
                        }
                    } else {
                        LogUtil.error("TitleItemDecoration", "position: " + position + "折叠");
                        outRect.set(0, titleHeight, 0, 0);
                    }
                } else {
                    LogUtil.error("TitleItemDecoration", "position: " + position + "top: 0");
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
