/*
 * Covers the recipe screens: the home entries, the paged cuisine list, recipe details with the
 * collect toggle, and search. List rows are taken from a RecyclerView after row lays it out at
 * 1080 x 1920. details waits until the practice text is filled, as the sign that the recipe has
 * loaded. Failure cases send one request through Backend.unreachable, wait for the 请求超时 toast,
 * then require that a row view held from before no longer starts anything. Tests that read the
 * collect state log a new device in first.
 */
package com.norrara.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrara.cookbook.ui.CookListActivity;
import com.norrara.cookbook.ui.CookListDetailsActivity;
import com.norrara.cookbook.ui.SearchMenuActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipeTest {

    /** The search entry and the nine cuisine entries open their screens. */
    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        Backend.login();
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.lly_search).performClick();
        assertEquals(SearchMenuActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Listed in cuisine order, so entry i must send caixi i + 1.
        int[] ids = {R.id.lly_jiachangcai, R.id.lly_xiangcai, R.id.lly_chuancai, R.id.lly_yuecai,
                R.id.lly_huicai, R.id.lly_mincai, R.id.lly_sucai, R.id.lly_zhecai, R.id.lly_lucai};
        for (int i = 0; i < ids.length; i++) {
            // Runs work left from the previous click before the next one.
            shadowOf(Looper.getMainLooper()).idle();
            host.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own start.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(CookListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("caixi", 0));
        }
    }

    /**
     * Cuisine title, 20 rows a page, load more, refresh, tap opens the row's details; after
     * a failed refresh the old rows answer no tap, and a load more on the emptied list ends.
     */
    @Test
    public void cuisineListPagesAndOpensDetails() throws Exception {
        Backend.server();
        Activity list = Robolectric.buildActivity(CookListActivity.class,
                new Intent().putExtra("caixi", 1)).setup().get();
        // Cuisine 1 takes the title 家常菜.
        assertEquals("家常菜", text(list.findViewById(R.id.set_title)));
        RecyclerView rv = list.findViewById(R.id.rlv_cookList);
        SmartRefreshLayout srl = list.findViewById(R.id.srl_cookList);
        // The first page holds 20 rows; the load-more adds the remaining 3 of cuisine 1.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 20);
        srl.autoLoadMore();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 23);
        // Two seconds of looper time let the load-more finish before the refresh starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        srl.autoRefresh();
        // A refresh drops the second page and shows page 1 again.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 20);
        row(rv, 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CookListDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 is recipe 2; its id and name travel as extras.
        assertEquals("2", next.getStringExtra("menuId"));
        assertEquals("青椒土豆丝", next.getStringExtra("foodName"));
        // Kept from before the failing refresh, so its click can be tried afterwards.
        View stale = row(rv, 0);
        Backend.unreachable(() -> {
            srl.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        });
        Backend.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        stale.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        // Lets the failed refresh settle before asking for more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // RefreshState.None means the load-more has ended and the layout is idle again.
        assertEquals(RefreshState.None, srl.getState());
    }

    /** Practice lines, steps, uncollected icon from the server flag; back closes. */
    @Test
    public void detailsShowRecipeAndBackCloses() throws Exception {
        Backend.login();
        Activity details = details("1");
        // Each practice line ends with a newline, the last one included.
        assertEquals("将番茄、鸡蛋、葱洗净备好\n热锅下油，按火候烹制番茄炒蛋\n调味出锅装盘\n",
                text(details.findViewById(R.id.tv_cookStoke)));
        RecyclerView steps = details.findViewById(R.id.rlv_foodMethod);
        assertEquals(2, steps.getAdapter().getItemCount());
        assertEquals("把番茄处理干净，切好备用", text(row(steps, 0).findViewById(R.id.tvStep)));
        // This uuid has collected nothing, so the server flag gives the uncollected icon.
        assertEquals(R.mipmap.uncollection, icon(details));
        details.findViewById(R.id.ib_back).performClick();
        assertTrue(details.isFinishing());
    }

    /** Collect then uncollect; the server, the toast and the icon follow. */
    @Test
    public void collectToggle() throws Exception {
        String uuid = Backend.login();
        Activity details = details("5");
        details.findViewById(R.id.ib_collection).performClick();
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.collection, icon(details));
        // The server's own record for this uuid must change, not just the icon.
        assertTrue(Backend.server().collectedOf(uuid).contains("5"));
        Activity again = details("5");
        // A fresh details screen must show the collected icon, read back from the server.
        assertEquals(R.mipmap.collection, icon(again));
        again.findViewById(R.id.ib_collection).performClick();
        Backend.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.uncollection, icon(again));
        assertFalse(Backend.server().collectedOf(uuid).contains("5"));
    }

    /**
     * A name, spaces round it trimmed, gives its row; a tap opens its details with its id
     * and title; after a failed search the old row answers no tap; no match shows the empty view.
     */
    @Test
    public void searchByName() throws Exception {
        Backend.server();
        Activity search = Robolectric.buildActivity(SearchMenuActivity.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.rlv_searchMenuList);
        search(search, " 红烧肉 ");
        // One row: the server found 红烧肉 by its trimmed name.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("红烧肉", text(row(rv, 0).findViewById(R.id.tv_caiName)));
        row(rv, 0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CookListDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("menuId"));
        assertEquals("红烧肉", next.getStringExtra("foodName"));
        View stale = row(rv, 0);
        // Only the search request goes to the closed port.
        Backend.unreachable(() -> search(search, "红烧肉"));
        Backend.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        stale.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        search(search, "不存在的菜");
        // No match still gives one adapter item: the empty view, whose first child holds 暂无数据.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("暂无数据", text(((ViewGroup) row(rv, 0)).getChildAt(0)));
    }

    /** Rules: an empty search toasts; an unknown recipe toasts the server's message. */
    @Test
    public void emptySearchAndUnknownRecipeToast() throws Exception {
        Backend.login();
        Activity search = Robolectric.buildActivity(SearchMenuActivity.class).setup().get();
        // Two spaces count as empty input.
        search(search, "  ");
        assertEquals("请输入需要搜索的菜名。", ShadowToast.getTextOfLatestToast());
        // Recipe 999 does not exist on the server, which answers 菜谱不存在.
        Robolectric.buildActivity(CookListDetailsActivity.class, new Intent().putExtra("menuId", "999")).setup();
        Backend.waitFor(() -> "菜谱不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity details(String menuId) throws InterruptedException {
        Activity details = Robolectric.buildActivity(CookListDetailsActivity.class,
                new Intent().putExtra("menuId", menuId)).setup().get();
        // The practice text stays empty until the details answer arrives, so a non-empty one shows
        // the load finished.
        Backend.waitFor(() -> text(details.findViewById(R.id.tv_cookStoke)).length() > 0);
        return details;
    }

    private static void search(Activity search, String name) {
        ((TextView) search.findViewById(R.id.et_search_msg)).setText(name);
        search.findViewById(R.id.tvSearch).performClick();
    }

    private static int icon(Activity details) {
        // The collect button's background resource tells collected from uncollected.
        return shadowOf(details.findViewById(R.id.ib_collection).getBackground()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // Laying the list out creates view holders for the visible positions before one is looked
        // up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
