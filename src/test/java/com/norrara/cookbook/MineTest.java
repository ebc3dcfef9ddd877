/*
 * Exercises the 收藏 and 我的 tabs, the food stock screen and the feedback screen against a freshly
 * logged-in uuid. Each test logs a new device in first and stores its uuid in the field. It fills
 * that user's collection through collect, which sends one insertUserCollet at a time and waits for
 * each answer, so recipes are collected in id order. Lists are read through rows, which waits for
 * the adapter count and then lays the RecyclerView out so view holders exist. Failure cases use
 * Backend.unreachable, then check that the error toast appears and that rows drawn before it no
 * longer react.
 */
package com.norrara.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.ui.CookListDetailsActivity;
import com.norrara.cookbook.ui.FeedbackActivity;
import com.norrara.cookbook.ui.FoodStockActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Set by each test from Backend.login; collect sends it as the owner of the collected recipes.
     */
    private String uuid;

    /** Collects recipes from..to for uuid, one after the other. */
    private void collect(int from, int to) throws Exception {
        for (int i = from; i <= to; i++) {
            // A fresh final String per round, since the lambda cannot capture the loop counter.
            String id = "" + i;
            HttpUtilsTest.call(false, b -> HttpUtils.insertUserCollet(uuid, id, "1", b));
        }
    }

    private static void tab(Activity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(index).performClick();
        // Runs the fragment show and hide posted by the click before the test looks at the tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list shows n rows, then lays it out. */
    private static RecyclerView rows(Activity activity, int id, int n) throws Exception {
        RecyclerView rv = activity.findViewById(id);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == n);
        // A fixed 1080 x 1920 layout creates view holders for the first rows; without it
        // findViewHolderForAdapterPosition finds none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static void toast(String text) throws Exception {
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void idle(int seconds) {
        // Advances the looper's fake clock, letting delayed refresh and load-more work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * 收藏 tab: none toasts, refresh and re-showing reload, two-column grid, tap opens
     * details; after a failed refresh the old cards answer no tap.
     */
    @Test
    public void collectionTab() throws Exception {
        uuid = Backend.login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 1);
        // The new uuid has no collections yet, so the tab's first load is empty.
        toast("还没有数据");
        collect(1, 2);
        ((SmartRefreshLayout) main.findViewById(R.id.srlCollection)).autoRefresh();
        idle(1);
        RecyclerView rv = rows(main, R.id.rlv_collection, 2);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Collected in the order 1 then 2, so position 1 is recipe 2.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CookListDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("menuId"));
        // Leaving and coming back to 收藏 must reload, picking up recipe 3 without a manual refresh.
        tab(main, 2);
        collect(3, 3);
        tab(main, 1);
        // Held from before the failing refresh; after it, the click must start nothing.
        View stale = rows(main, R.id.rlv_collection, 3).findViewHolderForAdapterPosition(0).itemView;
        Backend.unreachable(() -> {
            ((SmartRefreshLayout) main.findViewById(R.id.srlCollection)).autoRefresh();
            idle(1);
        });
        toast("请求超时");
        stale.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Rule: after a load-more, re-showing the 收藏 tab loads page 1 again. */
    @Test
    public void reshownAfterLoadMoreShowsFirstPage() throws Exception {
        uuid = Backend.login();
        // 23 collections: one 20-row page plus 3 more on load-more.
        collect(1, 23);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 1);
        rows(main, R.id.rlv_collection, 20);
        ((SmartRefreshLayout) main.findViewById(R.id.srlCollection)).autoLoadMore();
        idle(1);
        rows(main, R.id.rlv_collection, 23);
        tab(main, 0);
        tab(main, 1);
        // Back to 20 rows, with row 0 holding recipe 1's name, the first one collected.
        RecyclerView rv = rows(main, R.id.rlv_collection, 20);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCollectionName);
        assertEquals("番茄炒蛋", first.getText().toString());
    }

    /** 我的 tab: 食品原料 opens FoodStockActivity, 意见反馈 opens FeedbackActivity. */
    @Test
    public void myselfEntries() throws Exception {
        Backend.login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 2);
        main.findViewById(R.id.tv_foodMaterial).performClick();
        assertEquals(FoodStockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Food stock: three-column grid; tap shows name and ingredients; cancel closes; none toasts. */
    @Test
    public void foodStock() throws Exception {
        uuid = Backend.login();
        // Built before any collection, so the list is empty and the screen toasts.
        Robolectric.buildActivity(FoodStockActivity.class).setup();
        toast("还没有数据哦。");
        collect(1, 2);
        Activity stock = Robolectric.buildActivity(FoodStockActivity.class).setup().get();
        RecyclerView rv = rows(stock, R.id.rlv_foodStock, 2);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Position 1 is recipe 2; its ingredients are shown in list form with brackets.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("青椒土豆丝", ((TextView) dialog.findViewById(R.id.tv_foodName)).getText().toString());
        assertEquals("[土豆, 青椒, 醋]", ((TextView) dialog.findViewById(R.id.tv_foodStock)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Empty text toasts; an error keeps text and screen; text is sent, toasts, closes. */
    @Test
    public void feedback() throws Exception {
        uuid = Backend.login();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView text = feedback.findViewById(R.id.etFeedBack);
        View send = feedback.findViewById(R.id.btnCommitFeed);
        send.performClick();
        assertEquals("您还未输入内容，请输入后再提交。", ShadowToast.getTextOfLatestToast());
        // Spaces round the text; the server must receive it trimmed.
        text.setText("  很好用  ");
        // The failed send goes to the closed port, so the server stores nothing for it.
        Backend.unreachable(send::performClick);
        toast("请求超时");
        assertEquals("  很好用  ", text.getText().toString());
        assertFalse(feedback.isFinishing());
        send.performClick();
        toast("反馈成功");
        // One entry only: the failed attempt never reached the server.
        assertEquals(Collections.singletonList("很好用"), Backend.server().feedbackOf(uuid));
        assertTrue(feedback.isFinishing());
    }
}
