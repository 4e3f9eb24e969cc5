/*
 * Reads channel data stored as JSON text in the APK signing block. readComment fetches the raw
 * string, readCommentMap parses it into a flat string map, and readChannelInfo splits that map
 * into the "channel" value and the remaining extras. Each step returns null when the one before it
 * failed.
 */
package app.channel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reader for apk comment.
 */

public final class ChannelReader {

    /**
     * Channel Key
     */
    public static final String CHANNEL_KEY = "channel";

    private ChannelReader() {

    }

    /**
     * 读取apk渠道信息
     */
    public static ChannelInfo readChannelInfo(File apkFile) {
        Map<String, String> commentMap = readCommentMap(apkFile);
        if (commentMap == null) {
            return null;
        }

        // Null when the JSON has no "channel" key; ChannelInfo.getChannelId then throws.
        String channel = commentMap.get(CHANNEL_KEY);

        // 渠道信息中除去"channel"字段信息，剩下的都放在extras中
        commentMap.remove(CHANNEL_KEY);

        // The extras are the same map object, with only the channel key removed.
        return new ChannelInfo(channel, commentMap);
    }

    /**
     * 读取,以map结构返回内容，如果apk文件不存在或读取出错，则返回null（所以上层调用如果使用get方法应该判空）
     */
    public static Map<String, String> readCommentMap(File apkFile) {
        try {
            String comment = readComment(apkFile);
            if (comment == null) {
                return null;
            }
            // The text must be a JSON object: malformed text or an array throws JSONException, and
            // the method returns null. Values are read with getString, so {"channel":"gl","v":2}
            // gives the map entries channel="gl" and v="2".
            JSONObject object = new JSONObject(comment);
            Iterator<String> keys = object.keys();
            Map<String, String> map = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取Zip block区块中的注释内容
     */
    public static String readComment(File apkFile) {
        // The signing-block entry with ID 0x71777777 holds the channel JSON text.
        return ApkSigningBlockReader.readString(apkFile, 0x71777777);
    }

}
