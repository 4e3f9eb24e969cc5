/*
 * Groups one game's gift bags: the game id and name, an image, a bag count and the list of
 * GameBagBean details. The class is marked deprecated and only stores and returns these values.
 */
package com.sw.ugames.bean;

import java.util.List;

@Deprecated
public class GiftBean {

    private String bagImgUrl;
    private int bagNum;
    private int gameId;
    private String gameName;
    /**
     * May be null. bagNum is stored separately and is not derived from this list's size.
     */
    private List<GameBagBean> webGameBagDetails;

    public String getBagImgUrl() {
        return bagImgUrl;
    }

    public int getBagNum() {
        return bagNum;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public List<GameBagBean> getWebGameBagDetails() {
        return webGameBagDetails;
    }

    public void setBagImgUrl(String bagImgUrl) {
        this.bagImgUrl = bagImgUrl;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setWebGameBagDetails(List<GameBagBean> webGameBagDetails) {
        this.webGameBagDetails = webGameBagDetails;
    }

}
