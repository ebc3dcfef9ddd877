/*
 * Searches menus by name. A tap on the search label trims the typed text, clears the current
 * results and asks the server. The reply either adds one result row or, when it has no menu, puts
 * the empty view on the adapter. Tapping a row opens CookListDetailsActivity with that row's id
 * and name under the "menuId" and "foodName" extras.
 */
package com.norrara.cookbook.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrara.cookbook.R;
import com.norrara.cookbook.adapter.SearchListAdapter;
import com.norrara.cookbook.base.BaseActivity;
import com.norrara.cookbook.bean.SearchListBean;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;

import java.util.ArrayList;
import java.util.List;

public class SearchMenuActivity extends BaseActivity {


    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.rlv_searchMenuList)
    RecyclerView rlvSearchMenuList;

    private List<SearchListBean.MenuListBean> searchList;
    private SearchListAdapter adapter;
    private View emptyView;

    @BindView(R.id.et_search_msg)
    EditText etSearchMsg;

    @Override
    protected void init() {
        setTitleName("搜索");

        initRecycle();

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty or whitespace-only text only shows a toast, and the old results stay.
                if (etSearchMsg.getText().toString().trim().length() > 0) {
                    // Each new search starts from an empty list, so results from earlier searches
                    // are dropped first.
                    searchList.clear();
                    adapter.notifyDataSetChanged();
                    searchMenu();
                } else {
                    showShortToast("请输入需要搜索的菜名。");
                }
            }
        });

    }

    private void searchMenu() {
        // Reads the field again instead of taking a parameter, so it sends whatever is typed when
        // the request starts.
        HttpUtils.searchMenuList(etSearchMsg.getText().toString().trim(), new RequestBack<SearchListBean>() {
            @Override
            public void success(SearchListBean bean) {
                if (bean.getMenuList() != null) {
                    // getMenuList returns one MenuListBean, not a list, so a successful search
                    // adds a single row.
                    searchList.add(bean.getMenuList());
                    adapter.notifyDataSetChanged();
                } else {
                    // The empty view is set only after a reply with no menu, so before the first
                    // search the list shows nothing at all.
                    emptyView = getLayoutInflater().inflate(R.layout.cooklist_null_view, null);
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    adapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void initRecycle() {
        searchList = new ArrayList<>();
        adapter = new SearchListAdapter(R.layout.recycle_cooklist_item, searchList);

        LinearLayoutManager manager = new LinearLayoutManager(SearchMenuActivity.this);
        rlvSearchMenuList.setLayoutManager(manager);
        rlvSearchMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(SearchMenuActivity.this, CookListDetailsActivity.class);
                // These keys must match the ones CookListDetailsActivity reads in init; under any
                // other key the value would reach it as null.
                intent.putExtra("menuId", searchList.get(i).getId());
                intent.putExtra("foodName", searchList.get(i).getDishName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected int setLayout() {
        return R.layout.activity_search_menu;
    }
}
