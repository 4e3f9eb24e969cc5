/*
 * Reads a value stored under a numeric ID in an APK's signing block. It opens the file read-only,
 * locates the block with ApkSigningBlock.findBlock, parses it into an ID-to-buffer map with
 * parsePairs, picks the requested entry and copies its bytes into a new array. readString decodes
 * those bytes as UTF-8. Any IOException or ChannelException, or an ID with no entry, ends in a
 * null result rather than an exception.
 */
package app.channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * APK V2 签名块读取
 * 工具类
 */
public final class ApkSigningBlockReader {

    private ApkSigningBlockReader() {

    }

    /**
     * Returns null when the pairs could not be read or the ID has no entry, otherwise a fresh copy
     * of that entry's bytes.
     */
    public static byte[] readBlock(File apkFile, int apkSignatureSchemeId) {
        Map<Integer, ByteBuffer> idValues = readIdValuePairs(apkFile);
        if (idValues == null) {
            return null;
        }

        ByteBuffer byteBuffer = idValues.get(apkSignatureSchemeId);
        if (byteBuffer == null) {
            return null;
        }

        return toByteArray(byteBuffer);
    }

    /**
     * 读取 id - value 对，如果出错或读取不到则返回null
     */
    private static Map<Integer, ByteBuffer> readIdValuePairs(File apkFile) {
        RandomAccessFile raf = null;
        FileChannel fc = null;
        try {
            raf = new RandomAccessFile(apkFile, "r");
            fc = raf.getChannel();

            // find the APK Signing Block. The block immediately precedes the Central Directory.
            Pair<?, ?> apkSigningBlock = ApkSigningBlock.findBlock(fc);
            // The first element of the pair is the block's buffer; the cast is needed because the
            // pair is typed with wildcards.
            ByteBuffer blockBuffer = (ByteBuffer) apkSigningBlock.getFirst();
            return ApkSigningBlock.parsePairs(blockBuffer);

        } catch (IOException e) {
            // ignore
        } catch (ChannelException e) {
            // ignore
        } finally {
            // Channel and file are closed in finally so they are released on every path, and each
            // close failure is swallowed so the other close still runs.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        // Reached only after one of the caught exceptions.
        return null;
    }

    /**
     * Copies just the bytes between position and limit, shifted by arrayOffset so a buffer that
     * views part of a larger array yields only its own bytes; e.g. arrayOffset 8, position 0,
     * limit 16 copies array indices 8 to 23. The buffer must be array-backed and its position is
     * left unchanged.
     */
    private static byte[] toByteArray(ByteBuffer byteBuffer) {
        byte[] bytes = byteBuffer.array();
        int arrayOffset = byteBuffer.arrayOffset();
        return Arrays.copyOfRange(bytes, byteBuffer.position() + arrayOffset, arrayOffset + byteBuffer.limit());
    }

    /**
     * Every Java platform must support UTF-8, so the catch branch is not expected to run in
     * practice.
     */
    public static String readString(File apkFile, int apkSignatureSchemeId) {
        byte[] block = readBlock(apkFile, apkSignatureSchemeId);
        if (block == null) {
            return null;
        }

        try {
            return new String(block, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

}
