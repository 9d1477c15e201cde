/*
 * Camera preview layout that inflates its children, wires a zoom seek bar to the camera and
 * forwards flash, switching, zoom and capture requests to the CameraView. If the camera cannot be
 * opened at construction, the hosting CameraActivity is finished. Capture uses one stored picture
 * callback together with a listener saved by setPhotoListener, which resetCapture reuses for later
 * shots. It can also show a date line built from the current date, weekday name and time.
 */
package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.widget.camera.CameraView.FlashMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CameraContainer extends RelativeLayout implements CameraControl {

    public static final String TAG = "CameraContainer";

    /**
     * Created during field initialisation, before the constructor body runs, so it already exists
     * when initView attaches it to the seek bar.
     */
    private final SeekBar.OnSeekBarChangeListener seekListener =
            new ZoomSeekBarListener(this);

    private CameraActivity activity;

    /** Focus. */
    final Camera.AutoFocusCallback focusCallback =
            new FocusCallback(this);

    /** Handler. */
    Handler handler;

    /** Zoom. */
    SeekBar zoomBar;

    /** <code>dateText</code>. */
    public TextView dateText;

    /** <code>cameraView</code>. */
    CameraView cameraView;

    ZoomController controller;

    /** <code>focusView</code>. */
    FocusImageView focusView;

    /** <code>dateString</code>. */
    private String dateString;

    /**
     * Stored by setPhotoListener and reused by resetCapture for each later shot.
     */
    CameraCaptureListener photoListener;

    /** Picture. */
    private final Camera.PictureCallback pictureCallback =
            new CapturePictureCallback(this);

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView may finish the activity, but construction still continues and assigns the
        // Handler and touch listener afterwards.
        initView(context);
        // new Handler() binds to the Looper of the thread running the constructor, normally the UI
        // thread.
        this.handler = new Handler();
        setOnTouchListener(new ContainerTouchListener(this));
    }

    private int dp2px(final float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView(Context context) {
        inflate(context, R.layout.camera_camera_container, this);
        cameraView = (CameraView) findViewById(R.id.camera_camera_container_surface_view);
        focusView = (FocusImageView) findViewById(R.id.camera_camera_container_focus_image_view);
        dateText = (TextView) findViewById(R.id.camera_camera_container_date_time_text_view);
        zoomBar = (SeekBar) findViewById(R.id.camera_camera_container_seek_bar);

        // If the camera did not open or reading the max zoom throws, it is treated as missing
        // camera permission: a toast is shown and the activity finishes, which requires a
        // CameraActivity context.
        try {
            if (!cameraView.opened) {
                throw new IllegalStateException("camera not opened");
            }
            int mMaxZoom = cameraView.getMaxZoom();
            // A max zoom of 0 leaves the seek bar without a listener, so dragging it has no effect
            // on the camera.
            if (mMaxZoom > 0) {
                zoomBar.setMax(mMaxZoom);
                zoomBar.setOnSeekBarChangeListener(seekListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "请打开摄像头访问权限", Toast.LENGTH_SHORT).show();
            activity = (CameraActivity) getContext();
            activity.finish();
        }
    }

    public static String getHHMM() {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // Locale.CHINA fixes the formatting locale.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    public static String getYYMMDD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date());
    }

    /** {@inheritDoc} */
    @Override
    public void switchCamera() {
        cameraView.switchCamera();
    }

    public void setZoom(int zoom) {
        // Moves the seek bar to match, applies the zoom, refocuses on the centre of this view with
        // the stored focus callback and hides the date line; e.g. a 1080x1920 container focuses at
        // (540, 960).
        zoomBar.setProgress(zoom);
        cameraView.setZoom(zoom);
        int width = getWidth();
        int height = getHeight();
        Point point = new Point(width / 2, height / 2);
        cameraView.startFocus(point, focusCallback);
        dateText.setVisibility(View.GONE);
    }

    /** {@inheritDoc} */
    @Override
    public void takePicture(Camera.PictureCallback callback,
            CameraCaptureListener captureListener) {
        cameraView.takePicture(callback, captureListener);
    }

    public void toggleDate(ImageView toogle) {
        // A visible date is hidden and the plain icon set; otherwise the text is rebuilt from the
        // current time before being shown with the highlighted icon, so it is refreshed on each
        // show.
        if (dateText.getVisibility() == View.VISIBLE) {
            dateText.setVisibility(View.GONE);
            toogle.setImageResource(R.drawable.camera_camera_date);
        } else {
            dateString = this.getDateTimeText();
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dateString);
            toogle.setImageResource(R.drawable.camera_camera_date_highlight);
        }
    }

    /** Select flash. */
    @Override
    public void setFlashMode(FlashMode mode) {
        cameraView.setFlashMode(mode);
    }

    /** Set capture. */
    public void setPhotoListener(CameraCaptureListener listener) {
        photoListener = listener;
        // Setting the listener also starts a capture at once.
        this.takePicture(pictureCallback, photoListener);
    }

    /** {@inheritDoc} */
    @Override
    public FlashMode getFlashMode() {
        return cameraView.getFlashMode();
    }

    /** Sets the camera zoom only. */
    public void setZoomLevel(int zoom) {
        // Unlike setZoom, this leaves the seek bar, focus and date line unchanged.
        cameraView.setZoom(zoom);
    }

    public String getWeekDay(int day) {
        String weekDay = "";
        String[] day_of_week = new String[] { "星期日", "星期一", "星期二", "星期三",
                "星期四", "星期五", "星期六" };
        // day must be 0 to 6, index 0 being the first weekday name in the array; any other value
        // throws ArrayIndexOutOfBoundsException.
        weekDay = day_of_week[day];
        return weekDay;
    }

    public void resetCapture() {
        // Takes another picture with the listener stored by the most recent setPhotoListener call.
        this.takePicture(pictureCallback, photoListener);
    }

    /** {@inheritDoc} */
    @Override
    public int getMaxZoom() {
        return cameraView.getMaxZoom();
    }

    /** {@inheritDoc} */
    @Override
    public int getZoom() {
        return cameraView.getZoom();
    }

    public String getDateTimeText() {
        final Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting one gives 0 to
        // 6; e.g. Wednesday is 4 and maps to index 3.
        String weekDay = getWeekDay(day_of_week - 1);
        String YYYYMMDD = getYYMMDD();
        String HHMM = getHHMM();
        // The result joins the yyyy-MM-dd date, the weekday name and the HH:mm time with single
        // spaces.
        String dateText = YYYYMMDD + " " + weekDay + " " + HHMM;
        return dateText;
    }

}
