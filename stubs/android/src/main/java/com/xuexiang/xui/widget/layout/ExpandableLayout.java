// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a frame that shows its content expanded, collapsed or in between (the
// shown height is the content's height times the expansion), animating between them and telling a
// listener of every step.
package com.xuexiang.xui.widget.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public interface State {
        int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;
    }

    public interface OnExpansionChangedListener {
        void onExpansionChanged(float expansionFraction, int state);
    }

    private float expansion;
    private int state = State.COLLAPSED;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private OnExpansionChangedListener listener;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes, so it always starts collapsed, animates for a fixed
        // 300 ms and resizes only its height; XUI's version reads el_expanded, el_duration and
        // orientation from the layout.
        super(context, attrs);
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionChangedListener(OnExpansionChangedListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (animator != null) animator.cancel();
        float target = expand ? 1 : 0;
        if (!animate || expansion == target) {
            setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(interpolator);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            boolean end = a.getAnimatedFraction() >= 1;
            int step = expand ? (end ? State.EXPANDED : State.EXPANDING) : (end ? State.COLLAPSED : State.COLLAPSING);
            setExpansion((float) a.getAnimatedValue(), step);
        });
        animator.start();
    }

    private void setExpansion(float value, int newState) {
        expansion = value;
        state = newState;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionChanged(value, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
