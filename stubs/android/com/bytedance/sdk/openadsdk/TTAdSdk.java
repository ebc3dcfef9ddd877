/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is an ad service and not rebuilt:
 * plain, shows nothing. init sets up the manager that getAdManager hands out.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager adManager;

    /**
     * Sets up the SDK with the given config; a later call replaces the manager.
     */
    public static void init(Context context, TTAdConfig config) {
        // The context and config are ignored, unlike the SDK.
        adManager = new TTAdManager();
    }

    /**
     * The manager set up by init, or null before init.
     */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
