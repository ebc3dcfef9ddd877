/*
 * Holds the custom ad permission name as a string constant.
 */
package com.belvetra.cookbook;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.norrara.cookbook.openadsdk.permission.TT_PANGOLIN";
    }
}
