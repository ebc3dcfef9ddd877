/*
 * One access point to the SDK's ad manager; each call asks the SDK again rather than caching the
 * manager.
 */
package com.norrara.cookbook.ads;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Gives the ad SDK's manager, which DemoApplication sets up at app start.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
