/*
 * Reads an APK as a ZIP file: it finds the End of Central Directory record, takes the central
 * directory offset from it, and reads the signing block that must end exactly there. findBlock
 * returns that block with its file offset, and parsePairs then walks the same buffer. Every
 * multi-byte field is read little endian from buffers made by read.
 */
package app.channel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (the block right before the ZIP Central Directory, ending with the
 * magic "APK Sig Block 42") and splits it into its id - value pairs.
 */
final class ApkSigningBlock {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * The size of the End of Central Directory record when its comment is empty.
     */
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ApkSigningBlock() {
    }

    /**
     * @return the whole block (little endian, from its leading size field to its magic) and its
     * offset in the file
     */
    static Pair<ByteBuffer, Long> findBlock(FileChannel fc) throws IOException, ChannelException {
        long cdOffset = centralDirectoryOffset(fc);
        // At least 32 bytes must come before the directory: the 24-byte footer plus the block's
        // 8-byte leading size.
        if (cdOffset < 32) throw new ChannelException("no APK Signing Block before the central directory");
        ByteBuffer footer = read(fc, cdOffset - 24, 24);
        long size = footer.getLong(0);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new ChannelException("no APK Signing Block before the central directory");
        }
        // The size field counts everything after the leading size field, footer included. Example:
        // a directory at 4096 with size 4000 puts the block at 88, and 4008 bytes are read.
        long blockOffset = cdOffset - size - 8;
        // Below 24 the size couldn't cover even its own footer; the upper bound keeps size + 8
        // within an int for the cast.
        if (size < 24 || blockOffset < 0 || size > Integer.MAX_VALUE - 8) {
            throw new ChannelException("APK Signing Block size out of range: " + size);
        }
        ByteBuffer block = read(fc, blockOffset, (int) (size + 8));
        // The leading and trailing copies of the size must agree.
        if (block.getLong(0) != size) throw new ChannelException("APK Signing Block sizes differ");
        return Pair.of(block, blockOffset);
    }

    /** The id - value pairs that sit between the block's leading size field and its footer. */
    static Map<Integer, ByteBuffer> parsePairs(ByteBuffer block) throws ChannelException {
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        // The pairs lie between the 8-byte leading size and the 24-byte footer.
        int end = block.capacity() - 24;
        int pos = 8;
        while (pos < end) {
            if (end - pos < 12) throw new ChannelException("truncated id - value pair at " + pos);
            long length = block.getLong(pos);
            // Each pair is an 8-byte length, a 4-byte id and length - 4 value bytes; the length
            // must hold the id and end before the footer. Example: at pos 8, a length of 10 puts
            // the id at 16 and a 6-byte value at 20, and the next pair starts at 26.
            if (length < 4 || length > end - pos - 8) throw new ChannelException("bad pair length " + length);
            int id = block.getInt(pos + 8);
            int valueStart = pos + 12;
            int valueLength = (int) length - 4;
            // Values share the block's array and are not copied; wrap gives them big-endian order,
            // so readers must set little endian themselves. A repeated id keeps its first position
            // in the map but takes the last value.
            pairs.put(id, ByteBuffer.wrap(block.array(), block.arrayOffset() + valueStart, valueLength).slice());
            pos = valueStart + valueLength;
        }
        return pairs;
    }

    /** Reads the End of Central Directory record (searched back over a comment of up to 64 KB). */
    private static long centralDirectoryOffset(FileChannel fc) throws IOException, ChannelException {
        long fileSize = fc.size();
        if (fileSize < EOCD_MIN_SIZE) throw new ChannelException("not a ZIP file");
        // A ZIP comment is at most 65535 bytes, so the record starts within the last 22 + 65535
        // bytes.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(fc, fileSize - tailSize, tailSize);
        // Scanning back from the last possible start finds the record nearest the end first. A
        // match also needs its comment length to reach exactly the end of the file, which passes
        // over most stray signature bytes. Example: with no comment, i = tailSize - 22 and the
        // length is 0.
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE
                    && (tail.getShort(i + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - i) {
                // The 32-bit directory offset at byte 16, read unsigned.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        throw new ChannelException("no End of Central Directory record");
    }

    private static ByteBuffer read(FileChannel fc, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        // A FileChannel read may return fewer bytes than asked, hence the loop. Positional reads
        // leave the channel's own position unchanged.
        while (buffer.hasRemaining()) {
            if (fc.read(buffer, offset + buffer.position()) < 0) throw new IOException("unexpected end of file");
        }
        // flip sets the limit to the length read; callers use absolute gets from 0.
        buffer.flip();
        return buffer;
    }
}
