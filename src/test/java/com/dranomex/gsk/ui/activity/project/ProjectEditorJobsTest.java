package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.logInAs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.widget.wheel.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The editors the create screen opens: name, area, location and dates. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEditorJobsTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        user = ProjectTestSupport.newUser(server, "钱工");
    }

    @After
    public void tearDown() {
        ProjectTestSupport.logOut();
    }

    /** A new project's name suggests existing projects from 5 characters; 2–20 characters are kept. */
    @Test
    public void nameEditorSuggestsProjectsAndChecksLength() throws Exception {
        Store.User other = ProjectTestSupport.newUser(server, "吴工");
        projectOf(server, other, "滨湖新城三期工程");
        logInAs(server, user);
        final ProjectSetNameActivity editor = open(ProjectSetNameActivity.class,
                new Intent().putExtra("requestCode", 0).putExtra("projectInfo", ""));
        EditText name = (EditText) editor.findViewById(R.id.area_value_txt);

        name.setText("滨湖新城三");
        idleUntil(() -> editor.listAdapter != null && editor.listAdapter.getCount() > 0);
        assertTrue(ProjectListJobsTest.texts(editor.listView.getAdapter().getView(
                editor.listView.getHeaderViewsCount(), null, editor.listView)).contains("滨湖新城三期工程"));

        name.setText("滨");
        editor.findViewById(R.id.right_btn).performClick();
        assertEquals("项目名称必须是2~20个字", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        name.setText("滨湖花园");
        editor.findViewById(R.id.right_btn).performClick();
        assertEquals(0, Shadows.shadowOf(editor).getResultCode());
        assertEquals("滨湖花园", Shadows.shadowOf(editor).getResultIntent().getStringExtra("projectInfo"));
    }

    /** The area must be above 0; it comes back as a float. */
    @Test
    public void areaMustBePositive() throws Exception {
        ProjectSetAreaAcitivity editor = open(ProjectSetAreaAcitivity.class, new Intent().putExtra("projectInfo", "0.0"));
        EditText area = (EditText) editor.findViewById(R.id.area_value_txt);
        area.setText("0");
        editor.findViewById(R.id.right_btn).performClick();
        assertEquals("面积数值需要大于0", ShadowToast.getTextOfLatestToast());

        area.setText("12.5");
        editor.findViewById(R.id.right_btn).performClick();
        assertEquals(1, Shadows.shadowOf(editor).getResultCode());
        assertEquals(12.5f, Shadows.shadowOf(editor).getResultIntent().getFloatExtra("projectArea", 0), 0.001f);
    }

    /** The place comes from the province/city wheel and the street from the text editor. */
    @Test
    public void locationFromWheelAndStreet() throws Exception {
        ProjectSetAddressActivity editor = open(ProjectSetAddressActivity.class, new Intent()
                .putExtra("province", "").putExtra("city", "").putExtra("address", ""));
        editor.findViewById(R.id.project_address_confirm_btn).performClick();
        assertEquals("请正确设置省市区县!", ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.district).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();
        editor.onActivityResult(15, 15, new Intent().putExtra("projectInfo", "中山路8号"));
        editor.findViewById(R.id.project_address_confirm_btn).performClick();

        Intent result = Shadows.shadowOf(editor).getResultIntent();
        assertEquals(2, Shadows.shadowOf(editor).getResultCode());
        assertFalse(result.getStringExtra("provinceName").isEmpty());
        assertFalse(result.getStringExtra("cityName").isEmpty());
        assertEquals("中山路8号", result.getStringExtra("address"));
        assertEquals(result.getStringExtra("provinceName") + " " + result.getStringExtra("cityName"),
                ((TextView) editor.findViewById(R.id.set_project_address)).getText().toString());
    }

    /** The date wheels' end must be after the start and after today; both come back with result 7. */
    @Test
    public void endDateMustFollowStartAndToday() throws Exception {
        ProjectSetDateActivity editor = open(ProjectSetDateActivity.class,
                new Intent().putExtra("startYear", 0).putExtra("endYear", 0));
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        editor.findViewById(R.id.right_btn).performClick();
        assertEquals("请设置项目开始时间", ShadowToast.getTextOfLatestToast());

        pickDate(editor, R.id.project_start_layout, nextYear, 6, 1);
        PopupWindow end = pickDate(editor, R.id.project_end_layout, nextYear, 3, 1);
        assertEquals(editor.getString(2131427759), ShadowToast.getTextOfLatestToast());
        assertTrue(end.isShowing());
        pickDate(editor, R.id.project_end_layout, nextYear, 9, 30);
        editor.findViewById(R.id.right_btn).performClick();

        Intent result = Shadows.shadowOf(editor).getResultIntent();
        assertEquals(7, Shadows.shadowOf(editor).getResultCode());
        assertEquals(nextYear, result.getIntExtra("startYear", 0));
        assertEquals(6, result.getIntExtra("startMonth", 0));
        assertEquals(9, result.getIntExtra("endMonth", 0));
        assertEquals(30, result.getIntExtra("endDay", 0));
    }

    /** Opens the date popup from the row, turns its wheels (year from 2000) and confirms. */
    private static PopupWindow pickDate(ProjectSetDateActivity editor, int row, int year, int month, int day) {
        editor.findViewById(row).performClick();
        PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((WheelView) content.findViewById(R.id.year)).setCurrentItem(year - 2000);
        ((WheelView) content.findViewById(R.id.month)).setCurrentItem(month - 1);
        ((WheelView) content.findViewById(R.id.day)).setCurrentItem(day - 1);
        content.findViewById(R.id.project_set_confirm_date).performClick();
        return popup;
    }

}
