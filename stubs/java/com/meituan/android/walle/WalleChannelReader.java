// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle, not served by Maven Central):
// reads the channel that Walle writes into the installed APK's signing block, through the
// project's own copy of Walle's reader (app.channel); null when the APK carries none.
package com.meituan.android.walle;

import android.content.Context;

import java.io.File;

import app.channel.ChannelInfo;
import app.channel.ChannelReader;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) return null;
        ChannelInfo info = ChannelReader.readChannelInfo(new File(apk));
        return info == null ? null : info.getChannel();
    }
}
