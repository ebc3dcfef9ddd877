/*
 * Stand-in for the ad SDK's banner ad (com.bytedance.sdk.openadsdk): plain, shows nothing but a
 * placeholder view, a grey TextView saying 广告.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTBannerAd {
    private final TextView bannerView;

    TTBannerAd(Context context) {
        bannerView = new TextView(context);
        bannerView.setText("广告");
        bannerView.setGravity(Gravity.CENTER);
        bannerView.setBackgroundColor(Color.LTGRAY);
    }

    public View getBannerView() {
        return bannerView;
    }
}
