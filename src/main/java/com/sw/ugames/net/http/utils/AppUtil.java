/*
 * Helpers for the download files: a free-space check before downloading, and a writer that appends
 * a response body to the end of the file.
 */
package com.sw.ugames.net.http.utils;

import com.sw.ugames.net.db.DownInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

/**
 * File work of the downloads.
 */
public class AppUtil {

    /** Whether the disk of the save path has room for what is still to come. */
    public static boolean isFreeStore(DownInfo info) {
        // Uses the parent of the absolute path. A path with no parent skips the check and counts
        // as having room.
        File dir = new File(info.getSavePath()).getAbsoluteFile().getParentFile();
        // Example: 10 MB in total with 4 MB read needs more than 6 MB usable.
        return dir == null || dir.getUsableSpace() > info.getCountLength() - info.getReadLength();
    }

    /** Appends the body to the file (a resumed download asks the server for the rest only). */
    public static void writeFile(ResponseBody body, File file) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        // Missing folders are created before the file is opened.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Seeking to the current length makes this an append: a resumed body lands after the
            // saved bytes, and a new file starts at 0.
            out.seek(out.length());
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until the stream ends; try-with-resources closes both streams
            // on success and on failure.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
    }
}
