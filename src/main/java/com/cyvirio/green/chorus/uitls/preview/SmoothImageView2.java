/*
 * Handles touch on the picture itself by changing the view's own scale, translation and alpha, not
 * an image matrix. A pinch scales it between minScale and MAX_SCALE. A one-finger move pans while
 * zoomed, and otherwise, if drag is on, drags the picture and reports a falling alpha. Releasing
 * far enough calls the transform-out listener, and anything less snaps back through resetMatrix.
 * Tap callbacks go to the PhotoViewAttacher bound in the constructor.
 */
package com.cyvirio.green.chorus.uitls.preview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher;

/**
 * The picture of one preview page: pinch to zoom (and move while zoomed), drag it up or down to
 * close the preview, tap it to undo a zoom or to close. Taps are reported through PhotoViewAttacher.
 */
public class SmoothImageView2 extends AppCompatImageView {
    /**
     * Upper bound for pinch scale; the lower bound is minScale, 1 unless setMinimumScale changes
     * it.
     */
    private static final float MAX_SCALE = 3f;

    public interface OnAlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public interface OnTransformOutListener {
        void onTransformOut();
    }

    public interface onTransformListener {
        void onTransformCompleted();
    }

    private final PhotoViewAttacher attacher;
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    /**
     * drag enables drag-to-close; dragging is true only while the current gesture has passed the
     * slop and is dragging.
     */
    private boolean drag, zoomable = true, dragging;
    /**
     * downX and downY mark where the gesture began; lastX and lastY the previous event, used for
     * panning deltas.
     */
    private float sensitivity = 0.5f, minScale = 1f, downX, downY, lastX, lastY;
    private OnAlphaChangeListener alphaChangeListener;
    private OnTransformOutListener transformOutListener;

    public SmoothImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomable) return false;
                // Multiplies the current scale by this step and clamps it, e.g. 2.5 × 1.4 = 3.5 is
                // held at 3, and 1 × 0.8 is held at 1.
                float scale = Math.max(minScale, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /** isDrag: dragging the picture closes the preview; sensitivity: share of the height to drag (0..1). */
    public void setDrag(boolean isDrag, float sensitivity) {
        this.drag = isDrag;
        this.sensitivity = sensitivity;
    }

    /** The preview opens without a fly-in from the thumbnail, so its bounds are not needed. */
    public void setThumbRect(Rect thumbRect) {
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setMinimumScale(float minimumScale) {
        this.minScale = minimumScale;
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        this.alphaChangeListener = listener;
    }

    public void setTransformOutListener(OnTransformOutListener listener) {
        this.transformOutListener = listener;
    }

    /** A tap: a zoomed picture goes back to its size, an unzoomed one closes the preview. */
    public void checkMinScale() {
        // Any scale other than 1, including one below 1 when minScale allows it, counts as zoomed
        // and is reset rather than closing.
        if (getScaleX() != 1f) {
            resetMatrix();
        } else if (transformOutListener != null) {
            transformOutListener.onTransformOut();
        }
    }

    /**
     * Undoes every view transform and reports 255, so whatever the alpha listener fades goes back
     * to fully opaque.
     */
    public void resetMatrix() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
        setAlpha(1f);
        changeAlpha(255);
    }

    public void transformIn(onTransformListener listener) {
        if (listener != null) listener.onTransformCompleted();
    }

    /** Shrinks and fades the picture away, then tells the listener; null does nothing. */
    public void transformOut(onTransformListener listener) {
        if (listener == null) return;
        // Takes 200 ms to half size and zero alpha; the listener runs only when the animation
        // ends.
        animate().alpha(0f).scaleX(0.5f).scaleY(0.5f).setDuration(200)
                .withEndAction(listener::onTransformCompleted).start();
    }

    private void changeAlpha(int alpha) {
        if (alphaChangeListener != null) alphaChangeListener.onAlphaChange(alpha);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so the move step below can tell that a pinch
        // is in progress.
        scaleDetector.onTouchEvent(event);
        // Raw screen coordinates are used because this view moves under the finger, and
        // view-relative ones would shift with each translation.
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves during a pinch or with several fingers neither pan nor drag.
                if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) break;
                // When zoomed, the picture pans by the distance since the last event, whatever
                // drag is set to.
                if (getScaleX() > 1f) {
                    setTranslationX(getTranslationX() + x - lastX);
                    setTranslationY(getTranslationY() + y - lastY);
                } else if (drag && (dragging || Math.abs(y - downY) > touchSlop)) {
                    dragging = true;
                    setTranslationX(x - downX);
                    setTranslationY(y - downY);
                    // Share of the fade distance, height × sensitivity: for height 2000 and
                    // sensitivity 0.5 that is 1000 px, so a 400 px drag gives 0.4 and alpha 255 ×
                    // 0.6 = 153.
                    float share = Math.min(1f, Math.abs(y - downY) / (getHeight() * sensitivity));
                    changeAlpha((int) (255 * (1 - share)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Closing needs half the fade distance, 500 px in the example above; only the
                    // vertical offset counts, and a missing listener means snapping back.
                    if (Math.abs(getTranslationY()) > getHeight() * sensitivity / 2 && transformOutListener != null) {
                        transformOutListener.onTransformOut();
                    } else {
                        resetMatrix();
                    }
                }
                break;
            default:
                break;
        }
        // Updated after every event type, so the next move's pan delta starts from here.
        lastX = x;
        lastY = y;
        super.onTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture, even when the
        // superclass would decline it.
        return true;
    }
}
