/*
 * Holds one drawable item as a picture URL and the address it leads to, both set by the
 * constructor.
 */
package com.sw.ugames.bean;

public class DrawBean {
    public String picUrl;
    public String urlAddress;

    public DrawBean(String picUrl, String urlAddress) {
        this.picUrl = picUrl;
        this.urlAddress = urlAddress;
    }

    public String getPicUrl() { return picUrl; }
    public String getUrlAddress() { return urlAddress; }
}
