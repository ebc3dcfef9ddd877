/*
 * Shows one recipe. It reads the menu id and title from the launching intent, asks the server for
 * that menu's details, and fills the header image, the practice text and the step list from the
 * reply. The collect button sends the same server call with "1" or "0", and the isCollection and
 * collectionMenuId values from the details reply decide which one is sent. When SplashActivity.ad
 * is "1", a random draw also decides whether to call tanchuangAds().tanchuang and, three seconds
 * later, open RewardVideoActivity.
 */
package com.norrara.cookbook.ui;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norrara.cookbook.R;
import com.norrara.cookbook.adapter.CookStepAdapter;
import com.norrara.cookbook.ads.RewardVideoActivity;
import com.norrara.cookbook.ads.SplashActivity;
import com.norrara.cookbook.ads.tanchuangAds;
import com.norrara.cookbook.base.BaseActivity;
import com.norrara.cookbook.bean.CookListDetailsBean;
import com.norrara.cookbook.bean.MsgBean;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class CookListDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_cookIntroduce)
    TextView tvCookIntroduce;
    @BindView(R.id.rlv_foodMethod)
    RecyclerView rlvFoodMethod;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.tv_cookStoke)
    TextView tvCookStoke;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;

    private Intent intent;
    private String foodName;
    /**
     * menuId comes from the intent and chooses which menu is loaded, while collectionMenuId is the
     * id returned by the server and is the one the collect calls send.
     */
    private String menuId;
    private String uuid;
    /**
     * Both are filled only in the details reply; until it arrives, collectionMenuId is null and
     * isCollection is false, so a tap sends the "1" request.
     */
    private String collectionMenuId;
    private boolean isCollection;

    /**
     * This is the list the adapter is built with in initRecycle; steps are appended to it and the
     * adapter is then notified.
     */
    private List<CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean> stepList;

    private CookStepAdapter adapter;
    private List<String> practiceArray;

    @Override
    protected void init() {
        // The user id stored in shared preferences under "uuid" goes out with both the details
        // query and the collect calls.
        uuid = ShareRrefenceHelp.getString(CookListDetailsActivity.this, "uuid", "");
        Log.e(TAG, "init: ========uuid=========" + uuid);

        intent = getIntent();
        // Every caller puts "foodName" (the title) and "menuId".
        foodName = intent.getStringExtra("foodName");
        menuId = intent.getStringExtra("menuId");

        setTitleName(foodName);

        ibCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userCollection();
            }
        });

        //制作步骤TextView 添加滑动效果
        tvCookStoke.setMovementMethod(ScrollingMovementMethod.getInstance());

        //关闭嵌套滑动，列表随页面一起滚动
        rlvFoodMethod.setNestedScrollingEnabled(false);
        initRecycle();

        //随机决定是否展示广告
        String[] draws={"1","1","1","2","2","2"};
        // Math.random() is in [0, 1), so the product is in [0, 6) and the cast gives 0 to 5; three
        // of the six entries are "1", so the chance is one half. For example, 0.4 gives 2.4, which
        // is index 2 and "1", while 0.6 gives 3.6, which is index 3 and "2".
        int index=(int)(Math.random()*(draws.length));
        Log.v("chuxian",draws[index]);


        // Both blocks test the same index, so the popup and the delayed reward video either both
        // appear or neither does.
        if (SplashActivity.ad.equals("1") && draws[index].equals("1")){
            new tanchuangAds().tanchuang(this);}

        if (SplashActivity.ad.equals("1")&& draws[index].equals("1")){
            // The wait runs on a new thread, so init returns at once instead of blocking the
            // screen for 3000 ms before RewardVideoActivity starts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);//3秒跳转下一个
                        Intent intent = new Intent(CookListDetailsActivity.this, RewardVideoActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }).start();}
    }

    /**
     * 收藏菜单
     */
    private void userCollection() {
        // isCollection mirrors the server's last known state, so a tap sends the opposite: "0"
        // when the menu is collected and "1" otherwise.
        if (isCollection) {
            unCollection();
        } else {
            collection();
        }
    }

    /**
     * 取消收藏
     */
    private void unCollection() {
        Log.e(TAG, "unCollection: uuid============>" + uuid + "\ncollectionMenuId=======>" + collectionMenuId);
        // The flag and icon change only in success, so a failed request leaves both as they were
        // and the next tap repeats the same request.
        HttpUtils.insertUserCollet(uuid, collectionMenuId, "0", new RequestBack<MsgBean>() {
            @Override
            public void success(MsgBean msg) {
                showShortToast(msg.getMsg());
                ibCollection.setBackgroundResource(R.mipmap.uncollection);
                isCollection = false;
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * 收藏
     */
    private void collection() {
        Log.e(TAG, "collection: ============>" + "uuid" + uuid + "\n" + "=======>collectionMenuId" + collectionMenuId);
        // This is the same call as unCollection but with "1"; the filled icon and the true flag
        // are set only after the server accepts it.
        HttpUtils.insertUserCollet(uuid, collectionMenuId, "1", new RequestBack<MsgBean>() {
            @Override
            public void success(MsgBean msg) {
                showShortToast(msg.getMsg());
                ibCollection.setBackgroundResource(R.mipmap.collection);
                isCollection = true;
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * stepList and adapter must exist before the details reply arrives, because that reply appends
     * to one and notifies the other.
     */
    private void initRecycle() {
        stepList = new ArrayList<>();
        adapter = new CookStepAdapter(R.layout.recycle_step_item, stepList);

        LinearLayoutManager manager = new LinearLayoutManager(CookListDetailsActivity.this);

        rlvFoodMethod.setLayoutManager(manager);

        rlvFoodMethod.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        selectMenuDetails();
    }

    /**
     * 查询菜品详情
     */
    private void selectMenuDetails() {
        // Sends the intent's menuId together with uuid; the reply's flag tells whether this user
        // has already collected the menu.
        HttpUtils.selectMenuDetails(menuId, uuid, new RequestBack<CookListDetailsBean>() {
            @Override
            public void success(CookListDetailsBean cookListDetailsBean) {
                Glide.with(CookListDetailsActivity.this).load(cookListDetailsBean.getMenuDetails().getMenuImage()).into(imgMenu);
                collectionMenuId = cookListDetailsBean.getMenuDetails().getMenuId();
                isCollection = cookListDetailsBean.getMenuDetails().isFlag();
                if (isCollection) {
                    ibCollection.setBackgroundResource(R.mipmap.collection);
                } else {
                    ibCollection.setBackgroundResource(R.mipmap.uncollection);
                }

                Log.e(TAG, "success: -------------->" + cookListDetailsBean.getMenuDetails().getPracticeArray());

                practiceArray = cookListDetailsBean.getMenuDetails().getPracticeArray();
                // Each practice line is followed by "\n", so ["a","b"] becomes "a\nb\n" and an
                // empty list leaves the text empty; the view scrolls because of the movement
                // method set in init.
                String afterStr = "";

                for (int i = 0; i < practiceArray.size(); i++) {
                    afterStr += practiceArray.get(i) + "\n";

                }

                tvCookStoke.setText(afterStr);

                List<CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean> list = cookListDetailsBean.getMenuDetails().getProcedureArray();
                for (int i = 0; i < list.size(); i++) {
                    Log.e(TAG, "success: ===========>" + list.get(i).getStep() + "\n" + list.get(i).getStepImage());
                }

                // Appends rather than replaces, so loading again into the same list would repeat
                // the steps.
                stepList.addAll(list);
                adapter.notifyDataSetChanged();


            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @Override
    protected int setLayout() {
        // The layout in which the @BindView ids above are looked up.
        return R.layout.activity_cook_list_details;
    }
}
