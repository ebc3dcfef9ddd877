/*
 * Stand-in for the ad SDK's reward video ad (com.bytedance.sdk.openadsdk): plain, shows nothing.
 * Showing it reports onAdShow at once, then onAdClose posted to the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener shownTo = listener;
        if (shownTo == null) {
            return;
        }
        shownTo.onAdShow();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shownTo.onAdClose();
            }
        });
    }

    /**
     * Only two of the SDK listener's callbacks are here, so onRewardVerify and onVideoComplete
     * never reach the app.
     */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
