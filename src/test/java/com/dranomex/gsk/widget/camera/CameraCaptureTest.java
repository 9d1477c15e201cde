package com.dranomex.gsk.widget.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The camera screen's container previews on Robolectric's camera shadow, takes a picture and
 * saves it under the user's image folder; then the rules it rests on (switching to the front
 * camera, the date overlay, tap to focus, a camera that will not open).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {

    private Activity activity;
    private CameraContainer container;
    private final List<String> captured = new ArrayList<String>();
    private final List<Boolean> bitmaps = new ArrayList<Boolean>();

    private final CameraCaptureListener listener = new CameraCaptureListener() {
        @Override
        public void onBitmapReady(Bitmap bitmap, boolean isFront) {
            bitmaps.add(isFront);
        }

        @Override
        public void onImageCaptured(String imagePath, String thumbnailPath) {
            captured.add(imagePath);
        }
    };

    @Before
    public void setUp() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new CameraContainer(activity, null);
        activity.setContentView(container);
        ShadowLooper.idleMainLooper();
        // The surface is there: the preview starts.
        for (SurfaceHolder.Callback callback : shadowOf(container.cameraView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(container.cameraView.getHolder());
        }
    }

    @Test
    public void cameraTakesPictureAndSavesIt() {
        Camera camera = container.cameraView.camera;
        assertTrue(shadowOf(camera).isPreviewing());

        container.setPhotoListener(listener);
        ShadowLooper.idleMainLooper();

        assertEquals(1, captured.size());
        File picture = new File(captured.get(0));
        assertTrue(picture.exists());
        assertEquals(new File(FileOperateUtil.getFolderPath(activity, FileOperateUtil.TYPE_SOURCE)),
                picture.getParentFile());
        assertTrue(picture.getName().matches("\\d{14}\\.jpg"));
        assertEquals(1, bitmaps.size());
        assertFalse(bitmaps.get(0));
        // Taking the picture stopped the preview; it runs again for the next shot.
        assertTrue(shadowOf(camera).isPreviewing());
    }

    @Test
    public void switchOpensTheFrontCameraAndPreviews() {
        Camera backCamera = container.cameraView.camera;

        container.switchCamera();

        assertTrue(shadowOf(backCamera).isReleased());
        assertTrue(container.cameraView.useFrontCamera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(container.cameraView.camera).isPreviewing());
    }

    @Test
    public void dateOverlayToggles() {
        ImageView toggle = new ImageView(activity);

        container.toggleDate(toggle);
        assertEquals(View.VISIBLE, container.dateText.getVisibility());
        assertTrue(container.dateText.getText().toString()
                .matches("\\d{4}-\\d{2}-\\d{2} 星期. \\d{2}:\\d{2}"));

        container.toggleDate(toggle);
        assertEquals(View.GONE, container.dateText.getVisibility());
    }

    /** Camera.open as on a device where the camera permission is denied, once denied is set. */
    @Implements(Camera.class)
    public static class DeniedCameraShadow extends ShadowCamera {
        static boolean denied;

        @Implementation
        protected static Camera open() {
            if (denied) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return open(0);
        }
    }

    @Test
    @Config(shadows = DeniedCameraShadow.class)
    public void deniedCameraShowsThePermissionMessageAndCloses() {
        DeniedCameraShadow.denied = true;
        try {
            CameraActivity screen = Robolectric.buildActivity(CameraActivity.class).create().get();

            assertEquals("请打开摄像头访问权限", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        } finally {
            DeniedCameraShadow.denied = false;
        }
    }

    @Test
    public void tapFocusesThereAndTheMarkGoesAfterTheResult() {
        Camera camera = container.cameraView.camera;
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 200, 0));

        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        assertEquals(View.VISIBLE, container.focusView.getVisibility());

        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        ShadowLooper.idleMainLooper(FocusImageView.HIDE_DELAY, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, container.focusView.getVisibility());
    }
}
