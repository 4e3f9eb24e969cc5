/*
 * Logs tagged messages to logcat and, once init has received a Context, also appends them to a
 * file per day in the app's external "logs" directory. Every level is gated by the enabled flag.
 * Each message is prefixed with "[tag] " and logged under the fixed TAG. File lines also get a
 * "[HH:mm:ss] " timestamp. writeLog writes under the class lock so that lines from concurrent
 * callers do not interleave.
 */
package sdk.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;

public class SdkLogger {
    
    /**
     * enabled is set even when context is null, which gives logcat-only logging. The file is named
     * sdk_log_ plus the yyyy-MM-dd date and is opened for appending. Each init writes one blank
     * line as a separator. A later init replaces logStream, and isAlive stops the writer thread
     * from being started twice.
     */
    public static void init(boolean enableLog, Context context){
        SdkLogger.enabled = enableLog;
        if (context != null){
            String date = TimeFormat.formatDate(new Date().getTime());
            String logPath = context.getExternalFilesDir("logs").toString();
            File file = new File(logPath + "/sdk_log_" + date);
            if (!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                logStream = new FileOutputStream(file, true);
                logStream.write('\n');

                if (!writerThread.isAlive()){
                    writerThread.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void writeLog(String str){
        // Before init, or if opening the file failed, logStream is null. Messages then reach only
        // logcat.
        if (logStream != null){
                try {
                String time = TimeFormat.formatTime(new Date().getTime());
                synchronized (SdkLogger.class){
                    logStream.write(("[" + time + "] " + str + '\n').getBytes(StandardCharsets.UTF_8));
                    logStream.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void logVerbose(String tag, String msg){
        if (!enabled) return;
        msg = "[" + tag + "] " + msg;
        Log.v(TAG, msg);
        // The file copy has TAG directly in front of the prefixed message. For example,
        // logVerbose("x", "hi") writes the timestamp, then TAG immediately followed by "[x] hi".
        writeLog(TAG + msg);
    }


    public static void logDebug(String tag, String msg){
        if (enabled){
            msg = "[" + tag + "] " + msg;
            Log.d(TAG, msg);
            writeLog(TAG + msg);
        }
    }

    public static void logInfo(String tag, String msg){
        if (enabled){
            msg = "[" + tag + "] " + msg;
            Log.i(TAG, msg);
            writeLog(TAG + msg);
        }
    }

    public static void logWarn(String tag, String msg){
        if (enabled){
            msg = "[" + tag + "] " + msg;
            Log.w(TAG, msg);
            writeLog(TAG + msg);
        }
    }

    public static void logError(String tag, String msg){
        if (enabled){
            msg = "[" + tag + "] " + msg;
            Log.e(TAG, msg);
            writeLog(TAG + msg);
        }
    }

    /**
     * Never exits. It wakes every 100 ms and writes at most one queued entry per pass; writeLog
     * writes each entry itself and queues none.
     */
    private static Thread writerThread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (true){
                // Each pass polls at most one entry, so pending entries drain at no more than
                // about ten per second.
                if (!pendingLogs.isEmpty() && logStream != null){
                    try {
                        String time = TimeFormat.formatTime(new Date().getTime());
                        logStream.write(("[" + time + "] " + pendingLogs.poll() + '\n').getBytes(StandardCharsets.UTF_8));
                        logStream.flush();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    });
    private static Queue<String> pendingLogs = new LinkedList<>();
    private static boolean enabled = false;
    private static FileOutputStream logStream = null;
    private static final String TAG = "dorvavik-sdk::1.0.1";
}
