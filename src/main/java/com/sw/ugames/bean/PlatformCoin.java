/*
 * Carries the platform coin balance. @SerializedName makes Gson read and write platformCoin under
 * the totalIntegral key, and the field stays null when that key is absent.
 */
package com.sw.ugames.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 类描叙：平台币
 */

public class PlatformCoin {

    /**
     * totalIntegral 代表平台币数量
     */
    @SerializedName("totalIntegral")
    private Integer platformCoin;

    public Integer getPlatformCoin() {
        return platformCoin;
    }

    public void setPlatformCoin(Integer platformCoin) {
        this.platformCoin = platformCoin;
    }
}
