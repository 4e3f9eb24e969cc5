/*
 * Holds one string per picture category (activity, advertisement, app, game, gift and rebound)
 * plus a common one, with plain getters and setters. Nothing here joins the common value with a
 * category value, so any combining is left to callers.
 */
package com.sw.ugames.bean;

public class PicturePrefixBean {
    private String activityImg;
    private String advertisementImg;
    private String appImg;
    /**
     * Kept apart from the per-category fields; no accessor falls back to it when a category value
     * is null.
     */
    private String commonPrefix;
    private String gameImg;
    private String giftImg;
    private String reboundImg;

    public String getActivityImg() {
        return activityImg;
    }

    public String getAdvertisementImg() {
        return advertisementImg;
    }

    public String getAppImg() {
        return appImg;
    }

    public String getCommonPrefix() {
        return commonPrefix;
    }

    public String getGameImg() {
        return gameImg;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getReboundImg() {
        return reboundImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setAdvertisementImg(String advertisementImg) {
        this.advertisementImg = advertisementImg;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public void setCommonPrefix(String commonPrefix) {
        this.commonPrefix = commonPrefix;
    }

    public void setGameImg(String gameImg) {
        this.gameImg = gameImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setReboundImg(String reboundImg) {
        this.reboundImg = reboundImg;
    }
}
