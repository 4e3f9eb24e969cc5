/*
 * Holds edition flags, read from system properties once when the class loads, along with the
 * channel lookups.
 */
package app.common;

import com.meituan.android.walle.WalleChannelReader;

import app.util.AppContextHolder;

/**
 * Build settings of this edition: the full six-tab app (isDefaultEnabled false), the activity tab
 * rather than the H5 tab, its channel code, and no ad-event reporting (isSyTest false). The system
 * properties ugames.default and ugames.h5 start the other editions (three tabs; the H5 tab).
 */
public class AppConfig {
    /**
     * Boolean.getBoolean is true only if the property is set to true, in any case. These fields
     * are public and not final, so other code can change them later.
     */
    public static boolean isDefaultEnabled = Boolean.getBoolean("ugames.default");
    public static boolean isH5Enabled = Boolean.getBoolean("ugames.h5");
    private static final String CHANNEL = "sw_android";
    private static final String CHANNEL_CODE = "0";

    public static String getChannel() {
        return CHANNEL;
    }

    /** The channel that the installed package carries in its signing block (Walle), else CHANNEL_CODE. */
    public static String getChannelCode() {
        String channel = WalleChannelReader.getChannel(AppContextHolder.getContext());
        // An empty channel is treated like none.
        return channel == null || channel.isEmpty() ? CHANNEL_CODE : channel;
    }

    public static boolean isSyTest() {
        return false;
    }
}
