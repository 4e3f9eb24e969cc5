/*
 * A data holder for one ad that can feed both a banner and a notice line, handing each its picture
 * or its title through the interface methods. The adType checks sort an ad into app, H5 or banner;
 * gameOrder is the only field with a setter.
 */
package com.sw.ugames.bean;

import com.sw.ugames.ui.view.BannerView;
import com.sw.ugames.ui.view.NoticeView;

/**
 * One ad slot: adType 0/1 app game, 2 H5 game, 3 banner (a web page); times in ms.
 */
public class AdBean implements BannerView.BannerItem, NoticeView.NoticeItem {
    public int id;
    public int gameId;
    public String gameName;
    public String gameIconUrl;
    /**
     * gameIds is a single string beside the int gameId; nothing here splits or parses it.
     */
    public String gameIds;
    public int adType;
    public String adTypeId;
    public int adPosition;
    public String title;
    public String adDesc;
    public String picUrl;
    public String[] adPicUrls;
    public String[] icons;
    public String urlAddress;
    /**
     * A Boolean object, so it may be null as well as true or false.
     */
    public Boolean finallPopState;
    /**
     * The three times are plain longs, 0 until set.
     */
    public long beginTime;
    public long adBeginTime;
    public long adEndTime;
    /**
     * isOrder is an int next to the boolean gameOrder; they are separate fields and nothing here
     * keeps them in step.
     */
    public int isOrder;
    public boolean gameOrder;
    public String appPackage;
    public String appSizeConvert;
    public int versionCode;

    public int getId() { return id; }
    public int getGameId() { return gameId; }
    public String getGameName() { return gameName; }
    public String getGameIconUrl() { return gameIconUrl; }
    public String getGameIds() { return gameIds; }
    public int getAdType() { return adType; }
    public String getAdTypeId() { return adTypeId; }
    public String getTitle() { return title; }
    public String getAdDesc() { return adDesc; }
    public String getPicUrl() { return picUrl; }
    public String[] getAdPicUrls() { return adPicUrls; }
    public String[] getIcons() { return icons; }
    public String getUrlAddress() { return urlAddress; }
    public Boolean getFinallPopState() { return finallPopState; }
    public long getBeginTime() { return beginTime; }
    public long getAdBeginTime() { return adBeginTime; }
    public long getAdEndTime() { return adEndTime; }
    public int getIsOrder() { return isOrder; }
    public boolean isGameOrder() { return gameOrder; }
    public void setGameOrder(boolean gameOrder) { this.gameOrder = gameOrder; }
    public String getAppPackage() { return appPackage; }
    public String getAppSizeConvert() { return appSizeConvert; }
    public int getVersionCode() { return versionCode; }
    /**
     * adType 0 and 1 both count as app; a value outside 0 to 3 makes all three checks false.
     */
    public boolean isApp() { return adType == 0 || adType == 1; }
    public boolean isH5() { return adType == 2; }
    public boolean isBanner() { return adType == 3; }

    /** The banner shows the ad's picture. */
    @Override
    public String getUrl() { return picUrl; }

    /** A notice line shows the ad's title. */
    @Override
    public String getNotice() { return title; }
}
