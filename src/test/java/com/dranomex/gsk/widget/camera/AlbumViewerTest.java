package com.dranomex.gsk.widget.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The album viewer pages through the photos of the image folder, shows each through the
 * image loader, and deletes the shown one with its thumbnail.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumViewerTest {

    private static File writeJpeg(File folder, String name, int width, int height, int color) throws Exception {
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    /** Idles the main looper until the page for path shows the photo of that size (bounded). */
    private static Bitmap shownBitmap(AlbumViewPager pager, String path, int width, int height)
            throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            View page = pager.findViewWithTag(path);
            if (page != null) {
                MatrixImageView image = (MatrixImageView) page.findViewById(
                        com.dranomex.gsk.R.id.albumviewpager_show_image_item_view_image_view);
                Drawable drawable = image.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                        return bitmap;
                    }
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void albumViewerPagesThroughPhotosAndDeletesTheShownOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File images = new File(FileOperateUtil.getFolderPath(activity, FileOperateUtil.TYPE_SOURCE));
        File thumbs = new File(FileOperateUtil.getFolderPath(activity, FileOperateUtil.TYPE_THUMB));
        File first = writeJpeg(images, "20260101080000.jpg", 40, 30, Color.RED);
        File second = writeJpeg(images, "20260101080100.jpg", 30, 60, Color.GREEN);
        File third = writeJpeg(images, "20260101080200.jpg", 50, 50, Color.BLUE);
        File secondThumb = writeJpeg(thumbs, "20260101080100.jpg", 10, 10, Color.GREEN);
        first.setLastModified(1000000000000L);
        third.setLastModified(1500000000000L);
        second.setLastModified(2000000000000L);

        List<File> files = FileOperateUtil.listFiles(images.getPath(), "2026", ".jpg");
        assertEquals(3, files.size());
        assertEquals(first, files.get(0));
        assertEquals(second, files.get(2));
        List<String> paths = new ArrayList<String>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }

        AlbumViewPager pager = new AlbumViewPager(activity, null);
        activity.setContentView(pager);
        pager.setAdapter(new AlbumViewPager.ViewPagerAdapter(pager, paths));
        ShadowLooper.idleMainLooper();

        assertNotNull(shownBitmap(pager, paths.get(0), 40, 30));
        pager.setCurrentItem(2, false);
        assertNotNull(shownBitmap(pager, paths.get(2), 30, 60));

        assertEquals("2/2", pager.getCurrentPath());
        assertFalse(second.exists());
        assertFalse(secondThumb.exists());
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(first.exists());
    }

    @Test
    public void loadBitmapSamplesDownToTheAskedHeight() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File tall = writeJpeg(activity.getCacheDir(), "tall.jpg", 400, 2400, Color.GRAY);

        Bitmap bitmap = ImageLoader.getInstance(activity).loadBitmap(tall.getPath(), 0, 1024);

        assertEquals(200, bitmap.getWidth());
        assertEquals(1200, bitmap.getHeight());
    }
}
