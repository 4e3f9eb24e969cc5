/*
 * A plain data holder for one welfare activity: public fields filled from outside, read through
 * getters, with no setters and no logic of its own.
 */
package com.sw.ugames.bean;

/**
 * An activity of the welfare list: stauts 0 running, 1 ended (stautsStr is its label).
 */
public class ActivityBean {
    public String name;
    public String subtitle;
    public String imgUrl;
    public String activityUrl;
    public int stauts;
    public String stautsStr;

    public String getName() { return name; }
    public String getSubtitle() { return subtitle; }
    public String getImgUrl() { return imgUrl; }
    public String getActivityUrl() { return activityUrl; }
    public int getStauts() { return stauts; }
    public String getStautsStr() { return stautsStr; }
}
