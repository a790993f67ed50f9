// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves,
// written for this project: a row of the adapter's title views (sharing the width evenly in adjust
// mode, scrolling otherwise) that marks the current page's title selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private boolean adjustMode;
    private CommonNavigatorAdapter adapter;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Makes the title views again from the adapter. */
    public void rebuild() {
        removeAllViews();
        titles.clear();
        LinearLayout row = new LinearLayout(getContext());
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title == null) continue;
            row.addView((View) title, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1) : new LinearLayout.LayoutParams(-2, -1));
            titles.add(title);
        }
        if (adjustMode) {
            // The adapter's indicator is never asked for or drawn here, unlike the library, which
            // adds it with the titles.
            addView(row, new LayoutParams(-1, -1));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.addView(row, new LayoutParams(-2, -1));
            addView(scroll, new LayoutParams(-1, -1));
        }
        if (selected >= 0) onPageSelected(selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) titles.get(i).onSelected(i, titles.size());
            else titles.get(i).onDeselected(i, titles.size());
        }
    }

    public void onPageScrolled(int position, float offset) {
        // Only forward scrolls reach the titles, always as left to right; the library also reports
        // leaves and enters when scrolling back.
        if (offset > 0 && position + 1 < titles.size()) {
            titles.get(position).onLeave(position, titles.size(), offset, true);
            titles.get(position + 1).onEnter(position + 1, titles.size(), offset, true);
        }
    }
}
