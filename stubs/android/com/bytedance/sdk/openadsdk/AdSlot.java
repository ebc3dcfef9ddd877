/*
 * Stand-in for the ad SDK's ad request (com.bytedance.sdk.openadsdk): plain, shows nothing. It
 * keeps the code id; the placeholder ads are the same for every slot.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            // The size is dropped; the SDK keeps it to size express ads.
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
