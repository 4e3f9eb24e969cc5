/*
 * Describes one gift bag of a game through public fields and accessors. Only gameId, cdk, url,
 * pick and app have setters, so these are the fields that code changes after the bag is read. The
 * rest are read back as they were delivered.
 */
package com.sw.ugames.bean;

/**
 * A gift bag: totalNum codes in all, claimNum handed out; cdk is the code this user got.
 */
public class GameBagDetails {
    public int id;
    public int gameId;
    public String gameName;
    public String bagName;
    public int bagType;
    public String content;
    public String cdk;
    public int totalNum;
    public int claimNum;
    public String buttonStr;
    public String url;
    /**
     * Until they are set, pick and app read false and the int fields such as totalNum read 0, as
     * Java defaults give.
     */
    public boolean pick;
    public boolean app;

    public int getId() { return id; }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public String getGameName() { return gameName; }
    public String getBagName() { return bagName; }
    public int getBagType() { return bagType; }
    public String getContent() { return content; }
    public String getCdk() { return cdk; }
    public void setCdk(String cdk) { this.cdk = cdk; }
    public int getTotalNum() { return totalNum; }
    public int getClaimNum() { return claimNum; }
    public String getButtonStr() { return buttonStr; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public boolean isPick() { return pick; }
    public void setPick(boolean pick) { this.pick = pick; }
    public boolean isApp() { return app; }
    public void setApp(boolean app) { this.app = app; }
}
