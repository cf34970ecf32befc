/*
 * Vertical layout with a tab bar, a dpToPx(1) underline and a FrameLayout that stacks the caller's
 * content, a click-to-close mask and a popup container. setMenu must be called once after
 * construction: it creates a tab for each of the first three labels, each followed by a divider
 * view, so tab k sits at tabBar child 2k and its popup at popupContainer child k. selectedIndex
 * holds the tabBar child index of the open tab, or -1 when closed; onTabClicked opens, switches or
 * closes popups and restyles tabs, while closeMenu hides mask and popups and resets it.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

import java.util.List;

/**
 * 顶部下拉菜单，支持左中右三菜单条目，弹出和关闭时显示动画效果
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Stores a tabBar child index (0, 2 or 4, because dividers sit between tabs), not a tab
     * number; -1 means no popup is open.
     */
    private int selectedIndex = -1;
    private int dividerColor = 0xffcccccc;//分割线颜色
    private int selectedTextColor = 0xff890c85;//选中后字体颜色
    private int unselectedTextColor = 0xff111111;//未选中字体颜色
    private int maskColor = 0x88888888;//蒙板颜色

    private int tabTextSize = 14;
    private FrameLayout contentLayout;//DropDownMenu的内容主体，包括原始内容、蒙层和菜单
    private FrameLayout popupContainer;//弹出菜单
    private LinearLayout tabBar;//头部tabBar
    private View maskView;//蒙层
    /**
     * Both icons are read from styleable indexes 7 and 8 and are set as the right compound
     * drawable of a tab in the matching state.
     */
    private int selectedIconRes;//选中时右侧图标
    private int unselectedIconRes;//未选中时图标

    //左中右3个菜单
    private TextView firstTab;
    private TextView secondTab;
    private TextView thirdTab;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);//整个DropDownMenu为垂直线性布局
        // Styleable indexes used below: 0 underline, 1 divider, 2 and 3 text colors, 4 bar
        // background, 5 mask, 6 text size, 7 and 8 icons.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);//获取自定义属性
        dividerColor = typedArray.getColor(1, 0xffcccccc);
        int underlineColor = typedArray.getColor(0, 0xffcccccc);
        selectedTextColor = typedArray.getColor(2, selectedTextColor);
        unselectedTextColor = typedArray.getColor(3, unselectedTextColor);
        int backgroundColor = typedArray.getColor(4, 0xffffffff);
        maskColor = typedArray.getColor(5, maskColor);
        // getDimensionPixelSize returns pixels, and tabs apply the size with COMPLEX_UNIT_PX, so
        // the fallback 14 means 14 px, not 14 sp.
        tabTextSize = typedArray.getDimensionPixelSize(6, tabTextSize);
        selectedIconRes = typedArray.getResourceId(7, selectedIconRes);
        unselectedIconRes = typedArray.getResourceId(8, unselectedIconRes);
        typedArray.recycle();//回收资源

        //初始化Tab导航条
        tabBar = new LinearLayout(context);
        LayoutParams tabBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(backgroundColor);
        tabBar.setLayoutParams(tabBarParams);
        addView(tabBar, 0);//重点：设置为0表示在DropDownMenu的最顶上

        //添加底边分割线
        View bottomLine = new View(getContext());
        bottomLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1)));
        bottomLine.setBackgroundColor(underlineColor);
        addView(bottomLine, 1);//重点：设置为1表示在tabBar下部边缘，主体内容上部

        //初始化FrameLayout，放置菜单和蒙层
        contentLayout = new FrameLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentLayout, 2);//重点：设置为2表示在分割线下部
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化弹出菜单
     * @param tabTexts 每个弹出菜单LabelText
     * @param popupViews 每个弹出菜单
     * @param contentView 主体内容，位于蒙层和弹出菜单之下
     */
    public void setMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {
        // Tab k and popup k are paired only by position, so the two lists must have equal size.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        // Only positions 0 to 2 get a tab; a fourth label is skipped while its popup is still
        // added to the container below.
        for (int i = 0; i < tabTexts.size(); i++) {
            switch (i) {
                case 0:
                    addFirstTab(tabTexts.get(i).toString());
                    break;
                case 1:
                    addSecondTab(tabTexts.get(i).toString());
                    break;
                case 2:
                    addThirdTab(tabTexts.get(i).toString());
                    break;
            }
        }//end for
        contentLayout.addView(contentView, 0);//重点：添加内容，设置在最底部，包括原始内容、蒙层和弹出内容
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Index 1 puts the mask above the content and below the popup container, so taps outside a
        // popup land on the mask and close the menu.
        contentLayout.addView(maskView, 1);
        // Stays hidden until onTabClicked opens a popup from the closed state.
        maskView.setVisibility(GONE);

        //添加弹出菜单父容器
        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        contentLayout.addView(popupContainer, 2);
        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup is full width but only as tall as its content, leaving the mask exposed
            // beneath it.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    //添加第一个菜单
    private void addFirstTab(String tabText) {
        firstTab = new TextView(getContext());
        firstTab.setSingleLine();
        firstTab.setEllipsize(TextUtils.TruncateAt.END);
        firstTab.setGravity(Gravity.CENTER);
        firstTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        // Width 0 with weight 1 gives each tab an equal share of the bar.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        firstTab.setLayoutParams(layoutParams);
        firstTab.setTextColor(unselectedTextColor);
        firstTab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
        firstTab.setText(tabText);
        firstTab.setPadding(dpToPx(5), dpToPx(12), dpToPx(5), dpToPx(12));
        firstTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(firstTab);
            }
        });
        tabBar.addView(firstTab);

        //添加中间分割线
        View view = new View(getContext());
        // A 0.5 dp divider: at density 2 this is 1.0 + 0.5 = 1.5, cast to 1 px. It follows every
        // tab, which is what keeps tabs at even child indexes.
        view.setLayoutParams(new LayoutParams(dpToPx(.5f), LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(dividerColor);
        tabBar.addView(view);
    }

    //添加第二个菜单
    private void addSecondTab(String tabText) {
        secondTab = new TextView(getContext());
        secondTab.setSingleLine();
        secondTab.setEllipsize(TextUtils.TruncateAt.END);
        secondTab.setGravity(Gravity.CENTER);
        secondTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        secondTab.setLayoutParams(layoutParams);
        secondTab.setTextColor(unselectedTextColor);
        secondTab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
        secondTab.setText(tabText);
        secondTab.setPadding(dpToPx(5), dpToPx(12), dpToPx(5), dpToPx(12));
        secondTab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onTabClicked(secondTab);
            }
        });
        tabBar.addView(secondTab);

        //添加中间分割线
        View view = new View(getContext());
        // This divider places the third tab, when there is one, at tabBar child 4.
        view.setLayoutParams(new LayoutParams(dpToPx(.5f), LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(dividerColor);
        tabBar.addView(view);
    }

    //添加第三个菜单
    private void addThirdTab(String tabText) {
        thirdTab = new TextView(getContext());
        thirdTab.setSingleLine();
        thirdTab.setEllipsize(TextUtils.TruncateAt.END);
        thirdTab.setGravity(Gravity.CENTER);
        thirdTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        thirdTab.setLayoutParams(layoutParams);
        thirdTab.setTextColor(unselectedTextColor);
        thirdTab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
        thirdTab.setText(tabText);
        thirdTab.setPadding(dpToPx(5), dpToPx(12), dpToPx(5), dpToPx(12));
        thirdTab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onTabClicked(thirdTab);
            }
        });
        tabBar.addView(thirdTab);

        //添加中间分割线
        View view = new View(getContext());
        // The divider after the last tab stays at the end of the bar, matching the two earlier
        // tabs.
        view.setLayoutParams(new LayoutParams(dpToPx(.5f), LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(dividerColor);
        tabBar.addView(view);
    }

    /**
     * 设置当前选中菜单的标题
     * @param titleLable
     */
    public void setTabText(String titleLable) {
        // Because selectedIndex is a tabBar child index, it addresses the open tab's TextView
        // directly; with no open tab the call has no effect.
        if (selectedIndex != -1) {
            ((TextView) tabBar.getChildAt(selectedIndex)).setText(titleLable);
        }
    }

    /**
     * 是否允许点击，即弹出相应的菜单栏
     * @param clickable
     */
    public void setTabClickable(boolean clickable) {
        // Steps by 2 to skip the dividers and change only the tab TextViews.
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            tabBar.getChildAt(i).setClickable(clickable);
        }
    }

    public void closeMenu() {
        // With no open tab the whole body is skipped, so a second call or a mask click after
        // closing changes nothing.
        if (selectedIndex != -1) {
            ((TextView) tabBar.getChildAt(selectedIndex)).setTextColor(unselectedTextColor);
            ((TextView) tabBar.getChildAt(selectedIndex)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
            // Only the container and mask are hidden; the open popup child keeps its visibility
            // and is re-decided on the next tab click.
            popupContainer.setVisibility(GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            selectedIndex = -1;
        }
    }

    private void onTabClicked(View view) {
        System.out.println(selectedIndex);
        // The previous value is kept because selectedIndex is overwritten partway through the loop
        // when the clicked tab is reached.
        int previousIndex = selectedIndex;
        // Visits only tab positions; i / 2 maps a tab to its popup, so i = 4 is the third tab and
        // popup 2.
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            //若相同，则进行当前弹出菜单
            if (view == tabBar.getChildAt(i)) {
                //关闭菜单
                if (selectedIndex == i) {
                    // Clicking the tab that is already open closes the menu instead of reopening
                    // it.
                    closeMenu();
                } else {
                    //当前无弹出菜单，则进行弹出动画
                    if (selectedIndex == -1) {
                        // Opening from the closed state shows the container and mask with their
                        // in-animations; switching between tabs below shows the new popup without
                        // animation.
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {//当前有弹出
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    //更改标题栏样式
                    selectedIndex = i;
                    ((TextView) tabBar.getChildAt(i)).setTextColor(selectedTextColor);
                    ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(selectedIconRes), null);
                }
            } else {
                //关闭其余菜单
                if (i == previousIndex) {
                    ((TextView) tabBar.getChildAt(i)).setTextColor(unselectedTextColor);
                }
                ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
                // Every tab other than the clicked one gets the unselected icon and its popup
                // hidden, but its text color is reset only if it was the open tab, so colors set
                // by setFirstTabActive and the other two set methods survive on the rest.
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    //px、dp转换
    public int dpToPx(float dp) {
        // applyDimension multiplies by the display density and 0.5 is added before the cast to
        // round: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, cast to 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics()) + 0.5);
    }

    //根据状态设置第三个菜单（支付状态）的可用性和样式
    public void setPaymentStatus(int status) {
        // Requires setMenu to have created the third tab. Both switches run in turn: status 1 or 2
        // is enabled with the label reset, then the second switch disables 0 and 3 with the
        // get_ver_code color and the same label, while any other status is enabled with the
        // drop_down_unselected color and keeps its current label.
        switch (status) {
            case 1:
            case 2:
                thirdTab.setEnabled(true);
                thirdTab.setText("支付状态");
                break;
        }

        switch (status) {
            case 0:
            case 3:
                thirdTab.setEnabled(false);
                thirdTab.setText("支付状态");
                thirdTab.setTextColor(getResources().getColor(R.color.get_ver_code));
                break;
            default:
                thirdTab.setEnabled(true);
                thirdTab.setTextColor(getResources().getColor(R.color.drop_down_unselected));

        }
    }

    /**
     * A size of 0 gives the unselected color and any other value the selected color; only the text
     * color changes, not the icon or selectedIndex, and the first tab must already exist.
     */
    public void setFirstTabActive(int size) {
        if (size == 0){
            firstTab.setTextColor(unselectedTextColor);
        } else {
            firstTab.setTextColor(selectedTextColor);
        }
    }

    /**
     * Same rule as setFirstTabActive, applied to the second tab.
     */
    public void setSecondTabActive(int size) {
        if (size == 0){
            secondTab.setTextColor(unselectedTextColor);
        } else {
            secondTab.setTextColor(selectedTextColor);
        }
    }

    /**
     * Same rule as setFirstTabActive, applied to the third tab, which exists only when setMenu
     * received three labels.
     */
    public void setThirdTabActive(int size) {
        if (size == 0){
            thirdTab.setTextColor(unselectedTextColor);
        } else {
            thirdTab.setTextColor(selectedTextColor);
        }
    }
}
