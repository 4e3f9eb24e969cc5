/*
 * Holds one app download record: package, version, size, save path, byte progress, state code and
 * timestamps. The DAO in the same package stores these fields as a row. The service, listener,
 * speed, gameState and isCheckState fields live only in memory and are not written by that DAO.
 * Equality and hashing both use packageName, versionCode, countLength and url. As a result, two
 * records for the same file and version match even if their progress or ids differ.
 */
package com.sw.ugames.net.db;

import com.sw.ugames.net.download.DownState;
import com.sw.ugames.net.download.HttpDownService;
import com.sw.ugames.net.listener.HttpDownOnNextListener;

import java.text.MessageFormat;
import java.util.Objects;

public class DownInfo {
    /**
     * Null until the DAO inserts the row, then set to the SQLite row id by updateKeyAfterInsert.
     */
    private Long id;//主键
    private String packageName; //应用包名

    private String appName;//游戏名
    private String appImageUrl;//图片地址
    private String appSizeConvert;//文件大小
    private int versionCode;//版本码
    private String savePath;//保存路径
    private long countLength;//总长度
    /**
     * Bytes received so far; getDownloadInfo compares it against countLength to build the progress
     * text.
     */
    private long readLength;//当前读取的长度
    private long publishTime;//提交时间
    private boolean isCheckState = true;//停止下载时检查状态

    /**
     * Runtime-only like the listener below; neither is a DAO column, so records read back from the
     * database have both null.
     */
    private HttpDownService service;//下载应用的service
    private HttpDownOnNextListener listener;//下载回掉函数
    /**
     * Defaults to 10 and is persisted as CONNECTON_TIME, unlike the runtime fields around it.
     */
    private int connectonTime = 10;//设置超时时间
    /**
     * isActive treats only 0 as active; any other value makes it false.
     */
    private int gameState = 0; //0表示正常
    /**
     * Cleared to an empty string by setState whenever the new state is not DOWNLOADING.
     */
    private String speed = ""; //下载速度

    /**
     * Raw integer code that is persisted; getState turns it into a DownState, and 0 (the default)
     * reads back as START.
     */
    private int stateInte;//下载状态

    //下载地址
    private String url;

    private int gameId;

    private long installTime;//安装时间

    public String getAppImageUrl() {
        return this.appImageUrl;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppSizeConvert() {
        return this.appSizeConvert;
    }

    public int getConnectonTime() {
        return this.connectonTime;
    }

    public long getCountLength() {
        return this.countLength;
    }

    /**
     * Formats progress as "current / total". Each side uses gigabytes (divisor 1024^3, two
     * decimals) when above 1 GiB, else megabytes (divisor 1024^2, one decimal). For example,
     * readLength 524288000 and countLength 2147483648 give "500.0M / 2.00G". MessageFormat uses
     * the default locale, so the decimal separator may differ.
     */
    public String getDownloadInfo() {
        String cur;
        String total;
        double curD = this.readLength;
        // The comparison is strict, so exactly 1073741824 bytes stays in megabytes and prints
        // "1024.0M".
        if (curD > 1.073741824E9d) {
            cur = MessageFormat.format("{0,number,0.00}G", Double.valueOf(curD / 1.073741824E9d));
        } else {
            cur = MessageFormat.format("{0,number,0.0}M", Double.valueOf(curD / 1048576.0d));
        }
        double countD = this.countLength;
        if (countD > 1.073741824E9d) {
            total = MessageFormat.format("{0,number,0.00}G", Double.valueOf(countD / 1.073741824E9d));
        } else {
            total = MessageFormat.format("{0,number,0.0}M", Double.valueOf(countD / 1048576.0d));
        }
        return cur + " / " + total;
    }

    public int getGameId() {
        return this.gameId;
    }

    public int getGameState() {
        return this.gameState;
    }

    public Long getId() {
        return this.id;
    }

    public long getInstallTime() {
        return this.installTime;
    }

    public HttpDownOnNextListener getListener() {
        return this.listener;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public long getReadLength() {
        return this.readLength;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public HttpDownService getService() {
        return this.service;
    }

    public String getSpeed() {
        return this.speed;
    }

    /**
     * Codes 1 to 8 map to fixed states; 0 and any unknown code fall through to START.
     */
    public DownState getState() {
        switch (getStateInte()) {
            case 1:
                return DownState.DOWNLOADING;
            case 2:
                return DownState.PAUSE;
            case 3:
                return DownState.STOP;
            case 4:
                return DownState.ERROR;
            case 5:
                return DownState.FINISH;
            case 6:
                return DownState.OPEN;
            case 7:
                return DownState.WAIT;
            case 8:
                return DownState.UPDATE;
            default:
                return DownState.START;
        }
    }

    public int getStateInte() {
        return this.stateInte;
    }

    public String getUrl() {
        return this.url;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public boolean isActive() {
        return this.gameState == 0;
    }

    public boolean isCheckState() {
        return this.isCheckState;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSizeConvert(String appSizeConvert) {
        this.appSizeConvert = appSizeConvert;
    }

    public void setCheckState(boolean isStopCheckState) {
        this.isCheckState = isStopCheckState;
    }

    public void setConnectonTime(int connectonTime) {
        this.connectonTime = connectonTime;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setListener(HttpDownOnNextListener listener) {
        this.listener = listener;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setService(HttpDownService service) {
        this.service = service;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Stores whatever integer the given DownState reports through getState(), so getState() only
     * reads back the same constant when that integer matches the table above.
     */
    public void setState(DownState state) {
        setStateInte(state.getState());
        // Speed is meaningful only while downloading, so every other state blanks it and the UI
        // does not show a stale rate.
        if (state != DownState.DOWNLOADING) {
            this.speed = "";
        }
    }

    public void setStateInte(int stateInte) {
        this.stateInte = stateInte;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "DownInfo{id=" + this.id + ", packageName='" + this.packageName + '\'' + ", appName='" + this.appName + '\'' + ", appImageUrl='" + this.appImageUrl + '\'' + ", appSizeConvert='" + this.appSizeConvert + '\'' + ", versionCode=" + this.versionCode + ", savePath='" + this.savePath + '\'' + ", countLength=" + this.countLength + ", readLength=" + this.readLength + ", publishTime=" + this.publishTime + ", isCheckState=" + this.isCheckState + ", service=" + this.service + ", listener=" + this.listener + ", connectonTime=" + this.connectonTime + ", gameState=" + this.gameState + ", stateInte=" + this.stateInte + ", url='" + this.url + '\'' + ", gameId='" + this.gameId + '\'' + '}';
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields equals compares, so equal records always land in the same
        // hash bucket.
        return Objects.hash(this.packageName, this.versionCode, this.countLength, this.url);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownInfo)) {
            return false;
        }
        DownInfo info = (DownInfo) o;
        // packageName or url may be null (the (url, listener) constructor leaves packageName
        // null), so both are compared null-safely.
        if (this.versionCode == info.versionCode && this.countLength == info.countLength && Objects.equals(this.packageName, info.packageName)) {
            return Objects.equals(this.url, info.url);
        }
        return false;
    }

    /**
     * Leaves packageName null, the state code 0 (START) and numeric fields 0. Equality then
     * depends on url, versionCode and countLength matching with another record that also lacks a
     * package.
     */
    public DownInfo(String url, HttpDownOnNextListener listener) {
        setUrl(url);
        setListener(listener);
    }

    /**
     * Sets only the two fields most used to identify a download; everything else keeps its field
     * default.
     */
    public DownInfo(String packageName, String url) {
        this.packageName = packageName;
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Argument order follows the DAO column order from id to installTime, and readEntity builds
     * fresh records through this constructor.
     */
    public DownInfo(Long id, String packageName, String appName, String appImageUrl, String appSizeConvert, int versionCode, int gameId, String savePath, long countLength, long readLength, long publishTime, int connectonTime, int stateInte, String url, long installTime) {
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
        this.appImageUrl = appImageUrl;
        this.appSizeConvert = appSizeConvert;
        this.versionCode = versionCode;
        this.gameId = gameId;
        this.savePath = savePath;
        this.countLength = countLength;
        this.readLength = readLength;
        this.publishTime = publishTime;
        this.connectonTime = connectonTime;
        this.stateInte = stateInte;
        this.url = url;
        this.installTime = installTime;
    }

    /**
     * Same as the full constructor without installTime, which stays 0.
     */
    public DownInfo(Long id, String packageName, String appName, String appImageUrl, String appSizeConvert, int versionCode, int gameId, String savePath, long countLength, long readLength, long publishTime, int connectonTime, int stateInte, String url) {
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
        this.appImageUrl = appImageUrl;
        this.appSizeConvert = appSizeConvert;
        this.versionCode = versionCode;
        this.gameId = gameId;
        this.savePath = savePath;
        this.countLength = countLength;
        this.readLength = readLength;
        this.publishTime = publishTime;
        this.connectonTime = connectonTime;
        this.stateInte = stateInte;
        this.url = url;
    }

    /**
     * Field initialisers still apply here: connectonTime 10, isCheckState true, gameState 0 and
     * speed "".
     */
    public DownInfo() {
    }

}
