// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves,
// written for this project: ties an indicator to a ViewPager so its titles follow the pages.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Extra here; the library's bind only adds the listener, which also forwards scroll-state
        // changes.
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
