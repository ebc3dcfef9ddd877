/*
 * Home tab that opens search, or a dish list for a chosen category, and may place a banner in
 * home_banner. When the view is created, and each time the fragment is shown again, it draws one
 * of six entries. If the draw is "1" and SplashActivity.ad is "1", it calls NativeBannerActivity
 * with the context, Http.bannerId, the banner container and the host activity. The ten clickable
 * rows share one onClick handler, and initData does nothing.
 */
package com.norrara.cookbook.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrara.cookbook.R;
import com.norrara.cookbook.ads.Http;
import com.norrara.cookbook.ads.NativeBannerActivity;
import com.norrara.cookbook.ads.SplashActivity;
import com.norrara.cookbook.base.BaseFragment;
import com.norrara.cookbook.ui.CookListActivity;
import com.norrara.cookbook.ui.SearchMenuActivity;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.lly_jiachangcai)
    LinearLayout llyJiachangcai;
    @BindView(R.id.lly_xiangcai)
    LinearLayout llyXiangcai;
    @BindView(R.id.lly_chuancai)
    LinearLayout llyChuancai;
    @BindView(R.id.lly_mincai)
    LinearLayout llyMincai;
    @BindView(R.id.lly_yuecai)
    LinearLayout llyYuecai;
    @BindView(R.id.lly_huicai)
    LinearLayout llyHuicai;
    @BindView(R.id.lly_sucai)
    LinearLayout llySucai;
    @BindView(R.id.lly_zhecai)
    LinearLayout llyZhecai;
    @BindView(R.id.lly_lucai)
    LinearLayout llyLucai;
    @BindView(R.id.home_banner)
    FrameLayout banner;


    /**
     * Shared by every click; each case assigns a fresh Intent before starting it.
     */
    private Intent intent;

    @Override
    public void init(View mRootView) {


        String[] draws = {"1","1","1","2","2","2"};
        // Half of the six entries are "1", so the banner call happens on about half of the draws
        // when ads are on; for example, Math.random() returning 0.9 gives index 5, which is "2",
        // so no call is made.
        String draw = draws[(int) (Math.random()*draws.length)];
        Log.v("chuxian",draw);
        boolean adsOn = SplashActivity.ad.equals("1");//是否广告
        // adsOn is checked first, and && skips the draw comparison when it is false.
        if (adsOn&&draw.equals("1")) {
            new NativeBannerActivity().NativeBannerActivity(getContext(),Http.bannerId,banner,getActivity());
        }//banner广告

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, and each reshow draws again, so the
        // banner call may repeat.
        if (!hidden){
            String[] draws = {"1","1","1","2","2","2"};
            String draw = draws[(int) (Math.random()*draws.length)];
            Log.v("chuxian",draw);
            boolean adsOn = SplashActivity.ad.equals("1");//是否广告
            if (adsOn&&draw.equals("1")) {
                new NativeBannerActivity().NativeBannerActivity(getContext(),Http.bannerId,banner,getActivity());
            }//banner广告
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * Nothing to load here, though the base class still calls it right after init on every view
     * creation.
     */
    @Override
    public void initData() {


    }


    @OnClick({R.id.lly_search, R.id.lly_jiachangcai, R.id.lly_xiangcai, R.id.lly_chuancai, R.id.lly_yuecai,
            R.id.lly_huicai, R.id.lly_sucai, R.id.lly_zhecai, R.id.lly_lucai, R.id.lly_mincai})
    public void onClick(View view) {
        // Cases are matched by view id, not by their order in @OnClick, so lly_mincai maps to 6
        // even though it is listed last.
        switch (view.getId()) {
            case R.id.lly_search:
                // Search opens with no extras.
                intent = new Intent(getContext(),SearchMenuActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_jiachangcai:
                intent = new Intent(getContext(),CookListActivity.class);
                // CookListActivity gets the category as the int extra "caixi"; tapping lly_yuecai,
                // for instance, sends 4.
                intent.putExtra("caixi",1);
                startActivity(intent);
                break;
            case R.id.lly_xiangcai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",2);
                startActivity(intent);
                break;
            case R.id.lly_chuancai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",3);
                startActivity(intent);
                break;
            case R.id.lly_mincai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",6);
                startActivity(intent);
                break;
            case R.id.lly_yuecai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",4);
                startActivity(intent);
                break;
            case R.id.lly_huicai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",5);
                startActivity(intent);
                break;
            case R.id.lly_sucai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",7);
                startActivity(intent);
                break;
            case R.id.lly_zhecai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",8);
                startActivity(intent);
                break;
            case R.id.lly_lucai:
                intent = new Intent(getContext(),CookListActivity.class);
                intent.putExtra("caixi",9);
                startActivity(intent);
                break;

            // Any other view id does nothing.
            default:
                break;
        }
    }

}
