/*
 * The constructor sets icon, name and target, and leaves showPoint false until setShowPoint turns
 * it on.
 */
package com.sw.ugames.bean;

/**
 * One entry of the personal menu: an icon, a name, and what it opens (an activity or a web page).
 */
public class MenuBean {
    public int resId;
    public String name;
    public boolean showPoint;

    public int getResId() { return resId; }
    public String getName() { return name; }
    public boolean isShowPoint() { return showPoint; }
    public void setShowPoint(boolean showPoint) { this.showPoint = showPoint; }
    /**
     * target is a plain Object, so code that opens an entry must test its type before using it.
     */
    public Object target;
    
    public MenuBean(int resId, String name, Object target) {
        this.resId = resId;
        this.name = name;
        this.target = target;
    }
}
