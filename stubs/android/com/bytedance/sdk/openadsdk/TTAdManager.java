/*
 * Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk): plain, shows nothing, asks for
 * no permission.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    /**
     * A loader whose placeholder views are made with the given context.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * Does nothing here; the SDK may prompt for runtime permissions at this call.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
