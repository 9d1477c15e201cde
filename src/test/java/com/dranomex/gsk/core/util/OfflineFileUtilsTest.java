package com.dranomex.gsk.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.PrjFileInfo;
import com.dranomex.gsk.model.bean.PrjFileItem;
import com.dranomex.gsk.model.db.PrjFileInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Offline files: knowledge packages are unzipped into the user's folder only; project files are deleted with their rows. */
@RunWith(RobolectricTestRunner.class)
public class OfflineFileUtilsTest {

    @Test
    public void knowledgePackageIsUnzippedAndEntriesOutsideTheFolderAreSkipped() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "kb");
        String base = root.getPath() + File.separator;
        File zip = new File(root.getParentFile(), "pack.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("std/"));
        out.putNextEntry(new ZipEntry("std/12.json"));
        out.write("{\"id\":12}".getBytes(StandardCharsets.UTF_8));
        out.putNextEntry(new ZipEntry("../../evil.txt"));
        out.write("x".getBytes(StandardCharsets.UTF_8));
        out.close();

        assertTrue(OfflineFileUtils.unZipOfflineKnowledge(zip, base, 7));

        String folder = FileUtil.getUserGskKnowledgeBasePath(base, 7);
        assertEquals("{\"id\":12}", new String(Files.readAllBytes(new File(folder + "std/12.json").toPath()),
                StandardCharsets.UTF_8));
        assertFalse(new File(folder + "../../evil.txt").exists());
        assertFalse(OfflineFileUtils.unZipOfflineKnowledge(new File(root, "missing.zip"), base, 7));
    }

    @Test
    public void deletingOfflineProjectFilesRemovesRowsAndFiles() throws Exception {
        PbGsk.PbPrjBaseFile file = PbGsk.PbPrjBaseFile.newBuilder().setFid("f9")
                .setBaseinfo(PbGsk.PbImMsgAttach.newBuilder().setAttachName("plan.pdf").setAttachUrl("u/plan.pdf"))
                .build();
        PrjFileInfoDao.getInstance().save(file, "p9");
        File downloaded = new File(Util.getPrjDownloadFilePath("p9", "u/plan.pdf"));
        downloaded.getParentFile().mkdirs();
        Files.write(downloaded.toPath(), new byte[] { 1, 2, 3 });
        PrjFileInfo info = PrjFileInfoDao.getInstance().queryAll().get(0);
        PrjFileItem item = new PrjFileItem();
        item.setFileInfo(info);

        OfflineFileUtils.delOfflinePrjFile(Collections.singletonList("f9"), Collections.singletonList(item));

        assertFalse(PrjFileInfoDao.getInstance().existsById("f9"));
        assertFalse(downloaded.exists());
    }
}
