/*
 * A public, non-final static flag, so any code can change it at run time.
 */
package com.norrara.cookbook.ads;

/**
 * Ad switch read by HomeFragment, CollectionFragment, CookListActivity and
 * CookListDetailsActivity. Not an activity; nothing starts it.
 */
public class SplashActivity {
    public static String ad = "1";//是否广告，"1" 为展示广告
}
