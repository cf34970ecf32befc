/*
 * Bottom-anchored picker that overlays the hosting Activity's content view instead of opening its
 * own window. The constructor builds a full-screen root from a fixed layout, gives its content
 * container 9dp side and bottom margins, loads the slide animations and then inflates the caller's
 * layout into that container. show attaches the root and plays the in animation. dismiss plays the
 * out animation, detaches the root when it ends, and uses isDismissing to ignore overlapping
 * calls. An optional outside-touch listener lets a tap beside the content trigger dismiss.
 */
package com.melrelor.android.wl.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.util.AnimUtil;
import com.melrelor.android.wl.util.ResUtil;

public class BasePickerView {

    private Context context;
    /** 根布局(最外层)*/
    private ViewGroup rootView;
    /** 内容区域*/
    protected ViewGroup contentContainer;
    /** 弹出与隐藏动画*/
    private Animation inAnimation;
    private Animation outAnimation;
    /** ViewGroup的Params */
    private final FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    /** contentContainer对齐方式*/
    private int gravity = Gravity.BOTTOM;
    /**内容父布局*/
    private ViewGroup parentView;
    /**是否正在dismiss*/
    private boolean isDismissing;
    private OnDismissListener dismissListener;

    /**
     * The context must be an Activity, because initViews casts it to reach the content view;
     * initViews has to run before the inflate below so that contentContainer exists.
     */
    public BasePickerView(Context context, int mResId) {
        this.context = context;
        initViews();
        initAnimations();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(mResId, this.contentContainer);
    }
    /**
     * Called from the constructor, so an override runs before any subclass field initializers.
     * parentView is passed only to resolve layout params (attach false); show adds the root later.
     */
    protected void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        this.parentView = ((Activity) this.context).getWindow().getDecorView().findViewById(android.R.id.content);
        this.rootView = (ViewGroup)layoutInflater.inflate(R.layout.layout_basepickerview, this.parentView, false);
        this.rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int margin = ResUtil.dpToPx(9);
        this.contentParams.leftMargin = margin;
        this.contentParams.rightMargin = margin;
        this.contentParams.bottomMargin = margin;
        this.contentContainer = this.rootView.findViewById(R.id.content_container);
        this.contentContainer.setLayoutParams(this.contentParams);
    }

    protected void initAnimations(){
        this.inAnimation = createInAnimation();
        this.outAnimation = createOutAnimation();
    }

    private void addToParent(View view) {
        this.parentView.addView(view);
        this.contentContainer.startAnimation(this.inAnimation);
    }

    public void show(){
        if(!isShowing()){
            addToParent(this.rootView);
        }
    }

    /**
     * True whenever any view with the id outmost_container is under the content view, which
     * includes the root once it is attached; show relies on this so repeated calls add nothing.
     */
    public boolean isShowing(){
        View view = parentView.findViewById(R.id.outmost_container);
        if(view != null){
            return true;
        }
        return false;
    }

    /**
     * isDismissing is set right after the animation starts and cleared only in the posted removal,
     * so calls made during the out animation are ignored.
     */
    public void dismiss(){
        if(!this.isDismissing){
            this.outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removal is posted to the parent's queue rather than done inside the
                    // animation callback, so the hierarchy is not changed while the animation
                    // finishes; the listener fires only after the root is gone.
                    parentView.post(new Runnable() {
                        @Override
                        public void run() {
                            parentView.removeView(rootView);
                            isDismissing = false;
                            if(dismissListener != null){
                                dismissListener.onDismiss(BasePickerView.this);
                            }
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            this.contentContainer.startAnimation(this.outAnimation);
            this.isDismissing = true;
        }
    }

    /**
     * Both animations come from AnimUtil using the gravity field, which stays Gravity.BOTTOM here;
     * true selects entering and false leaving.
     */
    public Animation createInAnimation(){
        int res = AnimUtil.getSlideAnimation(gravity, true);
        return AnimationUtils.loadAnimation(this.context, res);
    }

    public Animation createOutAnimation(){
        int res = AnimUtil.getSlideAnimation(gravity, false);
        return AnimationUtils.loadAnimation(this.context, res);
    }

    public interface OnDismissListener{
        void onDismiss(BasePickerView basePickerView);
    }

    //点击外侧时dismiss
    private final View.OnTouchListener outsideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN dismisses, so one tap gives one dismissal; returning false leaves
            // the event unconsumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    public BasePickerView setOutsideTouchable(boolean touchable){
        View view = rootView.findViewById(R.id.outmost_container);
        if (touchable){
            view.setOnTouchListener(this.outsideTouchListener);
        }else {
            view.setOnTouchListener(null);
        }
        return this;
    }

    /**
     * Searches only the content container, that is the caller's inflated layout.
     */
    public View findViewById2(int viewId){
        return this.contentContainer.findViewById(viewId);
    }
}
