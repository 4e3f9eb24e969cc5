package app.common;

/**
 * Build settings of this edition: the full six-tab app (isDefaultEnabled false), the activity tab
 * rather than the H5 tab, its channel code, and no ad-event reporting (isSyTest false).
 */
public class AppConfig {
    public static boolean isDefaultEnabled = false;
    public static boolean isH5Enabled = false;
    private static final String CHANNEL = "sw_android";
    private static final String CHANNEL_CODE = "0";

    public static String getChannel() {
        return CHANNEL;
    }

    public static String getChannelCode() {
        return CHANNEL_CODE;
    }

    public static boolean isSyTest() {
        return false;
    }
}
