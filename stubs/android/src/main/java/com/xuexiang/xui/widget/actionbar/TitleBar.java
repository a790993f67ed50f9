// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a title bar: back button, title and actions in a row, with an optional
// divider line under it and the status bar's height above it when immersive.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.StatusBarUtils;

public class TitleBar extends LinearLayout {
    public abstract static class Action {
        abstract View createView(Context context);

        public abstract void performAction(View view);
    }

    public abstract static class TextAction extends Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        View createView(Context context) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(15);
            view.setTextColor(0xff333333);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }

    public abstract static class ImageAction extends Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        View createView(Context context) {
            ImageView view = new ImageView(context);
            view.setImageResource(drawable);
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return view;
        }
    }

    private final ImageView back;
    private final TextView title;
    private final LinearLayout actions;
    private final Paint dividerPaint = new Paint();
    private int dividerHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // This stub passes the XML attributes only to LinearLayout, unlike XUI's TitleBar, which
        // reads its own styled attributes for the title, side text, colours, divider and
        // immersion.
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(48 * dp);
        back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xff333333);
        back.setPadding(12 * dp, 0, 12 * dp, 0);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, 48 * dp));
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(0xff333333);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        actions.setMinimumWidth(48 * dp);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, 48 * dp));
        dividerPaint.setColor(Color.TRANSPARENT);
    }

    public void setLeftClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    /** Adds an action at the right end and returns its view. */
    public View addAction(Action action) {
        View view = action.createView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(action::performAction);
        actions.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public TitleBar setLeftTextPadding(int left, int right) {
        back.setPadding(left, back.getPaddingTop(), right, back.getPaddingBottom());
        return this;
    }

    public TitleBar setCenterGravity(int gravity) {
        title.setGravity(gravity);
        return this;
    }

    public TitleBar setCenterTextBold(boolean bold) {
        title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    /** Immersive: the bar starts at the top of the screen, under the status bar. */
    public TitleBar setImmersive(boolean immersive) {
        setPadding(getPaddingLeft(), immersive ? StatusBarUtils.getStatusBarHeight(getContext()) : 0, getPaddingRight(), getPaddingBottom());
        return this;
    }

    public TitleBar setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
        return this;
    }

    public TitleBar setDividerHeight(int height) {
        dividerHeight = height;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerHeight > 0) canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
    }
}
