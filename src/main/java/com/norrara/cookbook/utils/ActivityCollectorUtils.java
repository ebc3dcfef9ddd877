/*
 * Keeps a static list of the open activities, which callers add when an activity is created and
 * remove when it is destroyed; finishAll asks each of them to finish.
 */
package com.norrara.cookbook.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in one list so they can all be finished at once, as the double back
 * press does.
 */
public class ActivityCollectorUtils {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Adding the same activity twice leaves two entries, and remove takes out only the first
        // one.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every tracked activity that is not already finishing. Each one removes itself in
     * its onDestroy, so a copy of the list is walked.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
