/*
 * Plays a video above a list, opened through start with three string extras that initView reads
 * back. initView wires the RecyclerView to a GoodsDetailAdapter and gives the player a
 * StandardVideoController that first carries an ad control layer. When that layer's listener
 * fires, members go to playVideo, which releases the player, swaps all layers for the default
 * controls and starts playback from url; non-members go to showConfirmPop.
 */
package com.cyvirio.green.chorus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirio.green.chorus.player.component.AdControlView;
import com.cyvirio.green.chorus.player.component.StandardVideoController;
import com.cyvirio.green.chorus.player.player.VideoView;
import com.cyvirio.green.chorus.ui.activity.detail.GoodsDetailAdapter;
import com.braravo.data.MmkvUtil;

public class PlayerActivity extends BaseVideoActivity<VideoView> {
    private GoodsDetailAdapter adapter;

    private String spId, spName, childId;
    private RecyclerView rlvList;
    private StandardVideoController mController;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_player;
    }

    public static void start(Context context, String spId, String spName, String childId) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("spId", spId);
        intent.putExtra("spName", spName);
        intent.putExtra("childId", childId);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mVideoView = findViewById(R.id.videoPlayer);
        rlvList = findViewById(R.id.rlvList);
        spId = getIntent().getStringExtra("spId");
        spName = getIntent().getStringExtra("spName");
        childId = getIntent().getStringExtra("childId");
        adapter = new GoodsDetailAdapter();
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.setAdapter(adapter);
        // The controller must exist before loadAdControlView adds the ad layer, and that layer is
        // added before the controller is attached to the player.
        mController = new StandardVideoController(this);
        loadAdControlView();
        mVideoView.setVideoController(mController);
    }

    private void showConfirmPop() {

    }

    private void loadAdControlView() {
        // 添加广告层控制
        AdControlView adControlView = new AdControlView(this);
        // isJump is not used; membership alone decides, read from MmkvUtil each time the listener
        // fires.
        adControlView.setListener(isJump -> {
            if (MmkvUtil.INSTANCE.isMember()) {
                playVideo();
            } else {
                showConfirmPop();
            }
        });
        mController.addControlComponent(adControlView);
    }

    private void playVideo() {
        // 清除原先所有的控制层
        mVideoView.release();
        mController.removeAllControlComponent();

        // 添加默认控制层
        mController.addDefaultControlComponent("正片", false);

        mVideoView.setUrl(url);
        mVideoView.start();
    }
}
