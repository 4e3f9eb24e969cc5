/*
 * Holds the two strings fixed at construction; both fields are final and have no setters, so a
 * TitleBean never changes once built.
 */
package com.sw.ugames.ui.square.bean;

/**
 * The heading of a welfare section: its title and the line under it.
 */
public class TitleBean {
    private final String title;
    private final String subTitle;

    public TitleBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
