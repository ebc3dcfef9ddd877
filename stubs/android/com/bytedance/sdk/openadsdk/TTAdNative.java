/*
 * Stand-in for the ad SDK's ad loader (com.bytedance.sdk.openadsdk): plain, shows nothing. Every
 * ad loads at once, on the calling thread: the load callback, then the cached callback. It never
 * reports onError.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Full-screen video, also used for the interstitial (插屏): onFullScreenVideoAdLoad, then
     * onFullScreenVideoCached.
     */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        // The SDK loads over the network, calls back later, and calls onError instead when the
        // load fails.
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    /**
     * Reward video: onRewardVideoAdLoad, then onRewardVideoCached.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }

    /**
     * Banner: onBannerAdLoad with a placeholder view made with this loader's context.
     */
    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        listener.onBannerAdLoad(new TTBannerAd(context));
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }
}
