package com.dranomex.gsk.ui.activity.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.FilterItem;
import com.dranomex.gsk.ui.adapter.knowledge.CheckedBtnAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The search filter's chips, as NormFilterActivity builds them (index 0 "全部", then tags).
 * "全部" and the other chips exclude each other, and clearing the last chip falls back to "全部".
 */
@RunWith(RobolectricTestRunner.class)
public class FilterChipsTest {

    private static Button chip(CheckedBtnAdapter adapter, int position, Activity activity) {
        return (Button) adapter.getView(position, null, new FrameLayout(activity))
                .findViewById(R.id.card_item_btn);
    }

    @Test
    public void tagChipsExcludeAllAndFallBackToIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FilterItem> items = new ArrayList<FilterItem>();
        for (String name : new String[] {"全部", "设计", "施工", "验收"}) {
            FilterItem item = new FilterItem().setName(name);
            item.setEnabled(true);
            items.add(item);
        }
        items.get(0).setChecked(true);
        CheckedBtnAdapter adapter = new CheckedBtnAdapter(activity, items);
        assertEquals("施工", chip(adapter, 2, activity).getText().toString());

        chip(adapter, 1, activity).performClick();
        chip(adapter, 2, activity).performClick();
        assertFalse(items.get(0).isChecked());
        assertTrue(items.get(1).isChecked() && items.get(2).isChecked());

        // clearing one leaves the other; clearing the last one goes back to "全部"
        chip(adapter, 1, activity).performClick();
        assertFalse(items.get(0).isChecked());
        chip(adapter, 2, activity).performClick();
        assertTrue(items.get(0).isChecked());

        // "全部" clears every other chip
        chip(adapter, 3, activity).performClick();
        chip(adapter, 0, activity).performClick();
        assertTrue(items.get(0).isChecked());
        assertFalse(items.get(3).isChecked());
    }
}
