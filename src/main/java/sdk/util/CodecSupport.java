/*
 * Reports which hardware video decoders the device has as a bitmask, with CODEC_AVC as 0x01 and
 * CODEC_HEVC as 0x02. getCodecMask scans MediaCodecList the first time it is needed and keeps the
 * result in codecMask. setCodecMask can override the result or reset it.
 */
package sdk.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Log;

public class CodecSupport {

    public static int getCodecMask() {
        // The cache counts as filled when the mask is nonzero or a nonzero value was set. A scan
        // that finds nothing leaves both at their defaults, so the next call scans again.
        if (CodecSupport.codecsDetected || CodecSupport.codecMask != 0) {
            return CodecSupport.codecMask;
        }
        return CodecSupport.detectCodecs();
    }


    public static void setCodecMask(int codec) {
        // Setting 0 clears both the flag and the mask, so the next getCodecMask scans again.
        CodecSupport.codecsDetected = codec != 0;
        CodecSupport.codecMask = codec;
    }


    private static int detectCodecs() {
        // API 21 and later list codecs through a MediaCodecList instance. Older versions use the
        // static indexed methods. Both branches apply the same filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int i = 0;
            MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            MediaCodecInfo[] mediaCodecInfos = list.getCodecInfos();
            while (i < mediaCodecInfos.length) {
                // Encoders and software codecs are skipped. Bits are ORed into the existing
                // codecMask, so a scan only adds to what is there. Because of the else-if, a name
                // that matches "avc" is never checked for HEVC.
                if (!(mediaCodecInfos[i].isEncoder() || isSoftwareCodec(mediaCodecInfos[i].getName()))) {
                    Log.d("Fizz", "judgeCodecIsSupp: " + mediaCodecInfos[i].getName());
                    if (mediaCodecInfos[i].getName().contains("avc") || mediaCodecInfos[i].getName().contains("AVC")) {
                        codecMask |= CODEC_AVC;
                    } else if (mediaCodecInfos[i].getName().contains("hevc") || mediaCodecInfos[i].getName().contains("HEVC")) {
                        codecMask |= CODEC_HEVC;
                    }
                }
                i++;
            }
        } else {
            int i = 0;
            for (; i < MediaCodecList.getCodecCount(); i++) {
                MediaCodecInfo mediaCodec = MediaCodecList.getCodecInfoAt(i);
                if (!(mediaCodec.isEncoder() || isSoftwareCodec(mediaCodec.getName()))) {
                    if (mediaCodec.getName().contains("avc") || mediaCodec.getName().contains("AVC")) {
                        codecMask |= CODEC_AVC;
                    } else if (mediaCodec.getName().contains("hevc") || mediaCodec.getName().contains("HEVC")) {
                        codecMask |= CODEC_HEVC;
                    }
                }
            }
        }
        return codecMask;
    }


    // True for software codecs (Google's or non-OMX), which are skipped when looking for hardware decoders
    private static boolean isSoftwareCodec(String name) {
        // Logs every name it is asked about, including encoders that are rejected later.
        Log.d("CodecInfo", "codec name" + name);
        if (name.startsWith("OMX.google.")) {
            return true;
        } else return !name.startsWith("OMX.");
    }

    /**
     * These fields are not final, so code elsewhere can reassign the bit values.
     */
    public static int CODEC_AVC = 0x01;
    public static int CODEC_HEVC = 0x02;
    private static boolean codecsDetected = false;
    private static int codecMask = 0x00;
}
