/*
 * Wraps a GL texture in a SurfaceTexture and a Surface with a 1920x1080 default buffer. On each
 * new frame it signals StreamSDK through option 200. updateSurfaceTexture must run on the thread
 * whose current GL context owns the texture.
 */
package com.dorvavik.cloudgame;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceTextureProxy implements SurfaceTexture.OnFrameAvailableListener {
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;

    public Surface initSurfaceTextureProxy(int textureId) {

        mSurfaceTexture = new SurfaceTexture(textureId);
        mSurfaceTexture.setDefaultBufferSize(1920, 1080);
        mSurface = new Surface(mSurfaceTexture);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        return mSurface;
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Sends option 200 with the value "1" for every frame that becomes available.
        StreamSDK.getInstance().setOption(200, String.valueOf(1));

    }

    public void updateSurfaceTexture() {
        mSurfaceTexture.updateTexImage();
    }
}
