/*
 * Fills one recipe list row per item: Glide loads the picture into the row image, showing the
 * loading placeholder meanwhile, and two text views show the dish name and its burdening text.
 */
package com.belvetra.cookbook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetra.cookbook.R;
import com.norrara.cookbook.bean.CookListBean;

import java.util.List;

public class CookListAdapter extends BaseQuickAdapter<CookListBean.MenuListPageInfoBean.ListBean, BaseViewHolder> {

    /**
     * The layout id must contain img_cai, tv_caiName and tv_caiMsg.
     */
    public CookListAdapter(int layoutResId, List<CookListBean.MenuListPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookListBean.MenuListPageInfoBean.ListBean item) {

        // The loading mipmap appears until the remote picture arrives.
        Glide.with(mContext)
                .load(item.getFoodPictures())
                .placeholder(R.mipmap.loading)
                .into((ImageView) helper.getView(R.id.img_cai));

        helper.setText(R.id.tv_caiName,item.getDishName());
        helper.setText(R.id.tv_caiMsg,item.getBurdening());

    }
}
