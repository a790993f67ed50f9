// Stand-in for EasyNavigationBar (com.next.easynavigation), which no registry serves, written for
// this project: a content frame over a row of tabs (icon, text, message badge); build() shows the
// first fragment, and a tab click asks the listener and then shows that tab's fragment, one at a
// time, through the given FragmentManager.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    public interface OnTabClickListener {
        /** @return true to keep the current tab */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0], selectIcons = new int[0];
    private int normalTextColor = Color.GRAY, selectTextColor = Color.BLACK;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener tabClickListener;
    private OnTabLoadListener tabLoadListener;
    private final FrameLayout container;
    private final LinearLayout tabBar;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>(), badges = new ArrayList<>();
    private int current = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        tabBar.setBackgroundColor(color);
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        fragmentManager = manager;
        return this;
    }

    /** Pages change by tab only here: no swiping between them. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener listener) {
        tabLoadListener = listener;
        return this;
    }

    public EasyNavigationBar build() {
        float dp = getResources().getDisplayMetrics().density;
        tabBar.removeAllViews();
        icons.clear();
        texts.clear();
        badges.clear();
        for (int i = 0; i < titles.length; i++) {
            int position = i;
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            column.setPadding(0, (int) (5 * dp), 0, (int) (5 * dp));
            ImageView icon = new ImageView(getContext());
            column.addView(icon, new LayoutParams((int) (24 * dp), (int) (24 * dp)));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(12);
            column.addView(text);
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth((int) (16 * dp));
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.RED);
            dot.setCornerRadius(8 * dp);
            badge.setBackground(dot);
            badge.setVisibility(GONE);
            FrameLayout tab = new FrameLayout(getContext());
            tab.addView(column, new FrameLayout.LayoutParams(-1, -2));
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, (int) (16 * dp), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (20 * dp);
            tab.addView(badge, badgeParams);
            tab.setOnClickListener(v -> {
                if (position == current) {
                    if (tabClickListener != null) tabClickListener.onTabReSelectEvent(v, position);
                } else if (tabClickListener == null || !tabClickListener.onTabSelectEvent(v, position)) {
                    select(position);
                }
            });
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            icons.add(icon);
            texts.add(text);
            badges.add(badge);
        }
        current = -1;
        if (titles.length > 0) select(0);
        if (tabLoadListener != null) tabLoadListener.onTabLoadCompleteEvent();
        return this;
    }

    /**
     * Shows and hides fragments in one container instead of paging them through a ViewPager as the
     * library does; a tab's fragment is added the first time it is chosen, and then kept.
     */
    private void select(int position) {
        current = position;
        for (int i = 0; i < icons.size(); i++) {
            int[] set = i == position ? selectIcons : normalIcons;
            if (i < set.length) icons.get(i).setImageResource(set[i]);
            texts.get(i).setTextColor(i == position ? selectTextColor : normalTextColor);
        }
        if (fragmentManager == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) continue;
            if (i == position) {
                if (!fragment.isAdded()) transaction.add(container.getId(), fragment);
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void setMsgPointCount(int position, int count) {
        TextView badge = badges.get(position);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void clearMsgPoint(int position) {
        badges.get(position).setVisibility(GONE);
    }
}
