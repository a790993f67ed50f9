/*
 * Fills an Intent for PreviewCustomActivity option by option, using key constants that are
 * package-private so that activity reads exactly the same keys. Each setter writes one extra, and
 * calling it again overwrites the value. The class and indicator type travel as Serializable
 * extras. start adds the title last and launches the activity. Options left unset fall back to the
 * defaults the activity gives when reading.
 */
package com.cyvirio.green.chorus.uitls.preview;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;

/**
 * Collects the pictures and options of a preview and opens PreviewCustomActivity with them.
 */
public final class PreviewBuilderCustom {
    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_FULLSCREEN = "isFullscreen";
    static final String KEY_CLASSNAME = "className";
    static final String KEY_TYPE = "type";
    static final String KEY_TITLE = "title";

    private final Activity activity;
    private final Intent intent;

    private PreviewBuilderCustom(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, PreviewCustomActivity.class);
    }

    public static PreviewBuilderCustom from(Activity activity) {
        return new PreviewBuilderCustom(activity);
    }

    public <T extends IPreviewInfo> PreviewBuilderCustom setImgs(ArrayList<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, imgUrls);
        return this;
    }

    public PreviewBuilderCustom setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /** true: a tap closes the preview (view tap); false: photo taps. */
    public PreviewBuilderCustom setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    public PreviewBuilderCustom setFullscreen(boolean isFullscreen) {
        intent.putExtra(KEY_FULLSCREEN, isFullscreen);
        return this;
    }

    /**
     * The class goes in as a Serializable extra; the activity casts it back and creates each page
     * from it.
     */
    public PreviewBuilderCustom setPhotoFragment(Class<? extends BasePhotoCustomFragment> className) {
        intent.putExtra(KEY_CLASSNAME, className);
        return this;
    }

    public PreviewBuilderCustom setType(PreviewBuilder.IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    /**
     * The title is set here, not by a setter. Passing 0, 0 to overridePendingTransition drops the
     * open animation, so the preview appears at once.
     */
    public void start(String title) {
        intent.putExtra(KEY_TITLE, title);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
