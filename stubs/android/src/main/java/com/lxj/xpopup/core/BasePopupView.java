// Stand-in for XPopup (com.lxj.xpopup), which no registry serves, written for this project:
// a popup is a full-size layer added to the activity's decor view, dimmed when it has a shadow
// background, holding the implementation layout in a content frame that subclasses place (centre,
// bottom, beside a view). Back press and taps outside the content dismiss it as its PopupInfo says.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the implementation layout; its layout params place it in the layer. */
    protected final FrameLayout contentFrame;
    private boolean created;
    private Runnable afterDismiss;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            XPopupCallback cb = popupInfo.xPopupCallback;
            if ((cb == null || !cb.onBackPressed(BasePopupView.this)) && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentFrame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, popupInfo.popupWidth, BasePopupView.this.getMaxWidth()),
                        limit(heightSpec, popupInfo.popupHeight, BasePopupView.this.getMaxHeight()));
            }
        };
        contentFrame.setClickable(true);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    private static int limit(int spec, int exact, int max) {
        int size = MeasureSpec.getSize(spec), mode = MeasureSpec.getMode(spec);
        if (exact > 0) {
            size = mode == MeasureSpec.UNSPECIFIED ? exact : Math.min(exact, size);
            mode = MeasureSpec.EXACTLY;
        }
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
            if (mode == MeasureSpec.UNSPECIFIED) mode = MeasureSpec.AT_MOST;
        }
        return MeasureSpec.makeMeasureSpec(size, mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the implementation layout is inflated and before the first show. */
    protected void onCreate() {
    }

    /**
     * Neither theme method is ever called by this stub, while XPopup calls one of them at
     * creation, according to the popup's dark-theme option.
     */
    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    public View getPopupImplView() {
        return contentFrame.getChildCount() > 0 ? contentFrame.getChildAt(0) : contentFrame;
    }

    protected Activity getActivity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    /** The host activity's lifecycle. */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Gives the host activity's lifecycle, while XPopup's popups keep a lifecycle of their
        // own.
        return ((LifecycleOwner) getActivity()).getLifecycle();
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = getActivity();
        XPopupCallback cb = popupInfo.xPopupCallback;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        if (cb != null) cb.beforeShow(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (cb != null) cb.onShow(this);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) cb.beforeDismiss(this);
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        if (cb != null) cb.onDismiss(this);
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
    }

    /** Dismisses, then runs the runnable. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }
}
