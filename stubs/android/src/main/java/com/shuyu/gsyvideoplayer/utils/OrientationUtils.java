// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer), which no registry serves; written for
// this project. Turns the activity between portrait and landscape, by click or, while enabled, with the device.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener listener;
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int angle) {
                boolean systemRotates = Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 1) == 1;
                if (!enable || angle < 0 || (player.isRotateWithSystem() && !systemRotates)) return;
                if ((angle <= 30 || angle >= 330) && land) {
                    setLand(false);
                } else if (((angle >= 60 && angle <= 120) || (angle >= 240 && angle <= 300)) && !land) {
                    // Both side bands ask for plain landscape here; the library asks for reverse
                    // landscape when the device turns the other way.
                    setLand(true);
                }
            }
        };
        listener.enable();
    }

    private void setLand(boolean land) {
        this.land = land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns to the other orientation. */
    public void resolveByClick() {
        // Sets no click lock here, so while enabled the sensor may turn the screen straight back,
        // unlike the library.
        setLand(!land);
    }

    /** Back to portrait; answers the delay (ms) to allow for the turn, 0 when there was none. */
    public int backToProtVideo() {
        if (!land) return 0;
        setLand(false);
        return 500;
    }

    public void releaseListener() {
        listener.disable();
    }
}
