package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.tools.dev.DevMountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The local file picker and the certification gift page. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMoreJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        mountTable(null);
    }

    /** Points DevMountInfo at a vold.fstab of the test's own (null: back to the system's). */
    private static void mountTable(File fstab) throws Exception {
        Field instance = DevMountInfo.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Constructor<DevMountInfo> c = DevMountInfo.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        instance.set(null, fstab == null ? null : c.newInstance(fstab.getPath()));
    }

    private static void tap(UploadSDFileActivity picker, String name) {
        ListView list = picker.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * The file tab's upload menu opens the picker through getParent(); here it is started
     * directly. Its internal root is the fixed path "/sdcard", absent on this machine (so that list is
     * empty); the external mount named by vold.fstab is browsed instead.
     */
    @Test
    public void filePickerHidesDotFilesRefusesEmptyAndOversizedFilesAndReturnsThePath() throws Exception {
        File mount = Files.createTempDirectory("extsd").toFile();
        File docs = new File(mount, "docs");
        assertTrue(docs.mkdir());
        File plan = new File(docs, "plan.txt");
        Files.write(plan.toPath(), "施工组织设计".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(docs, ".hidden").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        assertTrue(new File(docs, "empty.txt").createNewFile());
        try (RandomAccessFile big = new RandomAccessFile(new File(docs, "big.dwg"), "rw")) {
            big.setLength(10485761L);
        }
        File fstab = File.createTempFile("vold", ".fstab");
        Files.write(fstab.toPath(), ("dev_mount sdcard " + mount.getPath() + " auto /devices/platform/mmc0\n")
                .getBytes(StandardCharsets.UTF_8));
        mountTable(fstab);

        UploadSDFileActivity picker = open(UploadSDFileActivity.class, new Intent());
        TextView path = (TextView) picker.findViewById(R.id.upload_file_selector_path);
        assertEquals("/sdcard", path.getText().toString());
        assertEquals(0, picker.getListAdapter().getCount());

        picker.findViewById(R.id.project_upload_file_external).performClick();
        assertEquals(1, picker.getListAdapter().getCount());
        tap(picker, "docs");
        assertEquals(docs.getPath(), path.getText().toString());
        assertEquals(3, picker.getListAdapter().getCount());

        tap(picker, "big.dwg");
        assertEquals("项目文件最大不能超过10M", ShadowToast.getTextOfLatestToast());
        tap(picker, "empty.txt");
        assertEquals("文件内容为空，不能上传", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        tap(picker, "plan.txt");
        assertTrue(picker.isFinishing());
        assertEquals(1111, Shadows.shadowOf(picker).getResultCode());
        assertEquals(plan.getPath(), Shadows.shadowOf(picker).getResultIntent().getStringExtra("filePath"));
    }

    /** Nothing starts the gift page; started directly, it loads the page under the config's web base. */
    @Test
    public void giftPageLoadsTheFreeCallPageFromTheWebBase() throws Exception {
        ProjectCertificateInfoActivity page = open(ProjectCertificateInfoActivity.class, new Intent());
        WebView web = (WebView) page.findViewById(R.id.bridge_web_view_id);
        assertEquals(server.baseUrl() + "freecall/freeCallPage.html", Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("项目认证大礼包", page.titleView.getText().toString());
    }
}
