package com.dranomex.gsk.widget.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;
import com.dranomex.gsk.ui.activity.project.ProjectCreateDialog;
import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;
import com.dranomex.gsk.widget.scanner.camera.CameraManager;
import com.dranomex.gsk.widget.scanner.decode.QrCodeDecoder;
import com.dranomex.gsk.widget.scanner.view.MViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {

    private static final String TEXT = "https://gsk.example/qr?uid=10086&type=user";

    private static BitMatrix qr(int size) throws Exception {
        return new QRCodeWriter().encode(TEXT, BarcodeFormat.QR_CODE, size, size);
    }

    @Test
    public void qrCodeDecodedFromBitmap() throws Exception {
        BitMatrix matrix = qr(300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        assertEquals(TEXT, new QrCodeDecoder(RuntimeEnvironment.getApplication()).decode(bitmap).getText());
    }

    @Test
    public void pictureWithoutCodeGivesNull() {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(new QrCodeDecoder(RuntimeEnvironment.getApplication()).decode(blank));
    }

    /**
     * A code read from a picture: the picture viewer's long-press menu offers "识别图中二维码" once
     * its scan found a code, and taking it scans again and opens what the code names. Both scans
     * decode the file on a worker thread (BitmapFactory.decodeFile).
     */
    @Test
    public void qrCodeReadFromAPictureOpensWhatItNames() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("gsk://task?type=1&id=t42", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final AlbumItemActivity viewer = Robolectric.buildActivity(AlbumItemActivity.class, new Intent()
                .putExtra("path", picture.getPath()).putExtra("photoView", "cameraView")).setup().get();

        viewer.onCreateProjectRequested(); // the picture's long-press
        Intent menu = shadowOf(viewer).getNextStartedActivity();
        ProjectCreateDialog dialog = Robolectric.buildActivity(ProjectCreateDialog.class, menu).setup().get();
        final ListView rows = (ListView) dialog.findViewById(R.id.dialogListView);
        Session.idleUntil(() -> rows.getCount() == 2);
        assertEquals("识别图中二维码", rows.getAdapter().getItem(1));
        rows.performItemClick(null, 1, 1);
        shadowOf(viewer).receiveResult(menu, shadowOf(dialog).getResultCode(), null);

        final Intent[] opened = new Intent[1];
        Session.idleUntil(() -> (opened[0] = shadowOf(viewer).getNextStartedActivity()) != null);
        assertEquals(TaskDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("t42", opened[0].getStringExtra("taskId"));
    }

    @Test
    public void captureActivityReturnsScannedTextFromCameraFrame() throws Exception {
        CaptureActivity activity = scanFrameWithCode();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(TEXT, shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    /** The points the decoder finds during the scan show on the overlay, large then small, then go. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void overlayDrawsTheDecodersPointsForTwoFrames() throws Exception {
        CaptureActivity activity = scanFrameWithCode();
        MViewfinderView overlay = (MViewfinderView) field(activity, "viewfinderView");
        Rect frame = ((CameraManager) field(activity, "cameraManager")).getFramingRect();

        ShadowCanvas first = draw(overlay);
        ShadowCanvas second = draw(overlay);
        ShadowCanvas third = draw(overlay);

        assertTrue(first.getCirclePaintHistoryCount() >= 3);
        assertEquals(first.getCirclePaintHistoryCount(), second.getCirclePaintHistoryCount());
        for (int i = 0; i < first.getCirclePaintHistoryCount(); i++) {
            assertEquals(6f, first.getDrawnCircle(i).radius, 0f);
            assertEquals(3f, second.getDrawnCircle(i).radius, 0f);
            assertTrue(first.getDrawnCircle(i).centerX >= frame.left && first.getDrawnCircle(i).centerY >= frame.top);
            assertEquals(first.getDrawnCircle(i).centerX, second.getDrawnCircle(i).centerX, 0f);
        }
        assertEquals(0, third.getCirclePaintHistoryCount());
    }

    private static ShadowCanvas draw(MViewfinderView overlay) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        overlay.onDraw(canvas);
        return Shadow.extract(canvas);
    }

    /** Opens the scanner and hands its camera one preview frame with the code; waits for the decode. */
    private static CaptureActivity scanFrameWithCode() throws Exception {
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        CaptureActivity activity = controller.get();
        SurfaceView surface = (SurfaceView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = openedCamera(activity);
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);

        // A YUV preview frame: the code in the middle, on white.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        BitMatrix matrix = qr(200);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (matrix.get(x, y)) {
                    frame[(140 + y) * 640 + 220 + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // The frame is decoded on the activity's worker thread, the answer handled on the main one.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(decodeLooper(activity)).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static Camera openedCamera(CaptureActivity activity) throws Exception {
        return (Camera) field(field(activity, "cameraManager"), "camera");
    }

    private static Looper decodeLooper(CaptureActivity activity) throws Exception {
        return ((android.os.HandlerThread) field(activity, "decodeThread")).getLooper();
    }
}
