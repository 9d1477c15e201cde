package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    /** Address-book upload and phone search only take mainland mobile numbers. */
    @Test
    public void phoneNumbersAreNormalisedThenChecked() {
        assertTrue(CommonUtil.isMobiPhoneNum(CommonUtil.getPhone("+86 138-0013-8000")));
        assertEquals("13800138000", CommonUtil.getPhone("0086 13800138000"));
        assertFalse(CommonUtil.isMobiPhoneNum(CommonUtil.getPhone("010-62345678")));
        assertFalse(CommonUtil.isMobiPhoneNum("1380013800"));
    }
}
