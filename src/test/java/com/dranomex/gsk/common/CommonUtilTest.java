package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** A collected mail table without a style part, and a text ending in a line break, are shown. */
    @Test
    public void collectedTextWithoutStyleOrAfterLastBreakIsShown() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Util.disposeTextMsg("<table><tr><td>周报</td></tr></table>", view, view.getContext(), false);
        assertEquals("周报", view.getText().toString().trim());
        Util.disposeTextMsg("今天到货<br/>", view, view.getContext(), false);
        assertEquals("今天到货", view.getText().toString().trim());
        Util.disposeTextMsg("一楼<br/>二楼<br/>三楼", view, view.getContext(), false);
        assertEquals("一楼\n二楼\n三楼", view.getText().toString().trim());
    }
}
