/*
 * Robolectric tests of the welcome and main screens: the consent dialog, the stored-consent
 * shortcut, declining, and the main screen's tabs, banner, device login and double-back exit.
 * Backend and MainScreenTest supply the server, the polling waits and the screen checks. Each test
 * builds its own activity and relies on starting with empty preferences.
 */
package com.belvetra.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.norrara.cookbook.Backend;
import com.norrara.cookbook.MainScreenTest;
import com.norrara.cookbook.R;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {

    /**
     * The consent dialog shows until agreed; agree stores "ads", returns at once and the
     * splash opens MainActivity after the pause.
     */
    @Test
    public void agreeOpensMain() throws Exception {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(w.isFinishing());
        // The click handler must return within a second, even though the switch to MainActivity
        // comes later.
        long clicked = System.currentTimeMillis();
        d.findViewById(R.id.true_ok).performClick();
        assertTrue(System.currentTimeMillis() - clicked < 1000);
        assertFalse(d.isShowing());
        assertFalse(ShareRrefenceHelp.getString(w, "ads").isEmpty());
        // Polls until the welcome screen has started something; peek leaves the intent in place
        // for assertOpensMain to take.
        Backend.waitFor(() -> shadowOf(w).peekNextStartedActivity() != null);
        assertOpensMain(w);
    }

    /** A stored consent skips the dialog and goes straight to MainActivity. */
    @Test
    public void storedConsentSkipsDialog() {
        // Written before the activity is built, so its onCreate already finds consent stored.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "ads", "1");
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(w);
    }

    /** Declining closes the welcome screen and stores nothing. */
    @Test
    public void disagreeFinishes() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.false_no).performClick();
        assertTrue(w.isFinishing());
        // The one-argument getString falls back to "", so this shows that no "ads" entry was
        // written.
        assertEquals("", ShareRrefenceHelp.getString(w, "ads"));
    }

    /** The three tabs, a banner in main_banner, device login stores the uuid, double back exits. */
    @Test
    public void mainScreen() throws Exception {
        Backend.server();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.assertTitles(a.findViewById(R.id.bottomBar));
        // Exactly one child, so the banner replaced the frame's contents rather than being added
        // beside them.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.main_banner)).getChildCount());
        // The login answer arrives asynchronously, so the test waits until a uuid is stored before
        // checking it.
        Backend.waitFor(() -> !ShareRrefenceHelp.getString(a, "uuid").isEmpty());
        assertTrue(MainScreenTest.known(ShareRrefenceHelp.getString(a, "uuid")));
        // The first back press alone must not close the screen; the second one, inside exits,
        // must.
        MainScreenTest.back(a);
        assertTrue(MainScreenTest.exits(() -> MainScreenTest.back(a)));
    }

    private static void assertOpensMain(Activity w) {
        // Checks both that the started intent targets MainActivity and that the welcome screen
        // finished itself.
        assertEquals(MainActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertTrue(w.isFinishing());
    }
}
