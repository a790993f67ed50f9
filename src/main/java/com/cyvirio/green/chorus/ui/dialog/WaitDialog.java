/*
 * Builds a waiting dialog that uses the iOS animation style, has no background dim and plays its
 * animation view from construction. On dismiss it stops that animation, hides the view and starts
 * a 300 ms fade-out on it.
 */
package com.cyvirio.green.chorus.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.cyvirio.green.chorus.databinding.DialogWaitBinding;

public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        DialogWaitBinding viewBinding;

        public Builder(Context context) {
            super(context);
            viewBinding = DialogWaitBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(viewBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setBackgroundDimEnabled(false);
            // Back presses cannot close it, so the caller has to dismiss it.
            setCancelable(false);
            viewBinding.lvAnim.playAnimation();
            addOnDismissListener(dialog -> {
                viewBinding.lvAnim.cancelAnimation();
                viewBinding.lvAnim.setVisibility(View.GONE);
                hideAnim(viewBinding.lvAnim);
            });
        }

        private void hideAnim(View view) {
            AlphaAnimation out = new AlphaAnimation(1, 0);
            out.setDuration(300);
            view.startAnimation(out);
        }
    }

}
