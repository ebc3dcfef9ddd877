/*
 * Covers the launch flow and the main screen: the welcome timer, the agreement dialog, login on
 * first start, the bottom tabs and the double-back exit. main() stores a uuid before building
 * MainActivity so that no login request goes out. The login tests build it without one and read
 * the stored value back through uuid(). The splash timer is driven by the looper's fake clock, but
 * the back-press window by a real sleep, and exits() intercepts System.exit so a test can see the
 * app trying to quit without the JVM ending.
 */
package com.norrara.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrara.cookbook.fragment.CollectionFragment;
import com.norrara.cookbook.ui.FeedbackActivity;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

import java.security.Permission;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Compared with the latest toast text after a back press.
     */
    static final String HINT = "再按一次返回，退出程序";

    @Before
    public void setUp() throws Exception {
        // Started before any activity, so Config.BASEURL already points at the shared server.
        Backend.server();
    }

    /** The splash opens MainActivity after 5 s, not before, finishes and stores isFirstUse. */
    @Test
    public void splashOpensMainAfterFiveSeconds() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Moves the looper clock to 4900 ms; nothing may start yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(w).getNextStartedActivity());
        // 100 ms more reaches exactly 5000 ms, when MainActivity must have started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertTrue(w.isFinishing());
        assertTrue(ShareRrefenceHelp.getBoolean(w, "isFirstUse", false));
    }

    /** The agreement shows on first start; agree dismisses it, stores 1, and a restart shows none. */
    @Test
    public void agreeStoresAgreement() {
        MainActivity a = main();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btn_agree).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, ShareRrefenceHelp.getInt(a, "isReadAgreement", 0));
        // A second MainActivity with the agreement stored shows no new dialog, so the latest
        // dialog stays the one just agreed.
        main();
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    /** Declining closes MainActivity and stores nothing. */
    @Test
    public void disagreeClosesAndStoresNothing() {
        MainActivity a = main();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(a.isFinishing());
        assertEquals(0, ShareRrefenceHelp.getInt(a, "isReadAgreement", 0));
    }

    /** With no stored uuid, login stores the uuid the server gave. */
    @Test
    public void loginStoresServerUuid() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The uuid reads as empty until the login answer is stored.
        Backend.waitFor(() -> !uuid().isEmpty());
        assertTrue(known(uuid()));
    }

    /** A failed login toasts the error and stores nothing. */
    @Test
    public void loginFailureToastsAndStoresNothing() throws Exception {
        // Only the activity's creation runs against the closed port, so its login request goes
        // there.
        Backend.unreachable(() -> Robolectric.buildActivity(MainActivity.class).setup());
        Backend.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", uuid());
    }

    /** Tabs 首页 收藏 我的; choosing one shows its fragment and hides the previous one. */
    @Test
    public void tabsShowAndHideFragments() {
        MainActivity a = main();
        ViewGroup bar = a.findViewById(R.id.bottomBar);
        assertTitles(bar);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 must be the collection fragment; index 0 is the one shown before the click.
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        assertTrue(f.get(1) instanceof CollectionFragment);
        assertTrue(f.get(0).isHidden());
        assertFalse(f.get(1).isHidden());
        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(f.get(0).isHidden());
        assertTrue(f.get(1).isHidden());
    }

    /** The chosen tab has #FF4E00 and its after icon, the others #CCCCCC and before icons. */
    @Test
    public void chosenTabColourAndIcon() {
        ViewGroup bar = main().findViewById(R.id.bottomBar);
        bar.getChildAt(2).performClick();
        // With tab 2 chosen, only that tab carries its after icon and #FF4E00; tabs 0 and 1 keep
        // their before icons.
        int[] icons = {R.drawable.unshouye, R.drawable.unshoucang, R.drawable.wode};
        String[] colours = {"#CCCCCC", "#CCCCCC", "#FF4E00"};
        for (int i = 0; i < 3; i++) {
            // Each tab holds its icon at child 0 and its title at child 1.
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            assertEquals(Color.parseColor(colours[i]), ((TextView) tab.getChildAt(1)).getCurrentTextColor());
            assertEquals(icons[i], shadowOf(((ImageView) tab.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
    }

    /** A first back press hints and keeps running; a second one finishes all screens and exits. */
    @Test
    public void doubleBackExits() {
        MainActivity a = main();
        // A second open screen, used to check that the exit finishes every screen and not only
        // MainActivity.
        Activity other = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        back(a);
        assertEquals(HINT, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(exits(() -> back(a)));
        assertTrue(other.isFinishing());
    }

    /** A second press after more than 1500 ms hints again and does not exit. */
    @Test
    public void slowSecondBackHintsAgain() throws Exception {
        MainActivity a = main();
        back(a);
        ShadowToast.reset();
        // 1600 ms of real time, past the 1500 ms window; the looper clock is not advanced here.
        Thread.sleep(1600);
        assertFalse(exits(() -> back(a)));
        assertEquals(HINT, ShadowToast.getTextOfLatestToast());
    }

    /** MainActivity with a stored uuid, so no login is sent. */
    private static MainActivity main() {
        // The value "u" is never checked against the server; it only has to be present.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "uuid", "u");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String uuid() {
        return ShareRrefenceHelp.getString(RuntimeEnvironment.getApplication(), "uuid");
    }

    public static void assertTitles(ViewGroup bar) {
        String[] titles = {"首页", "收藏", "我的"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText().toString());
        }
    }

    public static void back(Activity a) {
        // Only the down event is sent, making one press per call.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Whether the body calls System.exit, kept from ending the JVM by a SecurityManager. */
    public static boolean exits(Runnable body) {
        SecurityManager old = System.getSecurityManager();
        // Allows every permission so the test keeps running, and turns System.exit into a
        // SecurityException.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            body.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            // Restored even when body throws, so later tests run under the previous manager.
            System.setSecurityManager(old);
        }
    }

    /** Whether the server knows the uuid: a login with it answers the same uuid. */
    public static boolean known(String uuid) throws Exception {
        // Any other answer, including an "error: " string, makes this false.
        return uuid.equals(Backend.loginAnswer(uuid));
    }
}
