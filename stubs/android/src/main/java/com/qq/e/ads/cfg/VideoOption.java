// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// Play options for video ads.
package com.qq.e.ads.cfg;

public class VideoOption {
    private int autoPlayPolicy;
    private boolean autoPlayMuted, needCoverImage, needProgressBar, enableUserControl;

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayPolicy(int policy) { option.autoPlayPolicy = policy; return this; }

        public Builder setAutoPlayMuted(boolean muted) { option.autoPlayMuted = muted; return this; }

        public Builder setNeedCoverImage(boolean need) { option.needCoverImage = need; return this; }

        public Builder setNeedProgressBar(boolean need) { option.needProgressBar = need; return this; }

        public Builder setEnableUserControl(boolean enable) { option.enableUserControl = enable; return this; }

        public VideoOption build() { return option; }
    }
}
