/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener).
 * No registry serves 1.x for AndroidX; com.scwang.smartrefresh.layout.SmartRefreshLayout calls
 * this from the kernel's (refresh-layout-kernel 3.0.0-alpha) refresh listener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
