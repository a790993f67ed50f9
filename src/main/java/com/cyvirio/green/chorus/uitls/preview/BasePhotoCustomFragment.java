/*
 * Shows one preview item, an image or GIF with an optional video, in a SmoothImageView2, and lets
 * the user zoom, drag it out, save it on long press, or play its video. newInstance stores every
 * setting in the argument bundle. onViewCreated first finds the views and builds the load callback
 * in initView, then reads the bundle and starts MediaLoader in initArgs, which needs both. The
 * load callback and the alpha listener together decide when the video button is visible. A drag
 * out is passed to the host PreviewCustomActivity, and release drops the view references when the
 * view is destroyed.
 */
package com.cyvirio.green.chorus.uitls.preview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.popu.SavePicLPopup;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher;
import com.xuexiang.xui.widget.imageview.preview.MediaLoader;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.loader.ISimpleTarget;
import com.xuexiang.xui.widget.imageview.preview.loader.OnVideoClickListener;
import com.xuexiang.xui.widget.imageview.preview.ui.VideoPlayerActivity;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;

public class BasePhotoCustomFragment extends Fragment {

    protected View mRootView;
    protected MaterialProgressBar mLoadingView;
    protected SmoothImageView2 mImageView;
    private IPreviewInfo mPreviewInfo;
    private boolean isTransPhoto = false;
    protected ImageView mBtnVideo;

    /**
     * Bundle keys written by newInstance and read back in initArgs.
     */
    public static final String KEY_SING_FILING = "com.xuexiang.xui.widget.preview.KEY_SING_FILING";

    public static final String KEY_PREVIEW_ITEM = "com.xuexiang.xui.widget.preview.KEY_PREVIEW_ITEM";

    public static final String KEY_TRANS_PHOTO = "com.xuexiang.xui.widget.preview.KEY_TRANS_PHOTO";

    public static final String KEY_DRAG = "com.xuexiang.xui.widget.preview.KEY_DRAG";

    public static final String KEY_SENSITIVITY = "com.xuexiang.xui.widget.preview.KEY_SENSITIVITY";

    public static final String KEY_PROGRESS_COLOR = "com.xuexiang.xui.widget.preview.KEY_PROGRESS_COLOR";

    protected ISimpleTarget mISimpleTarget;
    private static final String GIF = ".gif";

    /**
     * Static, so every instance shares it. When set, video taps go to it instead of opening
     * VideoPlayerActivity. It is cleared only when the host activity finishes.
     */
    public static OnVideoClickListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preview_fragment_image_photo2, container, false);
    }


    public static BasePhotoCustomFragment newInstance(Class<? extends BasePhotoCustomFragment> clazz, IPreviewInfo previewInfo, boolean isTransPhoto, boolean isSing, boolean isDrag, float sensitivity, int progressColor) {
        BasePhotoCustomFragment photoFragment;
        try {
            // Creates the subclass through its no-arg constructor. If that fails for any reason
            // the base class is used silently, so a subclass without an accessible no-arg
            // constructor loses its own behavior.
            photoFragment = clazz.newInstance();
        } catch (Exception e) {
            photoFragment = new BasePhotoCustomFragment();
        }

        Bundle args = new Bundle();
        args.putParcelable(KEY_PREVIEW_ITEM, previewInfo);
        args.putBoolean(KEY_TRANS_PHOTO, isTransPhoto);
        args.putBoolean(KEY_SING_FILING, isSing);

        args.putBoolean(KEY_DRAG, isDrag);
        args.putFloat(KEY_SENSITIVITY, sensitivity);
        args.putInt(KEY_PROGRESS_COLOR, progressColor);
        photoFragment.setArguments(args);
        return photoFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initArgs();
    }


    @Override
    public void onStop() {
        // Lets MediaLoader stop the load it started for this fragment.
        MediaLoader.get().onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaLoader.get().clearMemory(getActivity());
        // A destroy without finishing, such as a configuration change, keeps the shared listener
        // for the recreated fragments.
        if (getActivity() != null && getActivity().isFinishing()) { // => 仅 finish 时置空监听
            listener = null;
        }
    }

    public void release(){
        mISimpleTarget = null;
        // The whole body is skipped once mImageView is null, so a second call does nothing.
        if (mImageView != null) {
            mImageView.setImageBitmap(null);
            mImageView.setOnViewTapListener(null);
            mImageView.setOnPhotoTapListener(null);
            mImageView.setAlphaChangeListener(null);
            mImageView.setTransformOutListener(null);

            mImageView.transformIn(null);
            mImageView.transformOut(null);
            mImageView.setOnLongClickListener(null);

            mBtnVideo.setOnClickListener(null);


            mImageView = null;
            mRootView = null;
            isTransPhoto = false;


        }
    }



    private void initView(View view) {
        mLoadingView = view.findViewById(R.id.loading);
        mImageView = view.findViewById(R.id.photoView);
        mBtnVideo = view.findViewById(R.id.btnVideo);

        mRootView = view.findViewById(R.id.rootView);
        mRootView.setDrawingCacheEnabled(false);

        mImageView.setDrawingCacheEnabled(false);
        // Plays only when the item has a non-empty video URL.
        mBtnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string2Play = mPreviewInfo.getVideoUrl();
                if(string2Play != null && !string2Play.isEmpty()){
                    if(listener != null){
                        listener.onPlayerVideo(string2Play);
                    }else {
                        VideoPlayerActivity.start(BasePhotoCustomFragment.this, string2Play);
                    }
                }
            }
        });
        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                SavePicLPopup savePicLPopup = SavePicLPopup.Companion.get();
                savePicLPopup.show(getContext(), new SavePicLPopup.SavePicListener() {
                    @Override
                    public void onSuccess(String localUri, String path) {

                    }

                    @Override
                    public void onFail() {

                    }
                }, mPreviewInfo.getUrl());

                // Returns false, so the long click is not reported as consumed.
                return false;
            }
        });

        // MediaLoader reports through this target: on success the spinner hides and the video
        // button fades in over 1000 ms only for items with a video URL.
        mISimpleTarget = new ISimpleTarget() {
            @Override
            public void onResourceReady() {
                mLoadingView.setVisibility(View.GONE);

                // 判断是否播放视频
                String url = mPreviewInfo.getVideoUrl();
                if (url != null && !url.isEmpty()) {
                    mBtnVideo.setVisibility(View.VISIBLE);
                    ViewCompat.animate(mBtnVideo).alpha(1.0f).setDuration(1000).start();
                }else{
                    mBtnVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadFailed(Drawable placeholder) {

                mLoadingView.setVisibility(View.GONE);
                mBtnVideo.setVisibility(View.GONE);
                // With no placeholder, the image view keeps whatever it already shows.
                if (placeholder != null) {
                    mImageView.setImageDrawable(placeholder);

                }

            }

        };
    }

    /**
     * 初始化相关参数
     */
    private void initArgs() {
        Bundle arg = getArguments();


        // Defaults to true, so with no arguments taps anywhere on the view are handled.
        boolean isSingFiling = true;
        if (arg != null) {
            // The default and any passed value are color resource ids, which ResUtils turns into a
            // tint list.
            int progressColor = arg.getInt(KEY_PROGRESS_COLOR, R.color.xui_config_color_main_theme);


            mLoadingView.setSupportIndeterminateTintList(ResUtils.getColors(getContext(), progressColor));
            isSingFiling = arg.getBoolean(KEY_SING_FILING);
            mPreviewInfo = arg.getParcelable(KEY_PREVIEW_ITEM);
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            mImageView.setDrag(arg.getBoolean(KEY_DRAG), arg.getFloat(KEY_SENSITIVITY));
            mImageView.setThumbRect(mPreviewInfo.getBounds());
            mRootView.setTag(mPreviewInfo.getUrl());
            isTransPhoto = arg.getBoolean(KEY_TRANS_PHOTO, false);
            // Matches ".gif" anywhere in the lower-cased URL. For example, "a.GIF?x=1" takes the
            // GIF path with zoom turned off.
            if (mPreviewInfo.getUrl().toLowerCase().contains(GIF)) {
                mImageView.setZoomable(false);
                MediaLoader.get().displayGifImage(this, mPreviewInfo.getUrl(), mImageView, mISimpleTarget);
            } else {
                MediaLoader.get().displayImage(this, mPreviewInfo.getUrl(), mImageView, mISimpleTarget);
            }

        }
        // Without the transition the background is black from the start. With it, the minimum
        // scale drops to 0.7 so the image can shrink during a drag.
        if (!isTransPhoto) {
            mRootView.setBackgroundColor(Color.BLACK);
        } else {
            mImageView.setMinimumScale(0.7f);
        }
        // True reacts to taps anywhere in the view. False reacts only to taps on the photo and
        // ignores taps outside it.
        if (isSingFiling) {
            mImageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    mImageView.checkMinScale();
                }
            });
        } else {
            mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {

                    mImageView.checkMinScale();
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
        }

        mImageView.setAlphaChangeListener(new SmoothImageView2.OnAlphaChangeListener() {
            @Override
            public void onAlphaChange(int alpha) {
                // Only a fully opaque image shows the button, and only for items with a video. Any
                // lower alpha, such as during a drag fade, hides it.
                if(alpha == 255){
                    String string2Play = mPreviewInfo.getVideoUrl();
                    if(string2Play != null && !string2Play.isEmpty()) {
                        mBtnVideo.setVisibility(View.VISIBLE);
                    }else {
                        mBtnVideo.setVisibility(View.GONE);
                    }
                }else {
                    mBtnVideo.setVisibility(View.GONE);
                }

            }
        });

        mImageView.setTransformOutListener(new SmoothImageView2.OnTransformOutListener() {
            @Override
            public void onTransformOut() {
                transformOut();
            }

        });



    }

    private void transformOut() {
        // The host must be a PreviewCustomActivity, otherwise the cast throws. When the fragment
        // is detached the call is skipped.
        PreviewCustomActivity activity = (PreviewCustomActivity) getActivity();
        if (activity != null) {
            activity.transformOut();
        }
    }

    /**
     * 颜色加入透明度
     *
     * @return a color with alpha made from base
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Scales alpha to 0..255, clamps it, and puts it in the top byte; the base color's alpha
        // is masked off. The bytes do not overlap, so the addition works like OR. For example, 0.5
        // and 0xFF336699 give 127 and 0x7F336699.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    public void transformIn() {
        mRootView.setBackgroundColor(Color.BLACK);
    }

    public void transformOut(SmoothImageView2.onTransformListener listener) {
        mImageView.transformOut(listener);
    }

    public void resetMatrix() {
        if (mImageView != null) {
            mImageView.resetMatrix();
        }
    }

    public void changeBg(int color) {

        // The video button fades out over 500 ms while the background color changes.
        ViewCompat.animate(mBtnVideo).alpha(0.0f).setDuration(500).start();
        mRootView.setBackgroundColor(color);
    }

    public IPreviewInfo getPreviewInfo() {
        return mPreviewInfo;
    }
}
