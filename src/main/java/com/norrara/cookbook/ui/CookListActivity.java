/*
 * Shows a paged, pull-to-refresh list of recipes for one cuisine chosen by the "caixi" intent
 * extra. init maps that number to a cuisine name used both as the title and as the query, may show
 * a popup ad, then sets up the RecyclerView. initData asks for page `page` with 20 items and
 * appends them to cookList, which the adapter displays directly. Refresh resets to page 1 and
 * clears the list; load more moves to the next page only when rows already exist. Tapping a row
 * opens CookListDetailsActivity with that row's name and id.
 */
package com.norrara.cookbook.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrara.cookbook.R;
import com.norrara.cookbook.adapter.CookListAdapter;
import com.norrara.cookbook.ads.SplashActivity;
import com.norrara.cookbook.ads.tanchuangAds;
import com.norrara.cookbook.base.BaseActivity;
import com.norrara.cookbook.bean.CookListBean;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CookListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rlv_cookList)
    RecyclerView rlvCookList;
    @BindView(R.id.srl_cookList)
    SmartRefreshLayout srlCookList;
    /**
     * Next page to request, starting at 1. onRefresh resets it, onLoadMore increments it, and a
     * failed request steps it back but never below 1.
     */
    private int page = 1;
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CookListBean.MenuListPageInfoBean.ListBean> cookList;
    private CookListAdapter adapter;
    private View emptyView;
    private Intent intent;
    private int caixi;
    private String cookType;



    @Override
    protected void init() {
        ibBack.setImageResource(R.mipmap.back);
        intent = getIntent();
        // A missing extra defaults to 1, the 家常菜 case.
        caixi = intent.getIntExtra("caixi",1);
        switch (caixi){
            case 1 :
                setTitleName("家常菜");
                cookType = "家常菜";
              break;
            case 2 :
                setTitleName("湘菜");
                cookType = "湘菜";
                break;
            case 3:
                setTitleName("川菜");
                cookType = "川菜";
              break;
            case 4:
                setTitleName("粤菜");
                cookType = "粤菜";
                break;
            case 5 :
                setTitleName("徽菜");
                cookType = "徽菜";
                break;
            case 6:
                setTitleName("闽菜");
                cookType = "闽菜";
                break;
            case 7:
                setTitleName("苏菜");
                cookType = "苏菜";
                break;
            case 8 :
                setTitleName("浙菜");
                cookType = "浙菜";
                break;
            case 9:
                setTitleName("鲁菜");
                cookType = "鲁菜";
                break;
            // Values outside 1–9 leave the title unchanged and cookType null, which is then passed
            // as styleCooking.
            default:
                break;
        }
        String[] draws ={"1","1","1","2","2","2"};
        // Math.random() lies in [0,1), so multiplying by 6 and truncating gives an index from 0 to
        // 5. Three of the six entries are "1", so when SplashActivity.ad is "1" the popup appears
        // about half the time.
        int index =(int)((Math.random())*(draws.length));
        Log.v("chuxian",draws[index]);
        if (SplashActivity.ad.equals("1")&&draws[index].equals("1")){
            new tanchuangAds().tanchuang(this);
        }
        initRecycleView();

    }

    //设置列表空数据显示
    private void initRecycleView() {
        // Created here, so the list and adapter exist before any refresh, load more or initData
        // callback touches them.
        cookList = new ArrayList<>();
        adapter = new CookListAdapter(R.layout.recycle_cooklist_item, cookList);
        //显示空数据
        emptyView = getLayoutInflater().inflate(R.layout.cooklist_null_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter shows this view whenever cookList is empty, including right after a refresh
        // clears it.
        adapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlvCookList.setLayoutManager(manager);
        rlvCookList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Overwrites the field that held getIntent(); init has already read caixi from it,
                // so nothing needed is lost.
                intent = new Intent(CookListActivity.this,CookListDetailsActivity.class);
                intent.putExtra("foodName", cookList.get(position).getDishName());
                intent.putExtra("menuId", cookList.get(position).getId());
                startActivity(intent);
            }
        });

        //设置刷新和加载更多按钮
        srlCookList.setOnRefreshListener(this);
        srlCookList.setOnLoadMoreListener(this);
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before the request removes old rows at once; the fresh first page
        // is appended when it arrives.
        page = 1;
        cookList.clear();
        adapter.notifyDataSetChanged();
        Log.e(TAG, "onRefresh: ============>" + page);
        initData();
        // The spinner stops after a fixed 2 s delay, whether or not the response has arrived.
        srlCookList.finishRefresh(2000);
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no page to move past, so page stays put. For example, page
        // 1 holding 20 rows leads to a request for page 2.
        if (cookList != null && cookList.size() > 0) {
            page++;
            Log.e(TAG, "onLoadMore: ============>" + page);
            initData();
        }
        // Load more always finishes after 1 s, even when no request was made.
        srlCookList.finishLoadMore(1000);
    }

    @Override
    protected void initData() {
        /**
         * 这里进行数据的请求
         *
         * */
        HttpUtils.selectMenuList(cookType, page, 20, new RequestBack<CookListBean>() {
            @Override
            public void success(CookListBean cookListBean) {
                // Results are appended, so refresh depends on the earlier clear to avoid showing
                // rows twice.
                cookList.addAll(cookListBean.getMenuListPageInfo().getList());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void error(String notSuccess) {
                // A failed load more asks for the same page again next time.
                page = Math.max(1, page - 1);
                // Shows whatever message HttpUtils produced, which is an empty string when the
                // device is offline.
                showShortToast(notSuccess);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_cook_list;
    }



}
