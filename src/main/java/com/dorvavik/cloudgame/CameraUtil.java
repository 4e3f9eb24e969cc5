/*
 * Captures camera frames through camera2, converts each YUV_420_888 frame to NV12 and pushes it
 * into an AvcEncoder, reporting start and stop results to StreamSDK as status messages. init()
 * must set the context and camera type before start() will run; start() checks state, creates the
 * background handler thread and the encoder, and sets isStart. openCamera() picks a camera by lens
 * facing, builds an ImageReader and opens the device on that handler. The device callbacks then
 * create a capture session that repeats a preview request into the reader and, when it is live, a
 * SurfaceView. stop() and clean() release everything under stopLock, which the frame listener also
 * holds while encoding.
 */
package com.dorvavik.cloudgame;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dorvavik.sdk.SwManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class CameraUtil {
    @SuppressLint("StaticFieldLeak")
    public static SurfaceView mSurfaceView = null;
    @SuppressLint("StaticFieldLeak")
    public static Context gContext = null;
    /**
     * 0 selects a front lens, 1 a back lens and 2 an external lens; any other value accepts the
     * first camera whose characteristics can be read.
     */
    public static int gCameraType;
    private static SwManager.CameraCallback mCameraCallback = null;
    /**
     * Gate for the frame listener: frames arriving while this is false are closed without
     * encoding.
     */
    public static boolean isStart = false;
    public static boolean isInit = false;
    public CameraDevice cameraDevice = null;
    public String mCameraId;
    public CaptureRequest.Builder mPreviewRequestBuilder;
    public Handler mBackgroundHandler;
    public ImageReader mImageReader = null;
    private final String TAG = "camera";
    public int mImageFormat = ImageFormat.YUV_420_888;
    public int mCodecType = 1;
    public int mTargetFps = 20;
    public int mImageHeight = 720;
    public int mImageWidth = 1280;
    public AvcEncoder mAvcCodec = null;
    public HandlerThread mBackgroundThread = null;
    /**
     * Taken by clean() and by the frame listener, so teardown waits until any frame being encoded
     * is finished before closing the reader and encoder.
     */
    private ReentrantLock stopLock = new ReentrantLock();
    //yuv测试相关内容
    public boolean isFirstGetData = true;
    /**
     * Plane copies and the NV12 output, reused for every frame to avoid allocating per frame.
     */
    public byte[] y;
    public byte[] u;
    public byte[] v;
    public byte[] nv12;

    /**
     * Starts true and follows the holder callbacks, so the preview surface is used as a capture
     * target only between surfaceCreated and surfaceDestroyed.
     */
    private boolean isSurfaceStop = true;

    private final SurfaceHolder.Callback mSurfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        @RequiresApi(api = 21)
        public void surfaceCreated(SurfaceHolder holder) {
            Log.i(TAG, "camera surfaceCreated");
            isSurfaceStop = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.i(TAG, "camera surfaceDestroyed");
            isSurfaceStop = true;
        }
    };

    /**
     * Runs on mBackgroundHandler for each frame the ImageReader delivers, copying planes,
     * converting to NV12 and pushing into mAvcCodec.
     */
    public class ImageReaderAvailableListenerImp implements ImageReader.OnImageAvailableListener {
        private final ReentrantLock lock = new ReentrantLock();

        private ImageReaderAvailableListenerImp() {}

        @Override
        public void onImageAvailable(ImageReader reader) {
            // The reader is built with maxImages 1, so each path below closes the image; an
            // unclosed image would stop further frames from being acquired.
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }

            // Lock order is lock, then stopLock, and the early-return path releases them in
            // reverse before closing the image.
            lock.lock();
            stopLock.lock();
            if (!isStart) {
                Log.i(TAG, "onImageAvailable: get camera data, but not start");
                stopLock.unlock();
                lock.unlock();
                image.close();
                return;
            }
            if (image.getFormat() == ImageFormat.YUV_420_888) {
                Image.Plane[] planes = image.getPlanes();
                if (planes != null && planes[0] != null && planes[1] != null && planes[2] != null) {
                    try {
                        ByteBuffer yBuff = planes[0].getBuffer();
                        ByteBuffer uBuff = planes[1].getBuffer();
                        ByteBuffer vBuff = planes[2].getBuffer();
                        // Buffers are sized from the first frame after each start (clean() resets
                        // isFirstGetData) and then reused, so every later frame must have the same
                        // plane sizes.
                        if(isFirstGetData){
                            y = new byte[yBuff.remaining()];
                            u = new byte[uBuff.remaining()];
                            v = new byte[vBuff.remaining()];
                            // NV12 holds a full luma plane plus one interleaved chroma byte pair
                            // per 2x2 block: 1280x720 gives 921600 + 460800 = 1382400 bytes.
                            nv12 = new byte[image.getHeight() * image.getWidth() * 3 / 2];
                            isFirstGetData = false;
                        }
                        yBuff.get(y);
                        uBuff.get(u);
                        vBuff.get(v);
                        yuv420ToNv12(nv12,y,u,v,image.getWidth(),image.getHeight(),planes[1].getPixelStride(),planes[2].getPixelStride());

                        // The same nv12 array is pushed on every frame, so the encoder receives a
                        // buffer that the next frame overwrites.
                        mAvcCodec.push(nv12);
                    } catch (OutOfMemoryError e) {
                        Log.e(TAG, "onImageAvailable: jdx test invoke out of memory!!!");
                        e.printStackTrace();
                    }
                }
            } else {
                Log.e(TAG, "onImageAvailable: not support other format");
            }
            stopLock.unlock();
            lock.unlock();
            image.close();
        }
    }

    /**
     * Builds NV12 by copying w*h luma bytes, then writing u and v alternately after them, stepping
     * each source by its plane's pixel stride.
     */
    private void yuv420ToNv12(byte[] nv12,byte[] y,byte[] u,byte[] v,int w,int h,int uPixStride,int vPixStride){
        if(y==null || u==null || v==null || nv12==null){
            return;
        }
        int wh = w * h;
        int wh4 = wh/4;
        System.arraycopy(y,0,nv12,0,wh);
        int vPos = 0;
        int uPos = 0;
        // For 1280x720, wh4 is 230400 pairs written at indices 921600 to 1382399; with pixel
        // stride 2, the last u byte read is index 460798.
        for(int i=0;i<wh4;i++){
            nv12[wh+i*2] = u[uPos];
            nv12[wh+i*2+1] = v[vPos];
            uPos += uPixStride;
            vPos += vPixStride;
        }
    }


    @RequiresApi(api = 21)
    private final CameraDevice.StateCallback mCameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            Log.d(TAG, "onOpened");
            // Stored so clean() can close it and start() can refuse a second start while a device
            // is open.
            cameraDevice = camera;
            createCameraPreviewSession(camera);
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
        }
    };

    /**
     * Once the session is configured, a repeating request keeps frames flowing to every target in
     * mPreviewRequestBuilder until the device is closed.
     */
    @RequiresApi(api = 21)
    private final CameraCaptureSession.StateCallback mCameraSessionStateCallback =
            new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    Log.d(TAG, "onConfigured");
                    try {
                        session.setRepeatingRequest(mPreviewRequestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                                }
                                , mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.w(TAG, "onConfigureFailed");
                }
            };

    public static void setSurfeaceView(SurfaceView surface) {
        mSurfaceView = surface;
    }

    public static void setCallback(SwManager.CameraCallback callback) {
        mCameraCallback = callback;
    }

    /**
     * Walks the camera ids in system order and stops at the first one configCamera accepts,
     * leaving mCameraId set only in that case.
     */
    @RequiresApi(api = 21)
    private void setUpCamera(CameraManager cameraManager) {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            for (String cameraId : cameraIdList) {
                if (configCamera(cameraManager, cameraId)) {
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a camera when its facing matches gCameraType or is unreported, then sizes and
     * creates the ImageReader and records the id.
     */
    @RequiresApi(21)
    private Boolean configCamera(CameraManager cameraManager, String cameraId) {
        CameraCharacteristics cameraCharacteristics = null;
        try {
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        if (cameraCharacteristics == null) {
            return false;
        }

        Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        if (facing != null) {
            if (gCameraType == 0) {
                if (!Objects.equals(facing, CameraCharacteristics.LENS_FACING_FRONT)) {
                    return false;
                }
            } else if (gCameraType == 1) {
                if (!Objects.equals(facing, CameraCharacteristics.LENS_FACING_BACK)) {
                    return false;
                }
            } else if (gCameraType == 2) {
                if (!Objects.equals(facing, CameraCharacteristics.LENS_FACING_EXTERNAL)) {
                    return false;
                }
            }
        }

        StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = new Size[0];
        if (map != null) {
            sizes = map.getOutputSizes(ImageReader.class);
        }
        boolean isOk = false;
        // The requested size must appear among the ImageReader output sizes; for example, a
        // 1920x1080 request on a camera that does not list it falls back to 1280x720.
        if (sizes != null) {
            for (Size size : sizes) {
                if (size.getHeight() == mImageHeight && size.getWidth() == mImageWidth) {
                    isOk = true;
                }
            }
        }
        if (!isOk) {
            mImageHeight = 720;
            mImageWidth = 1280;
        }

        // The listener is attached to mBackgroundHandler, so start() must have created the thread
        // first.
        mImageReader = ImageReader.newInstance(mImageWidth, mImageHeight, mImageFormat, 1);
        mImageReader.setOnImageAvailableListener(new ImageReaderAvailableListenerImp(), mBackgroundHandler);
        mCameraId = cameraId;
        return true;
    }

    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraThread");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Needs gContext from init(), and relies on start() for the handler and for the encoder that
     * the frame listener pushes into.
     */
    @RequiresApi(21)
    public void openCamera() {
        CameraManager cameraManager = (CameraManager) gContext.getSystemService(Context.CAMERA_SERVICE);
        // Cleared first so an id left from an earlier run cannot hide that no camera matched this
        // time.
        mCameraId = null;
        setUpCamera(cameraManager);
        if (mCameraId == null) {
            Log.e(TAG, "openCamera: no camera matches the requested type");
            this.clean();
            return;
        }
        try {
            //创建相机时，重要的回调在创建的时候就传入了。
            cameraManager.openCamera(mCameraId, mCameraStateCallback, mBackgroundHandler);
        } catch (SecurityException | CameraAccessException e) {
            Log.e(TAG, "openCamera: don't get Manifest.permission.CAMERA, open camera failed");
            e.printStackTrace();
            //关闭所有相机资源
            this.clean();
        }
    }

    @RequiresApi(21)
    private void createCameraPreviewSession(CameraDevice camera) {
        try {
            mPreviewRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Asks auto-exposure for a range ending at the target rate: a target of 20 gives 19 to 20
        // fps.
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                new Range<>(mTargetFps - 1, mTargetFps));

        // The request targets must all be session outputs, so the preview surface is added to both
        // under the same condition.
        if (mSurfaceView != null && !isSurfaceStop) {
            mPreviewRequestBuilder.addTarget(mSurfaceView.getHolder().getSurface());
        }
        // The reader surface is always a target, so frames reach the encoder even without a
        // preview view.
        mPreviewRequestBuilder.addTarget(mImageReader.getSurface());
        List<Surface> surfaces = new LinkedList<>();
        surfaces.add(mImageReader.getSurface());
        if (mSurfaceView != null && !isSurfaceStop) {
            surfaces.add(mSurfaceView.getHolder().getSurface());
        }

        //此处没有调用闪光灯，辅助摄像头算法处理的接口
        try {
            camera.createCaptureSession(surfaces, mCameraSessionStateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    //=================================public 函数=====================================
    public static void init(Context context, int cameraType) {
        // Sets the static state that start() checks; it must run before start() or start() only
        // reports that the service is not initialized.
        gCameraType = cameraType;
        gContext = context;
        isInit = true;
        Log.i("camera", "init: ");
    }

    /**
     * Forwards a buffer with its length, IDR flag and frame size to StreamSDK using 0, 0 as the
     * first two onCamera arguments.
     */
    public static void pushVideoStream(byte[] data, int length, boolean isIDR, int width, int height) {
        StreamSDK.getInstance().onCamera(0, 0, data, length, isIDR, width, height);
    }

    //=================================destruct=====================================
    public void clean() {
        // Safe to call on a partly built state: each resource is released only if set, then nulled
        // so a later start() builds new ones.
        stopLock.lock();
        if (mSurfaceView != null) {
            mSurfaceView.post(new Runnable() {
                @Override
                public void run() {
                    mSurfaceView.setVisibility(View.INVISIBLE);
                }
            });
        }

        // Closed before the device and thread; holding stopLock means no frame is inside the
        // encoder while this happens.
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mAvcCodec != null) {
            mAvcCodec.StopThread();
            mAvcCodec = null;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        // The looper is quit and the handler dropped, so a later start() creates a new thread.
        if (mBackgroundThread != null) {
            mBackgroundThread.quit();
            mBackgroundHandler = null;
        }
        // Resetting isFirstGetData makes the next run size its buffers from its own first frame.
        isStart = false;
        isFirstGetData = true;
        stopLock.unlock();
    }

    /**
     * Also runs clean() when the object is garbage collected.
     */
    @Override
    public void finalize() {
        clean();
    }

    //=================================start camera data=====================================
    public void start(int getCodecType, int fps, int width, int height) {
        // the permission message is only sent when the util is also not initialized
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && gContext != null
                && gContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && !isInit) {
            // Reached only without camera permission on Android 6.0 or later while init() has not
            // run; otherwise the checks below decide.
            Log.i(TAG, "start: camera permission is limited");
            String path = "相机服务未初始化, 权限不足\0";
            byte[] byteArray = path.getBytes(StandardCharsets.UTF_8);
            StreamSDK.getInstance().onCamera(1, 2, byteArray, byteArray.length, false, 0, 0);
            return;
        }

        // Each refusal sends a NUL-terminated UTF-8 message through onCamera and returns without
        // changing state.
        if (gContext == null || !isInit) {
            Log.i(TAG, "start: camera util not init!!!");
            String path = "相机服务未初始化\0";
            byte[] byteArray = path.getBytes(StandardCharsets.UTF_8);
            StreamSDK.getInstance().onCamera(1, 2, byteArray, byteArray.length, false, 0, 0);
            return;
        }

        if (cameraDevice != null || isStart) {
            Log.w(TAG, "Camera already created");
            String path = "相机服务已启动\0";
            byte[] byteArray = path.getBytes(StandardCharsets.UTF_8);
            StreamSDK.getInstance().onCamera(1, 0, byteArray, byteArray.length, false, 0, 0);
            return;
        }
        // Called before any resource is created, so it runs even if the encoder then fails.
        if (mCameraCallback != null) {
            mCameraCallback.onStart();
        }

        mCodecType = getCodecType;
        mTargetFps = fps;
        // A zero height keeps both the current height and width.
        mImageHeight = height == 0 ? mImageHeight : height;
        mImageWidth = height == 0 ? mImageWidth : width;
        startBackgroundThread();

        // Hiding and re-showing the view on its UI thread after bringing it to the front recreates
        // the surface, which the holder callback then marks as live.
        if (mSurfaceView != null) {
            mSurfaceView.post(new Runnable() {
                @Override
                public void run() {
                    mSurfaceView.setVisibility(View.INVISIBLE);
                    mSurfaceView.bringToFront();
                    mSurfaceView.setVisibility(View.VISIBLE);
                }
            });
            mSurfaceView.getHolder().addCallback(mSurfaceHolderCallback);
        }
        // The last argument is three bytes per pixel, 2764800 for 1280x720.
        mAvcCodec = new AvcEncoder(mCodecType, mImageWidth, mImageHeight, mTargetFps, mImageWidth * mImageHeight * 3);
        // When the encoder is not created, isStart stays false, so frames are dropped.
        if (!mAvcCodec.isCreateSuccess()) {
            return;
        }
        mAvcCodec.StartEncoderThread();
        isStart = true;
    }

    /**
     * Always reports a stop message, then clears the callback, so setCallback() must be called
     * again for the next run to get onStart and onStop.
     */
    public void stop() {
        if (!isStart) {
            String path = "未曾预先启动\0";
            byte[] byteArray = path.getBytes(StandardCharsets.UTF_8);
            StreamSDK.getInstance().onCamera(2, 0, byteArray, byteArray.length, false, 0, 0);
        } else {
            String path = "终止数据捕获\0";
            byte[] byteArray = path.getBytes(StandardCharsets.UTF_8);
            StreamSDK.getInstance().onCamera(2, 0, byteArray, byteArray.length, false, 0, 0);
        }
        if (mCameraCallback != null) {
            mCameraCallback.onStop();
            mCameraCallback = null;
        }
        this.clean();
    }
}
