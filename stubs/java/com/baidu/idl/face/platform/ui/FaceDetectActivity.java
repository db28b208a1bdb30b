// Stand-in for the Baidu face SDK's detection screen (com.baidu.idl.face.platform.ui), a device
// SDK that is not rebuilt. It opens the front camera (android.hardware.Camera), shows the preview
// in stub_face_detect (with the views the app's subclasses look up) and takes the first preview
// frame after detection starts as the detected face: onDetectCompletion(OK) with the frame as
// Base64 JPEG in both maps. No frame within FaceConfig's timeDetectModule gives
// DetectRemindCodeTimeout. There is no face finding or quality check.
package com.baidu.idl.face.platform.ui;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("deprecation")
public class FaceDetectActivity extends FragmentActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Key of the captured image: name, index and score (the app sorts on the third part). */
    private static final String IMAGE_KEY = "face_0_1.0";

    protected IDetectStrategy mIDetectStrategy;
    /** True once the current run has taken a face; frames are ignored until onDetectResume. */
    protected boolean mIsCompletion = false;
    protected Camera mCamera;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder mHolder;
    private boolean mDetecting;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mImageRotation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_face_detect);
        ((SurfaceView) findViewById(R.id.stub_face_preview)).getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        startPreview();
    }

    @Override
    public void onPause() {
        onDetectPause();
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    /** Opens the front camera (else the first one), starts the preview and a detection run. */
    protected void startPreview() {
        if (mCamera == null) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraId = 0;
            for (int i = Camera.getNumberOfCameras() - 1; i >= 0; i--) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            mCamera = Camera.open(cameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // The supported size nearest 640 x 480
            Camera.Size best = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (best == null || Math.abs(size.width * size.height - 640 * 480) < Math.abs(best.width * best.height - 640 * 480)) {
                        best = size;
                    }
                }
            }
            mPreviewWidth = best != null ? best.width : 640;
            mPreviewHeight = best != null ? best.height : 480;
            parameters.setPreviewSize(mPreviewWidth, mPreviewHeight);
            parameters.setPreviewFormat(ImageFormat.NV21);
            mCamera.setParameters(parameters);
            int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            mImageRotation = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
            mCamera.setDisplayOrientation(front ? (360 - mImageRotation) % 360 : mImageRotation);
            mCamera.setPreviewCallback(this);
            if (mHolder != null) {
                surfaceCreated(mHolder);
            }
            mCamera.startPreview();
        }
        onDetectResume();
    }

    /** Starts a new detection run while the camera is open. */
    public void onDetectResume() {
        if (mCamera == null) {
            return;
        }
        onDetectPause();
        mDetecting = true;
        mIsCompletion = false;
        strategy();
    }

    /** Stops detection; the preview stays on. */
    public void onDetectPause() {
        mDetecting = false;
        if (mIDetectStrategy != null) {
            mIDetectStrategy.reset();
            mIDetectStrategy = null;
        }
    }

    /** The current run, made anew when a subclass dropped it. */
    protected Strategy strategy() {
        if (mIDetectStrategy == null) {
            mIDetectStrategy = new Strategy();
        }
        return (Strategy) mIDetectStrategy;
    }

    /** Called on the main thread when a run has taken a face or timed out. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
    }

    /** Reports a run's end; the liveness screen reports through onLivenessCompletion instead. */
    protected void onRunCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> images) {
        onDetectCompletion(status, message, images, images);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mDetecting || mIsCompletion || strategy().timedOut) {
            return;
        }
        strategy().reset();
        mIsCompletion = true;
        Bitmap frame = nv21ToBitmap(data, mPreviewWidth, mPreviewHeight);
        if (mImageRotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(mImageRotation);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HashMap<String, ImageInfo> images = new HashMap<>();
        images.put(IMAGE_KEY, new ImageInfo(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)));
        onRunCompletion(FaceStatusNewEnum.OK, "OK", images);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
    }

    /** NV21 (the camera's default preview format) to ARGB, integer BT.601. */
    private static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            int uv = width * height + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = 1192 * Math.max((nv21[j * width + i] & 0xff) - 16, 0);
                int v = (nv21[uv + (i & ~1)] & 0xff) - 128;
                int u = (nv21[uv + (i & ~1) + 1] & 0xff) - 128;
                int r = clamp(y + 1634 * v);
                int g = clamp(y - 833 * v - 400 * u);
                int b = clamp(y + 2066 * u);
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.min(Math.max(value, 0), 262143);
    }

    /**
     * One detection run: it ends with a face, a reset, or when timeDetectModule passes without a
     * face. The timeout is read from the current FaceConfig each time it is checked.
     */
    protected class Strategy implements IDetectStrategy, ILivenessStrategy {

        private final long start = SystemClock.uptimeMillis();
        boolean timedOut;
        private final Runnable check = new Runnable() {
            @Override
            public void run() {
                long left = start + FaceSDKManager.getInstance().getFaceConfig().getTimeDetectModule() - SystemClock.uptimeMillis();
                if (left > 0) {
                    mHandler.postDelayed(this, left);
                } else {
                    timedOut = true;
                    onRunCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "detect timeout", new HashMap<>());
                }
            }
        };

        protected Strategy() {
            mHandler.post(check);
        }

        @Override
        public void reset() {
            mHandler.removeCallbacks(check);
        }
    }
}
