/*
 * Carries a favoriteId; as an Integer, it is null when never filled.
 */
package com.sw.ugames.bean;

public class FavoriteBean {
    public Integer favoriteId;

    public Integer getFavoriteId() { return favoriteId; }
}
