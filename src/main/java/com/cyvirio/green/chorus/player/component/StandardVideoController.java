/*
 * Stacks video overlay layers as children of one frame. Children added later draw above earlier
 * ones, so the order of addView calls decides which layer covers which. The constructor always
 * puts the standard controller layout at the bottom. addDefaultControlComponent appends a fixed
 * set of layers, and addControlComponent appends a caller's own views above whatever is already
 * there. removeAllControlComponent clears every child, including the base layout from the
 * constructor.
 */
package com.cyvirio.green.chorus.player.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvirio.green.chorus.databinding.PlayerLayoutCompleteViewBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutErrorViewBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutGestureControlViewBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutLiveControlViewBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutPrepareViewBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutStandardControllerBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutTitleViewBinding;
import com.cyvirio.green.chorus.databinding.PlayerLayoutVodControlViewBinding;

/**
 * The layers over a video (title, preparing, controls, gestures, completion, errors), stacked in a frame.
 */
public class StandardVideoController extends FrameLayout {

    public StandardVideoController(Context context) {
        super(context);
        // Inflating with the parent but attachToRoot false lets the root take its layout params
        // from the XML, and addView then attaches it.
        addView(PlayerLayoutStandardControllerBinding.inflate(LayoutInflater.from(context), this, false).getRoot());
    }

    public void addControlComponent(View... components) {
        for (View component : components) {
            // Views are added in argument order, so the last argument ends up on top.
            addView(component);
        }
    }

    public void removeAllControlComponent() {
        // This also removes the layout added in the constructor, so a caller that adds layers
        // afterwards starts from an empty frame.
        removeAllViews();
    }

    /** The default layers: the title shows the given text; a live video gets the live controls. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Prepare, complete and error go in first, so the title and controls added after them draw
        // above them.
        addView(PlayerLayoutPrepareViewBinding.inflate(inflater, this, false).getRoot());
        addView(PlayerLayoutCompleteViewBinding.inflate(inflater, this, false).getRoot());
        addView(PlayerLayoutErrorViewBinding.inflate(inflater, this, false).getRoot());
        PlayerLayoutTitleViewBinding titleView = PlayerLayoutTitleViewBinding.inflate(inflater, this, false);
        titleView.title.setText(title);
        addView(titleView.getRoot());
        // Only one control bar is added: the live one when isLive is true, otherwise the on-demand
        // one.
        addView(isLive ? PlayerLayoutLiveControlViewBinding.inflate(inflater, this, false).getRoot()
                : PlayerLayoutVodControlViewBinding.inflate(inflater, this, false).getRoot());
        // Added last, so the gesture layer sits above all the other default layers.
        addView(PlayerLayoutGestureControlViewBinding.inflate(inflater, this, false).getRoot());
    }
}
