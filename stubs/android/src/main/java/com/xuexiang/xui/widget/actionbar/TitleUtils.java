// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: puts a title bar on top of a screen's layout.
package com.xuexiang.xui.widget.actionbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TitleUtils {
    /** The activity's content frame (its first child is the layout set as content). */
    public static ViewGroup getRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Adds a title bar with the title as the first child of parent; the back button runs backListener. */
    public static TitleBar addTitleBarDynamic(ViewGroup parent, String title, View.OnClickListener backListener) {
        TitleBar bar = new TitleBar(parent.getContext());
        bar.setTitle(title);
        bar.setLeftClickListener(backListener);
        parent.addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }
}
