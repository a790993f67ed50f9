// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves,
// written for this project: what a CommonNavigator shows: how many titles, each title view, and the
// indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks the library's notifyDataSetChanged and observer hooks.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
