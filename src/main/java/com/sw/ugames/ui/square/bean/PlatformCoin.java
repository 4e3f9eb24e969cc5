/*
 * Gson bean that maps the JSON field totalIntegral onto platformCoin; because the field is an
 * Integer, it stays null when the field is absent.
 */
package com.sw.ugames.ui.square.bean;

import com.google.gson.annotations.SerializedName;

public class PlatformCoin {

    @SerializedName("totalIntegral")
    private Integer platformCoin;

    public Integer getPlatformCoin() {
        return platformCoin;
    }

    public void setPlatformCoin(Integer platformCoin) {
        this.platformCoin = platformCoin;
    }
}
