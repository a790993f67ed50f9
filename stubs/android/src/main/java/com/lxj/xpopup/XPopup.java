// Stand-in for XPopup (com.lxj.xpopup), which no registry serves, written for this project:
// the builder that collects a popup's options and makes custom, attached-list and loading popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static int getPrimaryColor() {
        return Color.parseColor("#121212");
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.isDismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.isDismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder popupHeight(int height) {
            info.popupHeight = height;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        /** The popup is a view in the activity's own window, so the window's bars apply. */
        public Builder isLightStatusBar(boolean value) {
            return this;
        }

        public Builder isLightNavigationBar(boolean value) {
            return this;
        }

        /** Popups here are always views in the activity's window. */
        public Builder isViewMode(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int layoutId, LoadingPopupView.Style style) {
            // Title and style are ignored here, while XPopup shows the title in the loading popup
            // and applies the style.
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, layoutId));
        }

        /** A list of texts (with icons where given) shown under atView; a tap selects and dismisses. */
        public BasePopupView asAttachList(String[] texts, int[] iconIds, OnSelectListener listener) {
            return asCustom(new BasePopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout list = new LinearLayout(getContext());
                    list.setOrientation(LinearLayout.VERTICAL);
                    list.setBackgroundColor(Color.WHITE);
                    for (int i = 0; i < texts.length; i++) {
                        TextView item = new TextView(getContext());
                        int position = i;
                        item.setText(texts[i]);
                        item.setGravity(Gravity.CENTER_VERTICAL);
                        item.setPadding(40, 28, 40, 28);
                        if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                        item.setOnClickListener(v -> {
                            if (listener != null) listener.onSelect(position, texts[position]);
                            dismiss();
                        });
                        list.addView(item);
                    }
                    contentFrame.addView(list);
                    LayoutParams params = (LayoutParams) contentFrame.getLayoutParams();
                    params.gravity = Gravity.TOP | Gravity.START;
                    View anchor = popupInfo.atView;
                    if (anchor != null) {
                        int[] xy = new int[2];
                        anchor.getLocationInWindow(xy);
                        params.leftMargin = xy[0];
                        // Always placed just below the anchor, while XPopup's attach popups open
                        // above the view when there is too little room below.
                        params.topMargin = xy[1] + anchor.getHeight();
                    }
                }
            });
        }
    }
}
