/*
 * Holds what a share needs: title, description, icon URL and link, all read through getters.
 */
package com.sw.ugames.bean;

public class ShareBean {
    public String title;
    public String desc;
    public String iconUrl;
    public String shareUrl;

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconUrl() { return iconUrl; }
    public String getShareUrl() { return shareUrl; }
}
