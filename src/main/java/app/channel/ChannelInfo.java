/*
 * Holds the channel name and the extra key/value data read from the APK, and maps the name to an
 * ID string through the ChannelType table.
 */
package app.channel;

import android.util.Log;

import java.util.Map;

public class ChannelInfo {

    private final String channel;
    private final Map<String, String> extras;

    public ChannelInfo(String channel, Map<String, String> extras) {
        this.channel = channel;
        this.extras = extras;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Maps the five known names to their ChannelType IDs, e.g. "gl" gives "4"; any other name
     * gives "1", the same ID as ATEST. A null channel, which occurs when the JSON lacks a
     * "channel" key, makes the switch throw NullPointerException.
     */
    public String getChannelId() {
        Log.e("-getChannelId-channel->", channel);
        switch (channel) {
            case "ww":
                return ChannelType.WW.getId();
            case "gl":
                return ChannelType.GL.getId();
            case "yingyongbao":
                return ChannelType.YYB.getId();
            case "H5":
                return ChannelType.H5.getId();
            case "Atest":
                return ChannelType.ATEST.getId();
            default:
                return "1";
        }
    }

    public String getChannelName() {
        return channel;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Pairs each channel name with its ID. getChannelId repeats the names as string literals, so a
     * new constant also needs a new case there.
     */
    public enum ChannelType {
        ATEST("Atest", "1"), H5("H5", "2"), WW("ww", "3"),
        GL("gl", "4"), YYB("yingyongbao", "5");

        private String channelName;
        private String id;

        private ChannelType(String channelName, String id) {
            this.id = id;
            this.channelName = channelName;
        }


        public String getChannelName() {
            return channelName;
        }

        public String getId() {
            return id;
        }
    }

}
