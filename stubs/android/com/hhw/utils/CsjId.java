/*
 * Stand-in for the other version's ad library (com.hhw.utils): plain, shows nothing. One shared
 * instance keeps the ad ids and the main screen set on it, for the library's other stand-ins.
 */
package com.hhw.utils;

public class CsjId {
    private static final CsjId csjId = new CsjId();

    private String addTh;
    private String appId;
    private String appName;
    private String bannerId;
    private String newIns;
    private String splId;
    private String rewardId;
    private Class<?> main;
    private int rand;

    private CsjId() {
    }

    /**
     * The one shared instance; every call returns the same one.
     */
    public static CsjId newCsjId() {
        return csjId;
    }

    public void setAddTh(String addTh) {
        this.addTh = addTh;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setNewIns(String newIns) {
        this.newIns = newIns;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Class<?> getMain() {
        return main;
    }

    public void setMain(Class<?> main) {
        this.main = main;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }
}
