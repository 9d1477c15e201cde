package com.dranomex.gsk.ui.activity.myself;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The "me" tab as MainTabActivity hosts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class MyTabJobsTest {

    private static int phoneSeq = 6000;
    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = TestServer.start();
        AddressBook.install();
        user = server.store.newUser("1350000" + (phoneSeq++), "secret1");
    }

    @After
    public void tearDown() {
        com.dranomex.gsk.LocalActivities.restore();
        MainTabActivity.isActive = false;
        com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo.infoCache.clear();
        Session.reset();
    }

    /** Opens the main tabs and the "me" tab (the last) as the tab host opens it. */
    private MyActivity meTab() {
        com.dranomex.gsk.LocalActivities.allow();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup().get();
        return (MyActivity) com.dranomex.gsk.TabContents.open(main, 4);
    }

    /** The tab shows the user's name, and the completeness tip while few fields are filled. */
    @Test
    public void meTabShowsNameAndCompletenessTip() throws Exception {
        user.fields.put("fName", "李工");
        Session.logIn(server, user);
        MyActivity tab = meTab();

        assertEquals("李工", ((TextView) tab.findViewById(R.id.name_text)).getText().toString());
        // only the phone is filled: 1 of 7
        assertEquals(View.VISIBLE, tab.findViewById(R.id.profile_tip_layout).getVisibility());
    }

    /** Rule: with five of the seven fields filled the tip is hidden. */
    @Test
    public void completenessTipHidesWithFiveFieldsFilled() throws Exception {
        user.fields.put("fCompany", "华建");
        user.fields.put("fCompanyType", "设计单位");
        user.fields.put("fYearsOfWorking", "3-5年");
        user.fields.put("fProvince", "江苏省");
        Session.logIn(server, user);
        MyActivity tab = meTab();

        assertEquals(View.GONE, tab.findViewById(R.id.profile_tip_layout).getVisibility());
    }

    /**
     * The activity list comes from event/getList and each activity gets a row, whose icon is
     * reported to the analytics route.
     */
    @Test
    public void activityListIsShown() throws Exception {
        Session.logIn(server, user);
        final int reported = server.store.analytics.size();
        final MyActivity tab = meTab();

        // the rows replace what the section held before the answer
        idleUntil(() -> tab.activeLayout.getChildCount() > 0
                && tab.activeLayout.getChildAt(0).findViewById(R.id.active_title_txt) != null);
        TextView title = (TextView) tab.activeLayout.getChildAt(0).findViewById(R.id.active_title_txt);
        assertEquals(server.store.news.get(0).title, title.getText().toString());
        idleUntil(() -> server.store.analytics.stream().skip(reported)
                .anyMatch(report -> report[0].equals("getAcitiveIcon")));
    }

    /** The collections row opens the collections screen, the settings row the settings. */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        Session.logIn(server, user);
        MyActivity tab = meTab();

        tab.findViewById(R.id.mCollection).performClick();
        assertEquals(MyCollectionActivity.class.getName(), nextStarted(tab));
        tab.findViewById(R.id.mSettingLayout).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(tab));
    }

    /** The invite page shows the invite code and the share text; copy puts the code on the clipboard. */
    @Test
    public void inviteCodeIsShownAndCopied() throws Exception {
        user.fields.put("codeId", "A8K2");
        Session.logIn(server, user);
        final MyShareActivity share = Robolectric.buildActivity(MyShareActivity.class,
                new Intent().putExtra("openFrom", 1).putExtra("id", "")).setup().get();

        assertEquals("A8K2", ((TextView) share.findViewById(R.id.invitation_copy_edtv)).getText().toString());
        idleUntil(() -> "邀请好友".equals(share.copyText.getText().toString()));
        share.findViewById(R.id.copy_layout).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A8K2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
