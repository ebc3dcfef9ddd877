/*
 * Stand-in for the other version's ad library splash ad (com.hhw.sdk): plain, shows no ad. It
 * opens the class set with CsjId.setMain at once and finishes the given activity.
 */
package com.hhw.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.hhw.utils.CsjId;

public class SplashActivity {

    /**
     * @param frameLayout where the splash ad would show; left empty
     * @param activity    the launch screen, finished once the main screen is opened
     */
    public SplashActivity(Context context, FrameLayout frameLayout, Activity activity) {
        activity.startActivity(new Intent(activity, CsjId.newCsjId().getMain()));
        activity.finish();
    }
}
