// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: loads preview images (and GIFs) with Glide, bound to the fragment's
// lifecycle, telling the target when the image is ready or failed.
package com.xuexiang.xui.widget.imageview.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xuexiang.xui.widget.imageview.preview.loader.ISimpleTarget;

public class MediaLoader {
    private static final MediaLoader INSTANCE = new MediaLoader();

    public static MediaLoader get() {
        return INSTANCE;
    }

    public void displayImage(Fragment fragment, String path, ImageView imageView, ISimpleTarget target) {
        // This stub always loads through Glide; XUI's MediaLoader passes these calls to the media
        // loader given to its init method.
        load(Glide.with(fragment).load(path), imageView, target);
    }

    public void displayGifImage(Fragment fragment, String path, ImageView imageView, ISimpleTarget target) {
        load(Glide.with(fragment).asGif().load(path), imageView, target);
    }

    private <T extends Drawable> void load(RequestBuilder<T> request, ImageView imageView, ISimpleTarget target) {
        request.listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> t, boolean isFirstResource) {
                if (target != null) target.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> t, DataSource dataSource, boolean isFirstResource) {
                if (target != null) target.onResourceReady();
                return false;
            }
        }).into(imageView);
    }

    public void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    public void clearMemory(Context context) {
        if (context != null) Glide.get(context).clearMemory();
    }
}
