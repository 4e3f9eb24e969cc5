/*
 * Holds one game or ad entry as a serializable record and builds display text from its raw fields.
 * The static parallel arrays tagNames and tagIcons are shared by every instance, and getTags turns
 * the comma-separated numbers in gameTypeId into names by indexing tagNames. The size, version and
 * favourite-time helpers format or parse stored values. isApp and isH5 classify the entry from
 * gameType, or from adType when gameType is empty. The nested Module and RebateItem types are also
 * Serializable, so the whole object graph serializes with the entry as long as the Object-typed
 * fields hold serializable values.
 */
package com.sw.ugames.bean;

import android.text.TextUtils;

import com.sw.ugames.R;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class GameBean implements Serializable
{

    /**
     * Indexed by the numbers in gameTypeId, so indexes 0 and 1 both give the same tag text. The
     * array is public and static, so a change made anywhere is seen by every GameBean.
     */
    public static String[] tagNames = {"手游", "手游", "H5", "礼包", "火爆", "首发", "推荐", "新游"};

    /**
     * Parallel to tagNames: the icon at index i belongs to the name at index i. Replacing one
     * array through its setter therefore needs a matching replacement of the other, keeping
     * lengths and positions aligned.
     */
    public static int[] tagIcons = {
            R.mipmap.ic_tag_1, R.mipmap.ic_tag_1, R.mipmap.ic_tag_2,
            R.mipmap.ic_tag_3, R.mipmap.ic_tag_4,
            R.mipmap.ic_tag_5, R.mipmap.ic_tag_6, R.mipmap.ic_tag_7
    };


    public static int[] getTagIcons() {
        return tagIcons;
    }

    public static String[] getTagNames() {
        return tagNames;
    }

    /**
     * Replaces the array shared by all instances, not only this one.
     */
    public static void setTagIcons(int[] tagIcons) {
        GameBean.tagIcons = tagIcons;
    }


    public static void setTagNames(String[] tagNames) {
        GameBean.tagNames = tagNames;
    }

    public int adId;
    private String[] adPicUrls;
    private int adType;
    private String appPackage = "com.test";
    /**
     * Stays -1 until setBeginTime is called, so an unset time can be told apart from 0.
     */
    private long beginTime = -1;
    private int claimNum;
    private String companyName;
    /**
     * Boxed, so it can be null, unlike the primitive ids, which default to 0.
     */
    public Integer favoriteId;//游戏收藏Id
    private String favoriteTime;//游戏收藏时间
    private int finallyPop;
    /**
     * Typed as Object, so its runtime value must itself be Serializable for a GameBean to
     * serialize; title below follows the same rule.
     */
    private Object gameBackGroundPic;
    private String gameDesc;
    private String gameDetails;
    private int gameId;
    private String gameName;
    private boolean gameOrder;
    private String gamePicUrl;
    private float gameSize;
    private String gameType;
    private String gameTypeId;
    private int h5Type;
    public boolean hasBag;//礼包
    private String imgUrl;
    private int isOrder;//预约
    private int isRebate;
    private String mobileGameDesc;
    private List<Module> modules;
    private String popularity;
    private Object title;
    private String url = "https://downloads.example/test.apk";
    private String urlAddress;
    private int versionCode;
    private String versionName;
    private String welfareDesc;

    public int getAdId() {
        return this.adId;
    }

    public String[] getAdPicUrls() {
        return this.adPicUrls;
    }

    public int getAdType() {
        return this.adType;
    }

    public String getAppPackage() {
        // Callers always get a non-null string, even after setAppPackage(null), so they can use
        // the result without a null check.
        return null == appPackage ? "" : appPackage;
    }

    /**
     * Sizes above 1024 are divided by 1024 and shown in G with two decimals; all other sizes are
     * shown in M. For example, 2048 gives 2.00G, 512 gives 512.00M, and exactly 1024 stays
     * 1024.00M.
     */
    public String getAppSizeConvert() {
        if (gameSize > 1024)
            return MessageFormat.format("{0,number,0.00}G", gameSize / 1024);
        return MessageFormat.format("{0,number,0.00}M", gameSize);
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public int getClaimNum() {
        return claimNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getFavoriteId() {
        return favoriteId;
    }

    public String getFavoriteTime() {
        return favoriteTime;
    }

    /**
     * Parses favoriteTime with the format the caller passes in and returns epoch milliseconds.
     * Text that format cannot parse is logged and returns 0.
     */
    public long getFavoriteTimeLong(SimpleDateFormat simpleDateFormat) {
        try {
            return simpleDateFormat.parse(favoriteTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * True only when finallyPop is exactly 1; 0 or any other number gives false.
     */
    public boolean getFinallPopState() {
        return finallyPop == 1;
    }

    public int getFinallyPop() {
        return this.finallyPop;
    }

    public Object getGameBackGroundPic() {
        return this.gameBackGroundPic;
    }

    public String getGameDesc() {
        return this.gameDesc;
    }

    public String getGameDetails() {
        return this.gameDetails;
    }

    public int getGameId() {
        return this.gameId;
    }

    public String getGameName() {
        return this.gameName;
    }

    public String getGamePicUrl() {
        return this.gamePicUrl;
    }

    public float getGameSize() {
        return this.gameSize;
    }

    public String getGameSizeStr() {
        // A size of 0 shows the 暂无 text. Any other size, fractions included, is printed with
        // MessageFormat's default number format followed by M, so 12.5 gives 大小：12.5M.
        if (gameSize == 0)
            return "大小：暂无";
        return MessageFormat.format("大小：{0}M", gameSize);
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public int getH5Type() {
        return h5Type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public String getMobileGameDesc() {
        return mobileGameDesc;
    }

    public List<Module> getModules() {
        return modules;
    }

    public String getPopularity() {
        return this.popularity;
    }

    /**
     * A null gameTypeId gives the empty string. With a comma, each part is parsed and its tagNames
     * entry is appended with a trailing space; parts that are not numbers are logged and skipped.
     * So "1,2" gives "手游 H5 " and "1,x" gives "手游 ". Without a comma, the single number is looked
     * up with no trailing space, so "3" gives "礼包".
     */
    public String getTags() {
        if (null == gameTypeId) return "";
        StringBuilder stringBuilder = new StringBuilder();
        if (gameTypeId.contains(",")) {
            String[] split = gameTypeId.split(",");
            for (String s : split) {
                try {
                    Integer integer = Integer.parseInt(s);
                    stringBuilder.append(tagNames[integer]);
                    stringBuilder.append(" ");
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        } else {
            stringBuilder.append(tagNames[Integer.parseInt(gameTypeId)]);
        }
        return stringBuilder.toString();
    }

    public Object getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUrlAddress() {
        return this.urlAddress;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Uses the 暂无 text when versionName is null or empty, so the label never shows null.
     */
    public String getVersionNameStr() {
        return "版本：" + (TextUtils.isEmpty(versionName) ? "暂无" : versionName);
    }

    public String getWelfareDesc() {
        return welfareDesc;
    }

    /**
     * 是否是APP，gameType为空时按adType判断(0或1)
     */
    public boolean isApp() {
        // For example, gameType "2" makes isH5 false and so isApp true. With an empty gameType,
        // adType 2 makes isApp false and isH5 true, while adType 3 makes both false.
        return TextUtils.isEmpty(gameType) ? adType == 1 || adType == 0 : !isH5();
    }

    /**
     * True only when isOrder is exactly 1.
     */
    public boolean isBespoken() {
        return isOrder == 1;
    }

    public boolean isGameOrder() {
        return this.gameOrder;
    }

    /**
     * 是否是H5，gameType为空时按adType判断(2)，否则gameType为"1"
     */
    public boolean isH5() {
        // When gameType is set, only the exact string "1" counts as H5; "01" or " 1" do not.
        return TextUtils.isEmpty(gameType) ? adType == 2 : String.valueOf(1).equals(gameType);
    }

    public boolean isHasBag() {
        return this.hasBag;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdPicUrls(String[] adPicUrls) {
        this.adPicUrls = adPicUrls;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setClaimNum(int claimNum) {
        this.claimNum = claimNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFavoriteId(Integer favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setFavoriteTime(String favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public void setFinallyPop(int finallyPop) {
        this.finallyPop = finallyPop;
    }

    public void setGameBackGroundPic(Object gameBackGroundPic) {
        this.gameBackGroundPic = gameBackGroundPic;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameDetails(String gameDetails) {
        this.gameDetails = gameDetails;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameOrder(boolean gameOrder) {
        this.gameOrder = gameOrder;
    }

    public void setGamePicUrl(String gamePicUrl) {
        this.gamePicUrl = gamePicUrl;
    }

    public void setGameSize(float gameSize) {
        this.gameSize = gameSize;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setH5Type(int h5Type) {
        this.h5Type = h5Type;
    }

    public void setHasBag(boolean hasBag) {
        this.hasBag = hasBag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public void setMobileGameDesc(String mobileGameDesc) {
        this.mobileGameDesc = mobileGameDesc;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlAddress(String urlAddress) {
        this.urlAddress = urlAddress;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWelfareDesc(String welfareDesc) {
        this.welfareDesc = welfareDesc;
    }


    /**
     * One titled content section with an int type and a list of RebateItem entries. It is
     * Serializable so that a GameBean holding modules can be serialized whole.
     */
    public static class Module implements Serializable {


        private String content;
        private List<RebateItem> list;
        private String title;
        private int type;

        public String getContent() {
            return content;
        }

        public List<RebateItem> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setList(List<RebateItem> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * A title and description pair listed inside a Module; it is Serializable for the same
         * reason as Module.
         */
        public static class RebateItem implements Serializable {

            private String desc;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
