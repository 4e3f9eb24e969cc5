/*
 * Describes one popup entry and uses a stored preference flag to decide whether it should still be
 * shown. isShow and checkHidePopOnceBean share a key made of the class's simple name plus the
 * popup id. After checkHidePopOnceBean runs for a popup whose reboundRate is "1", later isShow
 * calls return false. isPop and isWeb read reboundType to tell the two display kinds apart.
 */
package com.sw.ugames.bean;

import android.util.Log;

import app.util.PrefsUtils;

/**
 * 弹窗
 */
public class PopBean {

    private long addTime;
    private String addUser;
    private long editTime;
    private String editUser;
    private int gameId;
    private int id;
    private String picUrl;
    private String reboundDesc;
    private String reboundPic;
    private String reboundPosition;
    private String reboundRate;
    private String reboundType;
    private String reboundUrl;
    private int sort;
    private int state;

    /**
     * Only reboundRate "1" writes the false flag; other rates leave the stored value untouched.
     * The key comes from getSimpleName, so a subclass would write under its own name rather than
     * PopBean's.
     */
    public void checkHidePopOnceBean() {
        if ("1".equals(reboundRate)) {
            Log.i("PopBean", "hide popBean.id = " + id);
            PrefsUtils.putBoolean2(getClass().getSimpleName() + id, false);
        }
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAddUser() {
        return addUser;
    }

    public long getEditTime() {
        return editTime;
    }

    public String getEditUser() {
        return editUser;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getReboundDesc() {
        return reboundDesc;
    }

    public String getReboundPic() {
        return reboundPic;
    }

    public String getReboundPosition() {
        return reboundPosition;
    }

    public String getReboundRate() {
        return reboundRate;
    }

    public String getReboundType() {
        return reboundType;
    }

    public String getReboundUrl() {
        return reboundUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    /**
     * Only "0" counts here, and only "1" counts in isWeb; null or any other value makes both
     * false.
     */
    public boolean isPop() {
        return "0".equals(reboundType);
    }

    /**
     * reboundRate "0" is always shown without reading preferences. Any other rate reads the stored
     * flag, which defaults to true, so a popup not yet hidden is shown; for example, id 7 checks
     * the key PopBean7.
     */
    public boolean isShow() {
        if ("0".equals(reboundRate)) return true;
        return PrefsUtils.getBoolean2(getClass().getSimpleName() + id, true);

    }

    public boolean isWeb() {
        return "1".equals(reboundType);
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public void setEditUser(String editUser) {
        this.editUser = editUser;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReboundDesc(String reboundDesc) {
        this.reboundDesc = reboundDesc;
    }

    public void setReboundPic(String reboundPic) {
        this.reboundPic = reboundPic;
    }

    public void setReboundPosition(String reboundPosition) {
        this.reboundPosition = reboundPosition;
    }

    public void setReboundRate(String reboundRate) {
        this.reboundRate = reboundRate;
    }

    public void setReboundType(String reboundType) {
        this.reboundType = reboundType;
    }

    public void setReboundUrl(String reboundUrl) {
        this.reboundUrl = reboundUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }
}
