/*
 * Stores the running application in a static field during onCreate, so static helpers can reach a
 * Context.
 */
package com.norrara.cookbook;

import com.norrara.cookbook.ads.DemoApplication;

/**
 * The app's Application. DemoApplication sets up the ad SDK at start; this class keeps the running
 * instance so code without a Context of its own (HttpUtils) can reach one.
 */
public class MyApplication extends DemoApplication {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only after super.onCreate returns, so anything called from inside
        // super.onCreate still gets null from getInstance.
        instance = this;
    }

    /**
     * The running application, or null before onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }
}
