/*
 * Frames flow one way: push copies a frame into a five-slot queue, and the encoder thread takes
 * it, feeds the codec and drains every ready output to CameraUtil.pushVideoStream. The constructor
 * configures and starts the codec, and StartEncoderThread must follow it. StopThread ends the loop
 * before it releases the codec, so the loop never touches a released codec.
 */
package com.dorvavik.cloudgame;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Encodes the camera's NV12 frames with MediaCodec (codec type 2 HEVC, otherwise AVC) on its own
 * thread and hands each encoded frame to the stream through CameraUtil.pushVideoStream. Frames
 * pushed while the queue is full are dropped.
 */
public class AvcEncoder {
    private MediaCodec codec;
    private final int width;
    private final int height;
    private final int fps;
    /**
     * One buffer is reused for every encoded frame, so its contents last only until the next
     * output overwrites them.
     */
    private final byte[] out;
    /**
     * Capacity 5 bounds how many raw frames wait in memory.
     */
    private final ArrayBlockingQueue<byte[]> frames = new ArrayBlockingQueue<>(5);
    /**
     * Volatile, so the encoder thread sees StopThread's write.
     */
    private volatile boolean running = false;
    private Thread thread;

    public AvcEncoder(int codecType, int width, int height, int fps, int bufferSize) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.out = new byte[bufferSize];
        String mime = codecType == 2 ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
        try {
            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
            // Semi-planar YUV420 is the NV12 layout: a full Y plane, then interleaved U and V.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            // For example, 1280×720 gives 4,608,000 bits per second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 5);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
            // One key frame every second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            codec = MediaCodec.createEncoderByType(mime);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (Exception e) {
            e.printStackTrace();
            // isCreateSuccess reports this null.
            codec = null;
        }
    }

    public boolean isCreateSuccess() {
        return codec != null;
    }

    public void push(byte[] nv12) {
        // The clone lets the caller reuse its array; offer returns false on a full queue, and that
        // frame is dropped.
        frames.offer(nv12.clone());
    }

    public void StartEncoderThread() {
        // Set before start so the loop does not exit on its first check.
        running = true;
        thread = new Thread(this::encodeLoop, "AvcEncoder");
        thread.start();
    }

    public void StopThread() {
        running = false;
        if (thread != null) {
            try {
                // Waits for the loop to finish its current pass, which ends soon because the poll
                // waits at most 100 ms.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
    }

    private void encodeLoop() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long frameIndex = 0;
        while (running) {
            try {
                // The timed poll makes the loop recheck running at least every 100 ms.
                byte[] frame = frames.poll(100, TimeUnit.MILLISECONDS);
                if (frame != null) {
                    // Waits up to 10 ms for an input buffer; if none comes, the frame is skipped.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        buffer.clear();
                        buffer.put(frame);
                        // Presentation time in microseconds is index × 1,000,000 / fps; for
                        // example, at fps 30, index 3 gives 100000.
                        codec.queueInputBuffer(in, 0, frame.length, frameIndex++ * 1000000L / fps, 0);
                    }
                }
                int outIndex;
                // A timeout of 0 drains every ready output without waiting, and any negative
                // result ends the drain.
                while ((outIndex = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                    ByteBuffer encoded = codec.getOutputBuffer(outIndex);
                    int size = Math.min(info.size, out.length);
                    encoded.position(info.offset);
                    encoded.get(out, 0, size);
                    CameraUtil.pushVideoStream(out, size, (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0, width, height);
                    codec.releaseOutputBuffer(outIndex, false);
                }
            } catch (Exception e) {
                // The error is logged and the loop carries on with the next frame.
                e.printStackTrace();
            }
        }
    }
}
