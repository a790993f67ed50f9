// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; written for this project.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * Nothing reads these values here, unlike the real SDK, which requests ads with them.
     */
    private String codeId;
    private float expressWidthDp, expressHeightDp;
    private int imageWidth, imageHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidthDp = widthDp;
            slot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public AdSlot build() { return slot; }
    }
}
