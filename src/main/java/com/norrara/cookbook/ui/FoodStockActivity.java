/*
 * Lists the user's collected menus in a three-column grid and, on a tap, opens a dialog with that
 * dish's name and burden list. initData asks the server, by uuid, for page 1 with 20 entries. The
 * reply fills foodstockList, which the adapter was built with; an empty reply only shows a toast
 * and leaves the adapter's empty view on screen. The dialog and its views are kept in fields and
 * replaced on each tap.
 */
package com.norrara.cookbook.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrara.cookbook.R;
import com.norrara.cookbook.adapter.FoodStockAdapter;
import com.norrara.cookbook.base.BaseActivity;
import com.norrara.cookbook.bean.CollectionListBean;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class FoodStockActivity extends BaseActivity {

    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rlv_foodStock)
    RecyclerView rlvFoodStock;

    private List<CollectionListBean.MenuListColletBean.ListBean> foodstockList;
    private FoodStockAdapter adapter;
    private View emptyView;

    /**
     * page stays 1 in this class, so initData always asks for the first page.
     */
    private int page = 1;

    private String uuid;

    private AlertDialog foodStockDialog;

    private TextView tvFoodName;
    private TextView tvFoodStock;
    private Button btnCancel;

    private String dishName;

    /**
     * Starts empty and gets one line for each burden entry of the first result, each line ending
     * in "\n".
     */
    private String stockText = "";

    @Override
    protected void init() {
        setTitleName("食品原料");

        uuid = ShareRrefenceHelp.getString(FoodStockActivity.this, "uuid", "");

        initRecycle();
    }

    private void initRecycle() {
        foodstockList = new ArrayList<>();
        adapter = new FoodStockAdapter(R.layout.recycle_foodstock_item, foodstockList);

        // A view inflated without a parent has no layout params, so MATCH_PARENT is set here to
        // make it fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.cooklist_null_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlvFoodStock.setLayoutManager(manager);
        rlvFoodStock.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The dialog text is the burden list's own toString form, not the newline text
                // built in stockText; i indexes foodstockList, which holds the entries the adapter
                // shows.
                showFoodStockDialog(foodstockList.get(i).getDishName(), foodstockList.get(i).getBurdenList().toString());
            }
        });
    }

    /**
     * 展示食物原料的Dialog
     */
    private void showFoodStockDialog(String foodName, String stock) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FoodStockActivity.this);
        View view = getLayoutInflater().inflate(R.layout.foodstock_dialog, null);
        builder.setView(view);
        // A new dialog is built on every tap and stored in foodStockDialog, and Cancel dismisses
        // whatever that field holds, which is the newest dialog.
        foodStockDialog = builder.create();
        foodStockDialog.show();

        // These views are looked up in the inflated dialog view, not the activity, because their
        // ids live in the dialog layout.
        tvFoodName = view.findViewById(R.id.tv_foodName);
        tvFoodStock = view.findViewById(R.id.tv_foodStock);
        btnCancel = view.findViewById(R.id.btn_cancel);

        Log.e(TAG, "showFoodStockDialog: -===================>" + foodName);

        tvFoodName.setText(foodName);

        tvFoodStock.setText(stock);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                foodStockDialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Page size is 20; entries beyond the first page are not requested here.
        HttpUtils.selectUserCollet(uuid, page, 20, new RequestBack<CollectionListBean>() {
            @Override
            public void success(CollectionListBean bean) {
                // For example, a reply with three entries puts all three in the grid, but dishName
                // and stockText come from entry 0 only.
                if (bean.getMenuListCollet().getList().size() > 0) {
                    dishName = bean.getMenuListCollet().getList().get(0).getDishName();
                    List<String> names = bean.getMenuListCollet().getList().get(0).getBurdenList();
                    for (int i = 0; i < names.size(); i++) {
                        stockText += names.get(i) + "\n";
                    }
                    Log.e(TAG, "success: =====================>" + stockText);

                    foodstockList.addAll(bean.getMenuListCollet().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // Nothing is added, so the adapter keeps showing the emptyView set in
                    // initRecycle.
                    showShortToast("还没有数据哦。");

                }

            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_food_stock;
    }
}
