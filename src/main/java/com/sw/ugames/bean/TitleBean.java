/*
 * The constructor sets only name, so a TitleBean made in code has id 0 and recommend false.
 */
package com.sw.ugames.bean;

public class TitleBean {
    public int id;
    public String name;
    public boolean recommend;

    public int getId() { return id; }
    public String getName() { return name; }
    public boolean isRecommend() { return recommend; }
    public TitleBean(String name) { this.name = name; }
}
