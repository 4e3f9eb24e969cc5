/*
 * Builds the paged game-list query. getObservable reads the free-form gameTag, sets the game type
 * from the APP_KEY and H5_KEY markers it contains, and removes those markers from the tag. It then
 * copies the search name, lets an explicit gameType override the derived type, and calls
 * getGameList with the signed payload. clone goes through the copy constructor, so a duplicated
 * query keeps all three filters.
 */
package com.sw.ugames.net.api.api;

import android.text.TextUtils;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGameListApi extends BaseListRequestApi {
    public static final String APP_KEY = "APP_KEY";
    public static final String APP_GAME_TYPE = "2,3";
    public static final String H5_KEY = "H5_KEY";
    public static final String H5_GAME_TYPE = "1";
    /**
     * 游戏类型
     */
    private String gameType;
    /**
     * 游戏tag
     */
    private String gameTag;
    private String searchKey;

    public GetGameListApi(HttpOnNextListener listener) {
        super(listener);
    }

    // 游戏名字
    public GetGameListApi(HttpOnNextListener listener, String name) {
        super(listener);
        this.searchKey = name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null or empty tag becomes "", so the contains and replace calls below never run on
        // null.
        if (TextUtils.isEmpty(gameTag)) gameTag = "";
        // 判断gametag是否包含指定关键字
        if (gameTag.contains(APP_KEY) && !gameTag.contains(H5_KEY)) {
            request.setGameType(APP_GAME_TYPE);        // APP游戏
        } else if (gameTag.contains(H5_KEY) && !gameTag.contains(APP_KEY)) {
            request.setGameType(H5_GAME_TYPE);        // H5游戏
        } else if (gameTag.contains(APP_KEY) && gameTag.contains(H5_KEY)) {
            request.setGameType("1,2,3");        // 全部游戏
        }
        // Removes spaces and then each marker together with an adjacent comma. For example,
        // "APP_KEY, 7" becomes "APP_KEY,7" and then "7", so only real tags reach the server.
        gameTag = gameTag.replace(" ", "").trim().replace(APP_KEY + ",", "").
                replace(H5_KEY + ",", "").replace("," + APP_KEY, "")
                .replace("," + H5_KEY, "").replace(APP_KEY, "").replace(H5_KEY, "");
        request.setGameTag(gameTag);
        request.setName(searchKey);
        // This check runs after the tag logic, so a value from setGameType always wins over the
        // type taken from the tag.
        if (!TextUtils.isEmpty(gameType)) request.setGameType(gameType);      // 设置游戏类型
        return getService(retrofit).getGameList(data(), sign());
    }

    /**
     * 设置游戏类型
     *
     * @param gametype 游戏类型
     */
    public void setGameType(String gametype) {
        this.gameType = gametype;
    }

    /**
     * 设置游戏标签
     *
     * @param gameTag 标签
     */
    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetGameListApi(this);
    }

    /**
     * Copy constructor behind clone. It copies the tag, type and search name after the base copy.
     */
    public GetGameListApi(GetGameListApi curApi) {
        super(curApi);
        this.gameTag = curApi.gameTag;
        this.gameType = curApi.gameType;
        this.searchKey = curApi.searchKey;
    }
}
