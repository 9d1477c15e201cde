/*
 * Wraps one android.hardware.Camera in a SurfaceView. The constructors open the back camera, and
 * configureCamera sets the preview and picture sizes, JPEG output, focus, flash and zoom.
 * updateDisplayOrientation applies rotation, and switchCamera toggles lenses by opening,
 * configuring, orienting and starting preview in turn. The camera field is shared by every method
 * and may be null after a failed open; setFlashMode, setZoom and getMaxZoom check for that. Flash
 * mode and zoom are also kept in fields, so a reconfigure after switching cameras reapplies them.
 */
package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dranomex.gsk.app.IMApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraView extends SurfaceView implements CameraControl {
    public static final String TAG = "CameraView";
    /**
     * Null when no camera is open; openCamera releases the current one and replaces it.
     */
    Camera camera;
    private Parameters parameters;
    /**
     * Remembered choice, which configureCamera reapplies after every reopen; it starts as AUTO.
     */
    private FlashMode flashMode = FlashMode.AUTO;
    /**
     * Last zoom value that setZoom actually applied; configureCamera reapplies it.
     */
    private int zoom = 0;
    /**
     * Device rotation in degrees, read by updateDisplayOrientation; it is package-visible and
     * nothing in this class assigns it.
     */
    int rotation = 0;
    /**
     * Both constructors register it on the holder, so surface events reach it.
     */
    private SurfaceHolder.Callback surfaceCallback = new CameraSurfaceCallback(this);
    /** False when the constructor could not open the camera, as when camera permission is denied. */
    boolean opened;

    public CameraView(Context a_context) {
        super(a_context);
        getHolder().addCallback(surfaceCallback);
        // openCamera reads useFrontCamera before the next line assigns it, but the field already
        // defaults to false, so the back camera is the one opened.
        opened = openCamera();
        useFrontCamera = false;
    }

    public CameraView(Context a_context, AttributeSet attrs) {
        super(a_context, attrs);
        getHolder().addCallback(surfaceCallback);
        opened = openCamera();
        useFrontCamera = false;
    }

    /**
     * Picks a size whose width/height is within 0.1 of the screen ratio and whose height is
     * closest to screenHeight. For a 1920x1080 screen (1.78), 1280x720 and 1920x1080 both pass,
     * and 1920x1080 wins with delta 0. Returns null for a null list.
     */
    private Size chooseSizeForRatio(List<Size> a_sizes, int screenWidth, int screenHeight) {
        double l_screenRatio = screenWidth / (double) screenHeight;
        Size bestSize = null;
        if (a_sizes == null) return null;

        double minRatioDelta = Double.MAX_VALUE;
        for (Size size : a_sizes) {
            double candidatePreviewRatio = size.width / (double) size.height;
            if (Math.abs(candidatePreviewRatio - l_screenRatio) > 0.1) continue;

            if (Math.abs(size.height - screenHeight) < minRatioDelta) {
                minRatioDelta = Math.abs(size.height - screenHeight);
                bestSize = size;
            }
        }

        // No size matched the ratio, so it falls back to the closest height whatever the shape.
        if (bestSize == null) {
            minRatioDelta = Double.MAX_VALUE;
            for (Size size : a_sizes) {
                if (Math.abs(size.height - screenHeight) < minRatioDelta) {
                    minRatioDelta = Math.abs(size.height - screenHeight);
                    bestSize = size;
                }
            }
        }
        return bestSize;
    }

    /**
     * Returns false only when an open call throws. It returns true with camera left null when the
     * front-camera search finds no front-facing lens.
     */
    final boolean openCamera() {
        // Stops and releases the previous camera first, since a camera that is already open cannot
        // be opened again. Its preview callback is cleared first, so no frames arrive after
        // release.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        if (!useFrontCamera) {
            try {
                // Camera.open() with no id opens the first back-facing camera.
                camera = Camera.open();
            } catch (Exception e1) {
                camera = null;
                return false;
            }
        } else {
            CameraInfo l_cameraInfo = new CameraInfo();

            // Walks every camera id and opens each one that reports front facing.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, l_cameraInfo);
                if (l_cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        camera = Camera.open(i);
                    } catch (Exception e1) {
                        camera = null;
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Requires an open camera. The ratio is display height over width, so a 1080x1920 portrait
     * screen gives 1.78. That matches landscape camera sizes such as 1280x720, measured as
     * width/height.
     */
    final void configureCamera() {
        DisplayMetrics display = IMApplication.appContext.getResources().getDisplayMetrics();
        Point l_screenSize = new Point(display.widthPixels, display.heightPixels);

        float l_screenSizeAspectRatio = (float) l_screenSize.y / (float) l_screenSize.x;

        Parameters l_params = camera.getParameters();

        // Selects preview size
        Size previewSize = this.selectPreviewSize(l_params.getSupportedPreviewSizes(), l_screenSizeAspectRatio, 800);
        l_params.setPreviewSize(previewSize.width, previewSize.height);

        // selects picture size
        Size pictureSize = this.selectPictureSize(l_params.getSupportedPictureSizes(), l_screenSizeAspectRatio, 800);
        l_params.setPictureSize(pictureSize.width, pictureSize.height);
        l_params.setPictureFormat(ImageFormat.JPEG);
        l_params.setJpegQuality(100);
        l_params.setJpegThumbnailQuality(100);

        // Auto focus mode is set only for the back camera.
        if (!useFrontCamera) { // back-facing
            l_params.setFocusMode(Parameters.FOCUS_MODE_AUTO);
        }

        // Commits these settings before setFlashMode and setZoom, which fetch parameters from the
        // camera again and commit their own copies.
        camera.setParameters(l_params);

        setFlashMode(flashMode);
        setZoom(zoom);
        enableOrientationListener();
    }

    private void enableOrientationListener() {
        OrientationListener l_orientationListener =  new OrientationListener(this, getContext());
        l_orientationListener.enable();
    }

    /**
     * Maps rotation r to (r + 90) mod 360: 0→90, 90→180, 180→270, 270→0. For the front camera, 90
     * and 270 are swapped because its image is mirrored, and only then is the JPEG rotation set.
     * Preview orientation is always 90.
     */
    final void updateDisplayOrientation() {

        if (camera != null) {

            Camera.Parameters l_parameters = camera.getParameters();

            // update rotation
            int displayRotation;
            // Wraps 270 + 90 to 0 rather than 360.
            if (rotation + 90 == 360) {
                displayRotation = 0;
            } else {
                displayRotation = rotation + 90;
            }

            if (useFrontCamera) {  // front-facing
                switch (displayRotation) {
                    case 90:
                        displayRotation = 270;
                        break;
                    case 270:
                        displayRotation = 90;
                        break;
                }
                l_parameters.setRotation(displayRotation);
            }
            camera.setDisplayOrientation(90);

            camera.setParameters(l_parameters);
        }
    }

    /**
     * Chooses the lens for openCamera; switchCamera toggles it.
     */
    public boolean useFrontCamera;

    /**
     * Sorts a_sizes in place with SizeComparator, then returns the first size at least a_minWidth
     * wide whose ratio passes isRatioMatched. When none does, bestIndex stays 0 and the first
     * sorted size is returned.
     */
    public Size selectPreviewSize(List<Size> a_sizes, float a_ratio, int a_minWidth) {
        Collections.sort(a_sizes, new SizeComparator(this));

        int bestIndex = 0;
        int index = 0;
        for (Size size : a_sizes) {
            if (size.width >= a_minWidth && isRatioMatched(size, a_ratio)) {
                bestIndex = index;
                break;
            }

            ++index;
        }

        if (bestIndex != a_sizes.size())
            index = bestIndex;
        else
            index = 0;

        return a_sizes.get(index);
    }

    /**
     * True when width/height is within 0.03 of a_ratio. For example, 1280x720 (1.778) passes
     * against 1.75 with a gap of 0.028, and fails against 1.70.
     */
    public boolean isRatioMatched(Size a_size, float a_ratio) {
        if (Math.abs(a_size.width / (float) a_size.height - a_ratio) <= 0.03)
            return true;

        return false;
    }


    /**
     * Same search as selectPreviewSize, applied to picture sizes.
     */
    public Size selectPictureSize(List<Size> a_sizes, float a_ratio, int a_minWidth) {
        Collections.sort(a_sizes, new SizeComparator(this));

        int bestIndex = 0;

        int index = 0;

        for (Size size : a_sizes) {
            if (size.width >= a_minWidth && isRatioMatched(size, a_ratio)) {
                bestIndex = index;
                break;
            }

            ++index;
        }

        if (bestIndex != a_sizes.size())
            index = bestIndex;
        else
            index = 0;

        return a_sizes.get(index);
    }
    /**
     * Flips the lens and reopens. If a camera opened, it reconfigures, orients, rebinds the
     * surface holder and restarts preview in that order, so parameters and display are in place
     * before preview starts. An IOException from setPreviewDisplay is only printed.
     */
    @Override
    public void switchCamera() {
        useFrontCamera = !useFrontCamera;
        openCamera();

        if (camera != null) {
            try {
                configureCamera();
                updateDisplayOrientation();
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 对焦
    protected void startFocus( Point surfacePoint, Camera.AutoFocusCallback a_callback) {
        Camera.Parameters params = camera.getParameters();

        // Without focus-area support, a plain autofocus runs with the driver's default area.
        if (params.getMaxNumFocusAreas() <= 0)
            camera.autoFocus(a_callback);
        else {
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();

            // The area is a 600x600 square centred on surfacePoint. The point is used as is, so it
            // must already be in the camera's -1000..1000 area space.
            final int FOCUS_AREA_SIZE = 300;

            int left = surfacePoint.x - FOCUS_AREA_SIZE;
            int top = surfacePoint.y - FOCUS_AREA_SIZE;
            int right = surfacePoint.x + FOCUS_AREA_SIZE;
            int bottom = surfacePoint.y + FOCUS_AREA_SIZE;

            // Clamps each edge to that space. For example, point (900, -800) gives left 600, top
            // -1000, right 1000 and bottom -500.
            if (left < -1000)
                left = -1000;

            if (top < -1000)
                top = -1000;

            if (right > 1000)
                right = 1000;

            if (bottom > 1000)
                bottom = 1000;


            Rect focusRect = new Rect(left, top, right, bottom);

            // A single area with weight 100.
            focusAreas.add(new Camera.Area(focusRect, 100));
            params.setFocusAreas(focusAreas);

            // A rejected area is only printed, and autofocus still runs with whatever parameters
            // the camera holds.
            try {
                camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera.autoFocus(a_callback);
        }
    }

    @Override
    public void takePicture(Camera.PictureCallback a_jpgCallback, CameraCaptureListener a_captureListener) {

        try {
            // Only the JPEG callback is passed, with the shutter and raw callbacks null; a failed
            // capture is only printed.
            camera.takePicture(null, null, a_jpgCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFlashMode(FlashMode flashMode) {
        // Without a camera the call does nothing, not even recording the mode.
        if (camera != null) {
            this.flashMode = flashMode;
            Camera.Parameters params = camera.getParameters();

            switch (flashMode) {
                case OFF:
                    params.setFlashMode(Parameters.FLASH_MODE_OFF);
                    break;

                case ON:
                    params.setFlashMode(Parameters.FLASH_MODE_ON);
                    break;

                case AUTO:
                    params.setFlashMode(Parameters.FLASH_MODE_AUTO);
                    break;
            }

            camera.setParameters(params);
        }
    }


    @Override
    public FlashMode getFlashMode() {
        return flashMode;
    }

    @Override
    public void setZoom(int a_zoomValue) {
        if (camera != null) {
            Camera.Parameters l_parameters;
            // Uses the parameters field when it is set, otherwise fresh parameters from the
            // camera.
            if (parameters != null) {
                l_parameters = parameters;
            } else {
                l_parameters = camera.getParameters();
            }

            // Zoom is stored only when the camera supports it, so getZoom reports the last value
            // actually applied.
            if (l_parameters.isZoomSupported()) {
                l_parameters.setZoom(a_zoomValue);
                camera.setParameters(l_parameters);
                zoom = a_zoomValue;
            }

        }
    }

    @Override
    public int getMaxZoom() {
        // Returns -1 with no camera or no zoom support. Otherwise it returns the device maximum
        // capped at 40, so 60 gives 40 and 30 gives 30.
        if (camera == null) return -1;

        Camera.Parameters l_parameters = camera.getParameters();

        if (!l_parameters.isZoomSupported()) return -1;

        final int MAX_ZOOM_SUPPORTED = 40;

        if (l_parameters.getMaxZoom() <= MAX_ZOOM_SUPPORTED) return l_parameters.getMaxZoom();
        else return MAX_ZOOM_SUPPORTED;
    }

    @Override
    public int getZoom() {
        return zoom;
    }

    /**
     * 闪光模式
     */
    public enum FlashMode {
        /**
         * setFlashMode maps each value to the Parameters flash constant of the same meaning.
         */
        ON, OFF, AUTO
    }
}
