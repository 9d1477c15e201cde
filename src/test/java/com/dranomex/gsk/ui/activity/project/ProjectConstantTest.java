package com.dranomex.gsk.ui.activity.project;

import static org.junit.Assert.assertEquals;

import com.dranomex.gsk.core.packet.base.PbGsk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectConstantTest {

    /** Project types are 1-based as the type picker returns them; 0 (not set) has no name. */
    @Test
    public void projectTypeNamesAreOneBased() {
        assertEquals("建筑工程", ProjectConstant.getStrTypeNameByType(1));
        assertEquals("其他", ProjectConstant.getStrTypeNameByType(8));
        assertEquals("", ProjectConstant.getStrTypeNameByType(0));
    }

    /** A job outside the project's job list is shown (and grouped) as the catch-all jobTypes[7]. */
    @Test
    public void unknownJobFallsIntoTheCatchAllGroup() {
        assertEquals("施工员", ProjectConstant.getProjectJobTypeByStr("施工员"));
        assertEquals(ProjectConstant.jobTypes[7], ProjectConstant.getProjectJobTypeByStr("园艺师"));
        assertEquals(ProjectConstant.jobTypes[7], ProjectConstant.getProjectJobTypeByStr(""));
    }

    /** The upload line names the uploader and the upload time (seconds). */
    @Test
    public void uploadInfoNamesUploaderAndTime() {
        PbGsk.PbPrjBaseFile file = PbGsk.PbPrjBaseFile.newBuilder().setCreName("张三")
                .setBaseinfo(PbGsk.PbImMsgAttach.newBuilder().setAttachUploadtime(0)).build();
        String info = ProjectConstant.getPrjFileUploadInfo(file);
        assertEquals(true, info.startsWith("张三 上传于 "));
        assertEquals(16, info.substring("张三 上传于 ".length()).length());
    }
}
