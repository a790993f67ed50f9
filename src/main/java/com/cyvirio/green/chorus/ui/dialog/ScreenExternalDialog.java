/*
 * Builds a bottom dialog that searches for UPnP devices and lists them by friendly name. The
 * Builder registers itself as the DeviceDiscoveryHelper listener and starts discovery on a
 * ThreadPoolManager worker. It applies device add and remove events to the adapter on the UI
 * thread. A main-looper Handler cycles the title text while searching, and a delayed check after
 * each event swaps between the searching animation and the list. Dismissing stops the title loop,
 * discovery and the refresh spin, and tapping a row hands the Device and dialog to the OnListener.
 */
package com.cyvirio.green.chorus.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirio.green.chorus.BaseAdapter;
import com.cyvirio.green.chorus.MAdapter;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.databinding.DialogScreenExternalBinding;
import com.cyvirio.green.chorus.databinding.ItemOpenExternalBinding;
import com.cyvirio.green.chorus.uitls.DeviceDiscoveryHelper;
import com.cyvirio.green.chorus.uitls.ItemComparator;
import com.cyvirio.green.chorus.uitls.ThreadPoolManager;

import net.mm2d.upnp.Device;

public final class ScreenExternalDialog {

    /**
     * 投屏选择弹窗
     */
    public static final class Builder extends BaseDialog.Builder<Builder> implements DeviceDiscoveryHelper.DiscoverDevicesListener {
        private final String TAG = "OpenExternalDialog";
        private Activity activity;

        DialogScreenExternalBinding viewBinding;
        private final OpenExternalAdapter adapter;
        private String url;
        private OnListener mListener;
        private Animation animation;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Index of the next frame to show, kept in the range 0 to frames.length - 1.
         */
        private int frameIndex = 0;

        private final String[] frames = {"投屏搜索中   ", "投屏搜索中.  ", "投屏搜索中.. ", "投屏搜索中..."};

        /**
         * Reposts itself every 333 ms, so it keeps running until the dismiss listener removes it;
         * e.g. frameIndex 3 shows the last frame and becomes (3 + 1) % 4 = 0.
         */
        private final Runnable searchTextAnimator = new Runnable() {


            @Override
            public void run() {
                viewBinding.tvTitle.setText(frames[frameIndex]);
                frameIndex = (frameIndex + 1) % frames.length;

                handler.postDelayed(this, 333);
            }
        };

        /**
         * Starts the searching animation, the title loop and discovery at once; until setListener
         * is called, taps on rows do nothing.
         */
        public Builder(Activity activity, String url) {
            super(activity);
            // Inflated against a detached FrameLayout so the root's layout params resolve without
            // attaching it to that parent.
            viewBinding = DialogScreenExternalBinding.inflate(LayoutInflater.from(activity), new FrameLayout(activity), false);
            setContentView(viewBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            setBackgroundDimAmount(0.5f);
            this.activity = activity;
            this.url = url;
            viewBinding.lvAnim.playAnimation();
            setOnClickListener(viewBinding.ivBack, viewBinding.ivRefresh);
            handler.post(searchTextAnimator);

            // Devices are matched and compared only by friendly name, so two devices with the same
            // name count as one item.
            adapter = new OpenExternalAdapter(getContext(), new ItemComparator<Device>() {
                @Override
                public boolean areItemsTheSame(@NonNull Device oldItem, @NonNull Device newItem) {
                    return oldItem.getFriendlyName().equals(newItem.getFriendlyName());
                }

                @Override
                public boolean areContentsTheSame(@NonNull Device oldItem, @NonNull Device newItem) {
                    return oldItem.getFriendlyName().equals(newItem.getFriendlyName());
                }

            });

            // Routes discovery events to onDiscoverLost on this builder.
            DeviceDiscoveryHelper.getInstance().setDiscoverDevicesListener(this);
            // A null item or an unset listener makes the tap a no-op.
            adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                Device item = adapter.getItem(position);
                if (item == null) return;

                if (mListener != null) {
                    mListener.callback(item, getDialog());
                }
            });

            viewBinding.rvItem.setAdapter(adapter);

            //搜索中
            loadDevices(false);
            // Without removing searchTextAnimator, the self-reposting runnable would keep setting
            // the title after the dialog closes.
            addOnDismissListener(dialog -> {
                handler.removeCallbacks(searchTextAnimator);
                DeviceDiscoveryHelper.getInstance().stop();
                if (animation != null) {
                    animation.cancel();
                }
            });
        }

        public Builder setListener(OnListener mListener) {
            this.mListener = mListener;
            return this;
        }

        /**
         * When isResearch is true, the running discovery is stopped first on the calling thread;
         * control-point setup and start then run on a pool thread, off the UI thread.
         */
        private void loadDevices(boolean isResearch) {
            if (isResearch) DeviceDiscoveryHelper.getInstance().stop();
            ThreadPoolManager.getInstance().execute(() -> {
                DeviceDiscoveryHelper.getInstance().initControlPoint();
                DeviceDiscoveryHelper.getInstance().start();
            });
        }

        @Override
        public void onClick(View view) {
            if (view == viewBinding.ivBack) {    //关闭
                dismiss();
            } else if (view == viewBinding.ivRefresh) {      //刷新
                // Refresh spins the icon, empties the list, shows the searching animation and
                // restarts discovery; the spin stops at the next delayed check or on dismiss.
                animation = rotateContinue(viewBinding.ivRefresh, R.anim.anim_view_rotate_continue);
                adapter.clearData();
                showAnim();
                loadDevices(true);
            }
        }


        @Override
        public void onDiscoverLost(Device device, boolean add) {
            // Events that arrive while the dialog is not showing, or that carry a null device, are
            // dropped.
            if (!isShowing() || adapter == null || device == null) return;
            // runOnUiThread runs the adapter change inline on the UI thread or queues it from any
            // other thread.
            if (add) {
                activity.runOnUiThread(() -> {
                    adapter.addItem(device);
                    adapter.notifyDataSetChanged();
                });
            } else {
                activity.runOnUiThread(() -> {
                    adapter.removeItem(device);
                    adapter.notifyDataSetChanged();
                });
            }

            //2s后根据列表是否为空切换显示
            postDelayed(() -> {
                // Each event schedules its own check 2000 ms later; e.g. after one device is added
                // the count is 1 and the list replaces the animation, and after the last removal
                // the count is 0 and the animation returns.
                if (adapter.getItemCount() > 0) {
                    disAnim();
                } else {
                    showAnim();
                }

                // The refresh spin ends at the first delayed check that follows a discovery event.
                if (animation != null) animation.cancel();
            }, 2 * 1000);
        }

        /**
         * Returns the started animation so onClick can store it and later code can cancel it.
         */
        private Animation rotateContinue(View view, int animRes) {
            //加载动画
            Animation rotate = AnimationUtils.loadAnimation(getContext(), animRes);
            //执行动画
            view.startAnimation(rotate);
            return rotate;
        }


        /**
         * Shows the searching state: the animation view plays and becomes visible, and the device
         * list is hidden.
         */
        private void showAnim() {
            viewBinding.lvAnim.playAnimation();
            viewBinding.lvAnim.setVisibility(View.VISIBLE);
            viewBinding.rvItem.setVisibility(View.GONE);
        }

        /**
         * Reverse of showAnim: stops the animation view, reveals the device list and starts a 300
         * ms fade-out on the animation view.
         */
        private void disAnim() {
            viewBinding.lvAnim.cancelAnimation();
            viewBinding.lvAnim.setVisibility(View.GONE);
            viewBinding.rvItem.setVisibility(View.VISIBLE);
            hideAnim(viewBinding.lvAnim);
        }

        private void hideAnim(View view) {
            AlphaAnimation out = new AlphaAnimation(1, 0);
            out.setDuration(300);
            view.startAnimation(out);
        }


        /**
         * 选择投屏设备 回调
         */
        public interface OnListener {

            /**
             * 点击回调
             */
            void callback(Device device, BaseDialog dialog);
        }
    }

    /**
     * Vertical list adapter for discovered devices, where each row shows only the device's
     * friendly name.
     */
    private final static class OpenExternalAdapter extends MAdapter<Device> {

        public OpenExternalAdapter(Context context, ItemComparator<Device> mItemComparator) {
            super(context, mItemComparator);
        }

        @NonNull
        @Override
        public BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemOpenExternalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }


        @Override
        protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
            return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        }


        private final class Holder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            ItemOpenExternalBinding viewBinding;

            private Holder(ItemOpenExternalBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            @Override
            public void onBindView(int position) {
                // A position that yields no device leaves the row unbound.
                Device item = OpenExternalAdapter.this.getItem(position);
                if (item == null) return;

                viewBinding.tvName.setText(item.getFriendlyName());
            }
        }
    }
}
