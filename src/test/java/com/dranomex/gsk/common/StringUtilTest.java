package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void avatarUrlIsTheHeadImageOfTheUsersUploadToken() {
        String token = StringUtil.getTokenIdForUploadAvatar(42);
        String url = StringUtil.getHeadAvatarUrl(42);

        // The avatar is uploaded under the token and shown from the head URL built from it.
        assertTrue(url, url.endsWith("/api/head/160/" + token + ".png"));
        assertEquals(url, StringUtil.getHeadAvatarUrl(42));
        assertNotEquals(url, StringUtil.getHeadAvatarUrl(43));
    }

    @Test
    public void longFileNamesAreCutButKeepTheirExtension() {
        assertEquals("short.pdf", StringUtil.subStringRetainSuffix("short.pdf", 12));
        assertEquals("a_very_l....pdf", StringUtil.subStringRetainSuffix("a_very_long_report_name.pdf", 12));
        assertEquals("张三李四...", StringUtil.subStringForName("张三李四王五", 4));
    }
}
