/*
 * Wraps one DrawBean under adDetail; the field stays null until something assigns it.
 */
package com.sw.ugames.bean;

public class DrawBeanWrap {
    public DrawBean adDetail;

    public DrawBean getAdDetail() { return adDetail; }
}
