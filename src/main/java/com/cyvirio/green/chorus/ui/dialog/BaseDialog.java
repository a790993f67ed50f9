/*
 * Builds an AppCompatDialog lazily from settings collected on a chained Builder. The setters only
 * record values in the Builder's fields. The first getDialog call, which show also goes through,
 * creates the BaseDialog, applies the content, the cancel rules, the dismiss fan-out and the
 * window options in one pass, and caches it. Setter calls made after that change nothing on the
 * dialog already built. The Builder also acts as the click listener for views of its content and
 * offers a main-thread handler for delayed work.
 */
package com.cyvirio.green.chorus.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog built by a Builder: its content view, window gravity and animation, dim, cancel rules, click
 * handling for the content's views and dismiss listeners.
 */
public class BaseDialog extends AppCompatDialog {

    /** Window animations: slide in from the bottom, or the zoom-in of a centred dialog. */
    public static final int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
    /**
     * Passed to setAnimStyle; without it the Builder hands 0 to setWindowAnimations.
     */
    public static final int ANIM_IOS = android.R.style.Animation_Dialog;

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * B is the concrete Builder subclass, so each setter's unchecked cast of this keeps chained
     * calls typed as that subclass, and its own setters stay reachable after, say, setGravity.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {
        private final Context mContext;
        /**
         * Bound to the main looper, so runnables given to postDelayed run on the UI thread
         * whichever thread posts them.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Null until the first getDialog; isShowing and dismiss treat null as a dialog never
         * shown.
         */
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle = 0;
        private int mGravity = android.view.Gravity.CENTER;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * Used only while dim is enabled; the window takes 0 as no dim and 1 as fully dark.
         */
        private float mDimAmount = 0.5f;
        private boolean mDimEnabled = true;
        /**
         * The dismiss callback reads this list when it fires, not when the dialog is built, so
         * listeners added after getDialog still run, in the order they were added.
         */
        private final java.util.List<DialogInterface.OnDismissListener> mDismissListeners = new java.util.ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setBackgroundDimAmount(float dimAmount) {
            mDimAmount = dimAmount;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mDimEnabled = enabled;
            return (B) this;
        }

        /** Clicks on these views go to onClick(View). */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                // Each view gets this Builder as its only click listener, replacing any listener
                // it had before.
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        public B addOnDismissListener(DialogInterface.OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        /**
         * Receives clicks from the views given to setOnClickListener; here it does nothing, so a
         * subclass must override it to react.
         */
        @Override
        public void onClick(View view) {
        }

        /** The dialog, built on first use. */
        public BaseDialog getDialog() {
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                // Window features must be requested before content is set, so this line has to
                // stay above setContentView or the dialog throws.
                mDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
                // A Dialog holds one dismiss listener, so this single one forwards each dismissal
                // to every listener in mDismissListeners.
                mDialog.setOnDismissListener(dialog -> {
                    for (DialogInterface.OnDismissListener listener : mDismissListeners) {
                        listener.onDismiss(dialog);
                    }
                });
                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setGravity(mGravity);
                    window.setWindowAnimations(mAnimStyle);
                    // Full screen width with height fitted to the content; the gravity set above
                    // then places it, e.g. BOTTOM with ANIM_BOTTOM gives a bottom sheet.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    if (mDimEnabled) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        window.setDimAmount(mDimAmount);
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                }
            }
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = getDialog();
            dialog.show();
            return dialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * Returns the Handler's result, false when the main looper is quitting; the runnable is
         * not removed on dismiss, so it runs even if the dialog has closed.
         */
        public boolean postDelayed(Runnable runnable, long delayMillis) {
            return mHandler.postDelayed(runnable, delayMillis);
        }
    }
}
