/*
 * Pairs a type with two slots, of which only the one the type selects is meant to be read. The
 * constructor checks neither slot, so the other may be null.
 */
package com.sw.ugames.bean;

import com.sw.ugames.net.db.DownInfo;

/**
 * One row of my games: type 1 a collected game (gameBean), type 2 an installed one (downInfo).
 */
public class MyGameItem {
    public int type;
    public GameBean gameBean;
    public DownInfo downInfo;

    public MyGameItem(int type, GameBean gameBean, DownInfo downInfo) {
        this.type = type;
        this.gameBean = gameBean;
        this.downInfo = downInfo;
    }

    public int getType() { return type; }
    public GameBean getGameBean() { return gameBean; }
    public DownInfo getDownInfo() { return downInfo; }
}
