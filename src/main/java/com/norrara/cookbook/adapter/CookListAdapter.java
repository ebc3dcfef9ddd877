/*
 * Fills recipe list rows from CookListBean page items. For each row BaseQuickAdapter binds,
 * convert loads the food picture with Glide, showing the loading mipmap until it arrives, and sets
 * the dish name and its burdening text. The row layout id is passed in by the caller.
 */
package com.norrara.cookbook.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrara.cookbook.R;
import com.norrara.cookbook.bean.CookListBean;

import java.util.List;

public class CookListAdapter extends BaseQuickAdapter<CookListBean.MenuListPageInfoBean.ListBean, BaseViewHolder> {


    public CookListAdapter(int layoutResId, @Nullable List<CookListBean.MenuListPageInfoBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CookListBean.MenuListPageInfoBean.ListBean item) {
        Glide.with(mContext).load(item.getFoodPictures()).placeholder(R.mipmap.loading).into(((ImageView) helper.getView(R.id.img_cai)));
        helper.setText(R.id.tv_caiName,item.getDishName());
        helper.setText(R.id.tv_caiMsg,item.getBurdening());
    }
}
