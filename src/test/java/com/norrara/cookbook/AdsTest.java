/*
 * Checks how the ad switch SplashActivity.ad and the ad screens drive the app: the home banner,
 * the details popup leading to the reward video, and the full-screen video leading to the cuisine
 * list. Each test sets the static switch itself, and the @After hook puts back the value captured
 * when the test instance was built, so the next test starts from the same switch. Screens are
 * built with Robolectric and advanced through Backend.waitFor, which pumps the main looper until a
 * started intent or a finishing state shows up.
 */
package com.norrara.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.norrara.cookbook.ads.FullScreenVideoActivity;
import com.norrara.cookbook.ads.RewardVideoActivity;
import com.norrara.cookbook.ads.SplashActivity;
import com.norrara.cookbook.fragment.HomeFragment;
import com.norrara.cookbook.ui.CookListActivity;
import com.norrara.cookbook.ui.CookListDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Read per test instance, before any test body changes the static switch.
     */
    private final String ad = SplashActivity.ad;

    @After
    public void restoreAdSwitch() {
        SplashActivity.ad = ad;
    }

    /** With ads on the home banner lands in home_banner; the switch "0" keeps it out. */
    @Test
    public void homeBannerFollowsTheAdSwitch() {
        SplashActivity.ad = "0";
        // Ten fresh fragments must each be empty, so a single banner added with the switch off
        // fails the test.
        for (int i = 0; i < 10; i++) {
            assertEquals(0, banner().getChildCount());
        }
        SplashActivity.ad = "1";
        int tries = 0;
        // Each check builds a new fragment; the 40th empty banner fails the test.
        while (banner().getChildCount() == 0) {
            assertTrue(++tries < 40);
        }
    }

    /** The details popup shows and the reward screen starts 3 s later, closing with its ad. */
    @Test
    public void detailsPopupThenRewardVideo() throws Exception {
        SplashActivity.ad = "1";
        Backend.server();
        Activity details;
        int tries = 0;
        // Rebuilds the details screen until the tanchuangAds log holds an onAdShow message,
        // failing on the 40th try.
        do {
            assertTrue(++tries < 40);
            details = Robolectric.buildActivity(CookListDetailsActivity.class,
                    new Intent().putExtra("menuId", "1")).setup().get();
        } while (!ShadowLog.getLogsForTag("tanchuangAds").stream()
                .anyMatch(log -> log.msg.contains("onAdShow")));
        // An effectively final copy, so the lambdas below can capture it.
        Activity shown = details;
        Backend.waitFor(() -> shadowOf(shown).peekNextStartedActivity() != null);
        Intent reward = shadowOf(shown).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), reward.getComponent().getClassName());
        Activity video = Robolectric.buildActivity(RewardVideoActivity.class, reward).setup().get();
        // Passes once the reward screen finishes itself; fails after Backend.waitFor's 10 s.
        Backend.waitFor(video::isFinishing);
    }

    /** Cuisines 1-3 see the full-screen ad before the list, others go straight there. */
    @Test
    public void fullScreenVideoLeadsToTheList() throws Exception {
        assertTrue(fullScreen(2));
        assertFalse(fullScreen(5));
    }

    /** Starts the full-screen video screen; true when its ad was loaded on the way to the list. */
    private static boolean fullScreen(int caixi) throws Exception {
        // Clears earlier logs, so the check at the end only sees this run's
        // FullScreenVideoActivity messages.
        ShadowLog.reset();
        Activity video = Robolectric.buildActivity(FullScreenVideoActivity.class,
                new Intent().putExtra("caixi", caixi)).setup().get();
        Backend.waitFor(() -> shadowOf(video).peekNextStartedActivity() != null && video.isFinishing());
        Intent list = shadowOf(video).getNextStartedActivity();
        assertEquals(CookListActivity.class.getName(), list.getComponent().getClassName());
        // The cuisine must reach the list unchanged; 0 would mean the extra was dropped.
        assertEquals(caixi, list.getIntExtra("caixi", 0));
        return !ShadowLog.getLogsForTag("FullScreenVideoActivity").isEmpty();
    }

    private static FrameLayout banner() {
        // A bare host activity; commitNow attaches HomeFragment at once, and the idle runs the
        // work it posts before the banner is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.home_banner);
    }
}
