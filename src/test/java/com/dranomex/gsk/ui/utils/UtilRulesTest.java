package com.dranomex.gsk.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dranomex.gsk.model.bean.Province;
import com.dranomex.gsk.ui.tools.JsonParse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

	@Test
	public void phoneNumbersAndPasswordsAreChecked() {
		assertTrue(Util.isMobileNO("13912345678"));
		assertTrue(Util.isMobileNO("17712345678"));
		assertFalse(Util.isMobileNO("12912345678"));
		assertFalse(Util.isMobileNO("1391234567"));
		assertFalse(Util.isMobileNO(null));

		assertTrue(Util.isPasswordNo("abcd1234"));
		assertFalse(Util.isPasswordNo("abcd 1234"));
		assertTrue(Util.isAuthCodeNO("4821"));
		assertFalse(Util.isAuthCodeNO("48a1"));
	}

	@Test
	public void namesSortLettersThenDigitsThenOthers() {
		NameOrderComparator comparator = new NameOrderComparator(new Util());
		assertTrue(comparator.compare("Bob", "张三") < 0);
		assertTrue(comparator.compare("9lives", "Alice") > 0);
		assertTrue(comparator.compare("#tag", "Bob") > 0);
		assertTrue(Util.isChina("张"));
		assertEquals("zhangsan", CharacterParser.getInstance().toPinyin("张三"));
	}

	@Test
	public void httpsLinkOpensAsWritten() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextView text = new TextView(activity);
		NetworkUtil.setUrlTextStyle(activity, text, "https://www.gsk.com/h5/report");

		Spanned shown = (Spanned) text.getText();
		shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);

		assertEquals("https://www.gsk.com/h5/report",
				shadowOf(activity).getNextStartedActivity().getData().toString());
	}

	@Test
	public void normTagGroupsAreOrderedByWeightUnweightedLast() throws Exception {
		String json = "{\"data\":{\"tagWeight\":{\"国标\":2,\"行标\":1},\"bookList\":{"
				+ "\"地标\":[{\"standardId\":3,\"standardName\":\"c\",\"standardNumber\":\"DB3\"}],"
				+ "\"国标\":[{\"standardId\":1,\"standardName\":\"a\",\"standardNumber\":\"GB1\"}],"
				+ "\"行标\":[]}}}";
		List<Province> groups = JsonParse.getJsonParse().parseTagGroups(json);
		assertEquals(3, groups.size());
		assertEquals("行标", groups.get(0).getName());
		assertEquals("国标", groups.get(1).getName());
		assertEquals("地标", groups.get(2).getName());
		assertEquals("GB1", groups.get(1).getCities().get(0).getCode());
	}
}
