/*
 * Fills text-only history rows, showing each entry's dish name and creation time as the bean
 * returns them; no image is loaded.
 */
package com.belvetra.cookbook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetra.cookbook.R;
import com.belvetra.cookbook.bean.HistoryRecordBean;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecordBean.ListBeanX.ListBean, BaseViewHolder> {
    /**
     * The row layout must contain tv_historyName and tv_historyTime.
     */
    public HistoryRecordAdapter(int layoutResId, List<HistoryRecordBean.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordBean.ListBeanX.ListBean item) {
        helper.setText(R.id.tv_historyName,item.getDishName());
        helper.setText(R.id.tv_historyTime,item.getCreateTime());
    }
}
