/*
 * Pairs a rebate's title with its text, both given to the constructor and read back through
 * getters.
 */
package com.sw.ugames.bean;

/**
 * One rebate line of a game's detail page.
 */
public class AppDetailRebateItem {
    public String title;
    public String desc;

    public AppDetailRebateItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
}
