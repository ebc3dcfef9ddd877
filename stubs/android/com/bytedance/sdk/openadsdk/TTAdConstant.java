/*
 * Stand-in for the ad SDK's constants (com.bytedance.sdk.openadsdk): plain, only those the code
 * uses.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    /**
     * The scene an ad is shown in.
     */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
