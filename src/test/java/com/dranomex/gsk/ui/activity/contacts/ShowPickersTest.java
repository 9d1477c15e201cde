package com.dranomex.gsk.ui.activity.contacts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.login.ShowAgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The single-choice picker (ShowAgeAdapter) as the years-of-work screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class ShowPickersTest {

    @Test
    public void pickerMarksTheChosenValueAndEndsWithoutDivider() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShowAgeActivity.class);
        i.putExtra("yearsOfWorking", "3-5年");
        ShowAgeActivity screen = Robolectric.buildActivity(ShowAgeActivity.class, i).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.show_list);
        int last = list.getAdapter().getCount() - 1;
        for (int p = 0; p <= last; p++) {
            View row = list.getAdapter().getView(p, null, list);
            assertEquals(p == 2 ? View.VISIBLE : View.INVISIBLE, row.findViewById(2131363167).getVisibility());
            assertEquals(p == last ? View.GONE : View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
        }
    }
}
