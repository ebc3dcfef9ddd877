/*
 * Shows the user's collected dishes in a two-column grid backed by collectionList, loading them
 * page by page through HttpUtils.selectUserCollet with the uuid stored in preferences. The base
 * class calls init, which builds the list and adapter, before initData issues the first request;
 * results are appended to the shared list and the adapter is told to redraw. Pull-to-refresh and
 * showing the fragment again reset to page 1 and clear the list, load-more advances the page, and
 * a failed request steps the page back. On creation and on each reshow, tanchuangAds may also be
 * called, with even odds, when SplashActivity.ad is "1".
 */
package com.norrara.cookbook.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrara.cookbook.R;
import com.norrara.cookbook.adapter.CollectionAdapter;
import com.norrara.cookbook.ads.SplashActivity;
import com.norrara.cookbook.ads.tanchuangAds;
import com.norrara.cookbook.base.BaseFragment;
import com.norrara.cookbook.bean.CollectionListBean;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.ui.CookListDetailsActivity;
import com.norrara.cookbook.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rlv_collection)
    RecyclerView rlvCollection;
    @BindView(R.id.srlCollection)
    SmartRefreshLayout srlCollection;


    private List<CollectionListBean.MenuListColletBean.ListBean> collectionList;
    private CollectionAdapter adapter;
    private View emptyView;

    private String uuid;
    private int page = 1;



    @Override
    public void init(View mRootView) {
        setTitle.setText("收藏");
        // Falls back to an empty string when no uuid was saved; that value is still sent with each
        // request.
        uuid = ShareRrefenceHelp.getString(getContext(), "uuid", "");


        initRecycle();

        String[] draws = {"1","1","1","2","2","2"};
        // Three of the six entries are "1", so the index from Math.random()*6 (0 to 5) picks "1"
        // half the time; for example 0.4 gives 2.4, index 2, which is "1".
        String draw = draws[(int) (Math.random()*draws.length)];
        Log.v("chuxian",draw);
        boolean adsOn = SplashActivity.ad.equals("1");//是否广告
        // The non-short-circuit & evaluates both sides, which changes nothing here since both are
        // plain booleans.
        if(draw.equals("1")&adsOn){
            new tanchuangAds().tanchuang(getContext());

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reacts only when the fragment becomes visible again, for example when it is shown after
        // being hidden.
        if (!hidden){

            String[] draws = {"1","1","1","2","2","2"};
            String draw = draws[(int) (Math.random()*draws.length)];
            Log.v("chuxian",draw);
            boolean adsOn = SplashActivity.ad.equals("1");//是否广告
            if(draw.equals("1")&adsOn){
                new tanchuangAds().tanchuang(getContext());

            }
            // Both branches reload from the first page. The list is cleared first so that results
            // are not appended twice.
            page = 1;
            if (collectionList != null && collectionList.size() != 0) {
                collectionList.clear();
                adapter.notifyDataSetChanged();
                initData();
            }else {
                initData();
            }

        }

    }


    private void initRecycle() {
        collectionList = new ArrayList<>();

        // The adapter keeps this same list, so later addAll and clear calls on collectionList
        // change what it shows once notified.
        adapter = new CollectionAdapter(R.layout.recycle_collection_item, collectionList);
        emptyView = getLayoutInflater().inflate(R.layout.cooklist_null_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shown in place of the grid whenever collectionList is empty.
        adapter.setEmptyView(emptyView);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rlvCollection.setLayoutManager(manager);
        rlvCollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CookListDetailsActivity.class);
                // position indexes collectionList directly, the same list the adapter displays.
                intent.putExtra("menuId", collectionList.get(position).getId());
                intent.putExtra("foodName", collectionList.get(position).getDishName());
                startActivity(intent);
            }
        });
        srlCollection.setOnRefreshListener(this);
        srlCollection.setOnLoadMoreListener(this);


    }

    @Override
    public void initData() {

        // Sends uuid, the current page and 20; results come back through the callback below.
        HttpUtils.selectUserCollet(uuid, page, 20, new RequestBack<CollectionListBean>() {
            @Override
            public void success(CollectionListBean collectionListBean) {

                // An empty page only shows a toast and leaves the list untouched; page keeps
                // whatever value it already had.
                if (collectionListBean != null && collectionListBean.getMenuListCollet().getList().size() > 0) {

                    collectionList.addAll(collectionListBean.getMenuListCollet().getList());
                    adapter.notifyDataSetChanged();


                } else {
                    showShortToast("还没有数据");
                }


            }

            @Override
            public void error(String error) {
                // A failed load more asks for the same page again next time.
                page = Math.max(1, page - 1);
                showShortToast(error);
            }
        });
    }

    //下拉刷新
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        page = 1;
        collectionList.clear();
        adapter.notifyDataSetChanged();
        initData();
        // Ends the refresh indicator after 2000 ms whatever the request outcome, while the clear
        // above empties the grid at once.
        srlCollection.finishRefresh(2000);
    }

    //上拉加载
    @Override
    public void onLoadMore(final RefreshLayout refreshlayout) {
        // Advanced before the request; if it fails, error steps it back, so for example a failing
        // page 3 returns page to 2 and the next load-more asks for 3 again.
        page++;
        initData();
        srlCollection.finishLoadMore(2000);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_collection;
    }
    /**
     * 当fragment对用户可见时
     */
    @Override
    public void onStart() {
        super.onStart();
        // The lifecycle callbacks only log; loading is driven by init, onHiddenChanged and the
        // refresh listeners.
        Log.e("info", "Fragment--onStart()");
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e("info", "Fragment--onResume()");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("info", "Fragment--onPause()");
    }
    /**
     * 当fragment对用户不可见时
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.e("info", "Fragment--onStop()");
    }

}
