/*
 * Bundles a game, its gift bag, the favourite flag and a nullable favoriteId into one object. The
 * fields are public and also have accessors, so both routes read and write the same values.
 */
package com.sw.ugames.bean;

public class GameDetailsResponse {
    public Integer favoriteId;//游戏收藏Id
    public boolean favorite;//是否收藏
    public GameBean game;
    public GameBagBean gameBag;

    public Integer getFavoriteId() {
        return favoriteId;
    }

    public GameBean getGame() {
        return game;
    }

    public GameBagBean getGameBag() {
        return gameBag;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavoriteId(Integer favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public void setGameBag(GameBagBean gameBag) {
        this.gameBag = gameBag;
    }
}
