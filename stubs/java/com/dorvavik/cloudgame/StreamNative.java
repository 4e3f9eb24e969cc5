package com.dorvavik.cloudgame;

import android.view.MotionEvent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the stream's native library (desktop_dispatcher and the libraries it loads), which
 * can't be had here. StreamSDK calls it where it called its native methods. It holds no stream:
 * every call succeeds, and each one is recorded in {@link #sent} as its native method's name and
 * arguments, so what the service sends (commands, key, mouse, gamepad and touch input) can be read
 * back. The listener StreamSDK registers is kept in {@link #listener}, for raising stream events.
 */
public class StreamNative {
    public static final List<String> sent = Collections.synchronizedList(new ArrayList<String>());
    public static volatile OnInfoListener listener;

    static void loadLibrary(String name) {
        // nothing to load: this class is the library
    }

    static boolean send(String name, Object... args) {
        if ("nativeSetListener".equals(name)) {
            listener = (OnInfoListener) args[0];
        }
        StringBuilder sb = new StringBuilder(name);
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? " " : ", ").append(text(args, i));
        }
        sent.add(sb.toString());
        return true;
    }

    static byte[] status(String name) {
        send(name);
        return new byte[0];
    }

    /** The last call recorded under the given native method name, or null. */
    public static String last(String name) {
        synchronized (sent) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (sent.get(i).equals(name) || sent.get(i).startsWith(name + " ")) return sent.get(i);
            }
        }
        return null;
    }

    private static String text(Object[] args, int i) {
        Object o = args[i];
        if (o instanceof byte[]) return Arrays.toString((byte[]) o);
        if (o instanceof MotionEvent) {
            MotionEvent e = (MotionEvent) o;
            return "MotionEvent(action=" + e.getAction() + ", x=" + e.getX() + ", y=" + e.getY() + ")";
        }
        if (o instanceof ByteBuffer) {
            // touch records of 20 bytes: pointer id, area, x, y, action; the count follows
            ByteBuffer b = (ByteBuffer) o;
            StringBuilder sb = new StringBuilder("[");
            for (int r = 0; r < (Integer) args[i + 1]; r++) {
                int at = r * 20;
                sb.append(r == 0 ? "" : ", ").append("(id=").append(b.getInt(at)).append(", area=").append(b.getFloat(at + 4))
                        .append(", x=").append(b.getFloat(at + 8)).append(", y=").append(b.getFloat(at + 12))
                        .append(", action=").append(b.getInt(at + 16)).append(")");
            }
            return sb.append("]").toString();
        }
        return String.valueOf(o);
    }
}
