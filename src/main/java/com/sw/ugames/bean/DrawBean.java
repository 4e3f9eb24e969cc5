package com.sw.ugames.bean;

public class DrawBean {
    public String picUrl;
    public String urlAddress;

    public String getPicUrl() { return picUrl; }
    public String getUrlAddress() { return urlAddress; }
}
