/*
 * Requests one banner ad for a code id. When the SDK reports it loaded, the banner's view replaces
 * whatever the given FrameLayout held. The call returns at once and the result arrives later
 * through the listener. A failed load is only logged, which leaves the layout as it was.
 */
package com.norrara.cookbook.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * Banner ad. Not an activity: the method NativeBannerActivity loads a banner and puts it into the
 * given FrameLayout.
 */
public class NativeBannerActivity {
    private static final String TAG = "NativeBannerActivity";

    /**
     * @param context     makes the banner's view
     * @param codeId      the banner's code id (Http.bannerId)
     * @param frameLayout gets the banner in place of what it held
     * @param activity    the screen the banner is on
     */
    public void NativeBannerActivity(Context context, String codeId, final FrameLayout frameLayout, Activity activity) {
        // The slot carries only the code id; no ad size is set here.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        TTAdManagerHolder.get().createAdNative(context).loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                //banner广告放进布局
                frameLayout.removeAllViews();
                // Clearing the frame first keeps it at one child, even if the method runs again
                // for the same frame.
                frameLayout.addView(ad.getBannerView());
            }
        });
    }
}
