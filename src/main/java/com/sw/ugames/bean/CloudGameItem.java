/*
 * Only the fields that match type are meant to be filled; the rest keep null or 0.
 */
package com.sw.ugames.bean;

import java.util.List;

/**
 * One row of the cloud game list: type 0 carousel, 1 title, 2 game (adPosition: its index).
 */
public class CloudGameItem {
    public int type;
    public String title;
    public List<AdBean> wheelList;
    public AdBean game;
    public int adPosition;
}
