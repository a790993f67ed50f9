// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: an image banner: a ViewPager of the items' images (loaded by Glide) that
// moves to the next page every 5 seconds once scrolling starts, and reports taps on an item.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike XUI's SimpleImageBanner, which wraps its pager with a page indicator and a title strip,
 * this stub is a bare ViewPager: item titles are kept but never shown, and no indicator is drawn.
 */
public class SimpleImageBanner extends ViewPager {
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    private static final long PERIOD = 5000;
    private List<? extends BannerItem> source = new ArrayList<>();
    private OnItemClickListener<BannerItem> listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (source.size() > 1) setCurrentItem((getCurrentItem() + 1) % source.size());
            postDelayed(this, PERIOD);
        }
    };

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageBanner setSource(List<? extends BannerItem> items) {
        source = items;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return source.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BannerItem item = source.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container).load(item.getImgUrl()).into(image);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(v, item, position);
                });
                container.addView(image, new LayoutParams());
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        return this;
    }

    public void startScroll() {
        removeCallbacks(next);
        postDelayed(next, PERIOD);
    }

    public void setOnItemClickListener(OnItemClickListener<BannerItem> listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
