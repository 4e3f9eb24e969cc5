/*
 * Carries an update's apk url, version code, describing text and mustUpdate flag; it only stores
 * them, with no logic.
 */
package com.sw.ugames.bean;

public class AppVersionBean {
    public String apkUrl;
    public int versionCode;
    public String versionDescribe;
    public boolean mustUpdate;

    public String getApkUrl() { return apkUrl; }
    public int getVersionCode() { return versionCode; }
    public String getVersionDescribe() { return versionDescribe; }
    public boolean isMustUpdate() { return mustUpdate; }
}
