// Stand-in for ZXingLite's Analyzer (com.king.zxing.analyze). The camera (CameraX) is not here:
// an analyzer decodes a given grey image, one byte of luminance per pixel, row by row.
package com.king.zxing.analyze;

import androidx.annotation.Nullable;

import com.google.zxing.Result;

public interface Analyzer {
    @Nullable
    Result analyze(byte[] luminance, int width, int height);
}
