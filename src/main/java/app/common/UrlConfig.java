/*
 * Builds every address once, at class load, by joining a base with a fixed path; the base is
 * SERVER when it is set, and otherwise each address's own host.
 */
package app.common;

/**
 * The app's addresses. They all come from one setting, the system property ugames.server
 * (e.g. http://127.0.0.1:8080); without it they point at the product's own hosts.
 */
public class UrlConfig {
    /**
     * Must stay above the other fields: static fields initialize in textual order, so at() has to
     * find SERVER already read.
     */
    public static final String SERVER = System.getProperty("ugames.server");

    public static String appBaseUrl = at("https://www.gamehub.example", "/api/");
    public static String IMAGE_HOST = at("https://img.gamehub.example", "/img/");
    /**
     * The image prefixes are fixed from IMAGE_HOST at load time, so assigning IMAGE_HOST later
     * does not change them.
     */
    public static String gameImgPrefix = IMAGE_HOST + "game/";
    public static String advertisementImgPrefix = IMAGE_HOST + "ad/";
    public static String activityImgPrefix = IMAGE_HOST + "activity/";
    public static String reboundImgPrefix = IMAGE_HOST + "rebound/";
    public static String commonImgPrefix = IMAGE_HOST + "common/";
    public static String mallUrl = at("https://jf.gamehub.example", "/page/mall");
    public static String privacyUrl = at("https://www.gamehub.example", "/page/privacy");
    public static String serviceUrl = at("https://www.gamehub.example", "/page/service");
    public static String faqUrl = at("https://www.gamehub.example", "/page/faq");
    public static String logoffUrl = at("https://i.passport.example", "/h5/logoff");
    public static String businessUrl = at("https://www.gamehub.example", "/page/business");
    public static String bigDataReportUrl = at("https://bigdata.example", "/commonReport/report");

    private static String at(String host, String path) {
        // An empty property counts as unset. With SERVER set, every address points at that one
        // server whatever its host, keeping only its path; for example, appBaseUrl becomes SERVER
        // followed by /api/.
        return (SERVER == null || SERVER.isEmpty() ? host : SERVER) + path;
    }
}
