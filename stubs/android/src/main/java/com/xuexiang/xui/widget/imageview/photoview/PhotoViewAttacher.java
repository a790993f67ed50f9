// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: attached to an image view, it reports single taps: on the view (with
// its coordinates) and on the photo (as fractions of the drawn image) or outside it.
package com.xuexiang.xui.widget.imageview.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private OnViewTapListener viewTapListener;
    private OnPhotoTapListener photoTapListener;

    /**
     * This stub only detects single taps and never zooms or pans; PhotoView's attacher also scales
     * the image with pinch and double-tap gestures.
     */
    public PhotoViewAttacher(ImageView imageView) {
        GestureDetector detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(imageView, e.getX(), e.getY());
                if (photoTapListener != null && imageView.getDrawable() != null) {
                    RectF rect = new RectF(imageView.getDrawable().getBounds());
                    imageView.getImageMatrix().mapRect(rect);
                    rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
                    if (rect.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    } else {
                        photoTapListener.onOutsidePhotoTap();
                    }
                }
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }
}
