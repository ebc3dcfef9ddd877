/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout). No
 * registry serves 1.x for AndroidX, so the 1.x names hand on to the served kernel
 * io.github.scwang90 refresh-layout-kernel 3.0.0-alpha (com.scwang.smart.refresh.layout).
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x type the screens' listeners receive; its methods are the kernel's.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
