package com.dranomex.gsk.ui.activity.knowledge;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TabContents;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.model.bean.TaskReceiverEntity;
import com.dranomex.gsk.ui.activity.myself.MyCollectionActivity;
import com.dranomex.gsk.ui.activity.project.ProjectActivity;
import com.dranomex.gsk.ui.activity.project.ProjectListItemBean;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;
import com.dranomex.gsk.ui.activity.task.TaskReceiverActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsContentActivtiy;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;
import com.dranomex.gsk.ui.activity.weather.WeatherDetail;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * End to end, walked by one user against the stub server: collect a standard and find
 * it in "my collections"; open the news tab and a news item; open a project's weather and
 * start a task from a reminder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class KnowledgeScenarioTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        LocalActivities.allow();
        server = TestServer.start();
        AddressBook.install();
        user = server.store.newUser("13600007001", "secret1");
    }

    @After
    public void tearDown() {
        MainTabActivity.isActive = false;
        Session.reset();
        LocalActivities.restore();
    }

    private static Intent next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void collectAStandardReadNewsAndMakeATaskFromTheWeather() throws Exception {
        Session.logIn(server, user);
        final MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup().get();

        // a standard's outline: "collect" stores it; "my collections" lists it and opens it again
        NormDetailListActivity outline = Robolectric.buildActivity(NormDetailListActivity.class,
                new Intent(main, NormDetailListActivity.class).putExtra("sid", "101")).setup().get();
        outline.firstDialogListener.onClick(null);
        idleUntil(() -> main.getString(R.string.toast_collection_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        final MyCollectionActivity collections = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(main, MyCollectionActivity.class)).setup().get();
        final ListView list = (ListView) collections.findViewById(R.id.lv_content);
        idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        Intent reopened = next(collections);
        assertEquals(NormDetailListActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("101", reopened.getStringExtra("sid"));

        // the news tab shows the news site; a news item opens in the news detail page
        TopNewsActivity news = (TopNewsActivity) TabContents.open(main, 3);
        WebView home = (WebView) news.findViewById(R.id.web_content);
        assertEquals(GlobalConfiguration.getInstance().getNews(), Shadows.shadowOf(home).getLastLoadedUrl());
        TopNewsUtils.startActivity(news, 4, PbGsk.PbImMsgHotspot.newBuilder().setHotspotId("7").build());
        Intent item = next(news);
        TopNewsContentActivtiy page = Robolectric.buildActivity(TopNewsContentActivtiy.class, item).setup().get();
        assertTrue(TopNewsUtils.getNewsUrl("7").startsWith(GlobalConfiguration.getInstance().getNews()));
        assertEquals(TopNewsUtils.getNewsUrl("7"),
                Shadows.shadowOf((WebView) page.findViewById(R.id.commentWebView)).getLastLoadedUrl());

        // a project's weather: its row on the project tab shows today's weather at the project's
        // place; the row opens five days, today's panel naming the place; a rainy day's reminder line
        // starts a weather task for the project
        ImServer.Result created = server.asUser(user.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("二号楼").setProvince("江苏省").setCity("南京市"))
                .build().toByteArray());
        final String projectId = PbGsk.PbCltUser.parseFrom(created.body).getPrjDetails().getInfo().getPrjId();
        final Store.User worker = server.store.newUser("13600007002", "secret2");
        assertEquals(0, server.asUser(user.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777)
                .addSArgs(projectId).addSArgs("")
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(worker.uid)).build().toByteArray()).code);
        final ProjectActivity projects = (ProjectActivity) TabContents.open(main, 2);
        final ListView rows = (ListView) projects.findViewById(R.id.project_listview);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        View weatherRow = row.findViewById(R.id.rlGroupIndexHeader);
        assertEquals(View.VISIBLE, weatherRow.getVisibility());
        PbGsk.PbPrjWeatherBase today = ((ProjectListItemBean) rows.getAdapter().getItem(0)).getPrjInfo().getWeather();
        assertEquals("南京市", today.getCity());
        assertEquals(java.time.LocalDate.now().toString(), today.getDate());
        assertEquals(today.getWeatherInfo(), ((TextView) row.findViewById(R.id.tvWeatherTitle)).getText().toString());
        assertEquals("现在" + today.getCurrentTem(), ((TextView) row.findViewById(R.id.tvWeatherTemp)).getText().toString());
        weatherRow.performClick();
        final Intent[] weather = new Intent[1];
        idleUntil(() -> {
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            if (started != null && WeatherDetail.class.getName().equals(started.getComponent().getClassName())) {
                weather[0] = started;
            }
            return weather[0] != null;
        });
        PbGsk.PbPrjPrjWeather days = GSKData.getInstance().projectWeather;
        assertEquals(5, days.getWeatherInfoCount());
        assertEquals(today.getWeatherInfo(), days.getWeatherInfo(1).getWeatherInfo());
        final WeatherDetail detail = Robolectric.buildActivity(WeatherDetail.class, weather[0]).setup().get();
        final TextView city = (TextView) detail.findViewById(R.id.city_label);
        idleUntil(() -> city.length() > 0);
        assertEquals("江苏省 南京市", city.getText().toString());
        assertEquals(today.getCurrentTem(), ((TextView) detail.findViewById(R.id.current_temp_label)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.date_label)).getText().toString().endsWith(", " + today.getWeatherInfo()));
        // only the days with reminders (the rainy ones) show a reminder flag
        int[] flags = {R.id.reminder_flag, R.id.reminder_flag_2, R.id.reminder_flag_3, R.id.reminder_flag_4, R.id.reminder_flag_5};
        for (int i = 0; i < flags.length; i++) {
            assertEquals(days.getWeatherInfo(i).getRemindersCount() > 0, detail.findViewById(flags[i]).getVisibility() == View.VISIBLE);
        }
        // another place has its own five days
        ImServer.Result other = server.asUser(user.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("三号楼").setProvince("四川省").setCity("成都市"))
                .build().toByteArray());
        String otherId = PbGsk.PbCltUser.parseFrom(other.body).getPrjDetails().getInfo().getPrjId();
        PbGsk.PbPrjPrjWeather otherDays = PbGsk.PbCltUser.parseFrom(server.asUser(user.uid, 790, PbGskReq.PbReqReq
                .newBuilder().setCmd(790).addSArgs(otherId).build().toByteArray()).body).getPrjWeather();
        assertFalse(days.getWeatherInfoList().equals(otherDays.getWeatherInfoList()));
        int rainy = 0;
        while (days.getWeatherInfo(rainy).getRemindersCount() == 0) {
            rainy++;
        }
        detail.findViewById(new int[] {R.id.tabBar1, R.id.tabBar2, R.id.tabBar3, R.id.tabBar4, R.id.tabBar5}[rainy])
                .performClick();
        final ListView reminders = (ListView) detail.findViewById(R.id.reminder_info_list);
        idleUntil(() -> reminders.getAdapter() != null && reminders.getAdapter().getCount() > 0);
        View line = reminders.getAdapter().getView(0, null, reminders);
        ((android.view.ViewGroup) line.findViewById(R.id.reminder_item_group_root)).getChildAt(0)
                .findViewById(R.id.add_task_click).performClick();
        Intent task = next(detail);
        assertEquals(3, task.getIntExtra("taskType", 0));
        assertEquals(projectId, task.getStringExtra("projectId"));
        assertTrue(task.getStringExtra("taskDesc").startsWith("雨天施工提醒\n"));
        final CreateTaskActivity create = Robolectric.buildActivity(CreateTaskActivity.class, task).setup().get();
        TaskReceiverActivity picker = Robolectric.buildActivity(TaskReceiverActivity.class, new Intent(create,
                TaskReceiverActivity.class).putExtra("projectId", projectId).putExtra("activityFrom", 1)).setup().get();
        final ListView receivers = (ListView) picker.findViewById(R.id.receiver_list);
        idleUntil(() -> receivers.getAdapter() != null && receivers.getAdapter().getCount() > 1);
        for (int i = 0; i < receivers.getAdapter().getCount(); i++) {
            if (((TaskReceiverEntity) receivers.getAdapter().getItem(i)).getUser().getUid() == worker.uid) {
                receivers.performItemClick(receivers.getAdapter().getView(i, null, receivers), i, i);
            }
        }
        picker.findViewById(R.id.title_right_text).performClick();
        create.findViewById(R.id.title_right_text).performClick();
        idleUntil(create::isFinishing);
        ImServer.Result mine = server.asUser(worker.uid, 851, PbGskReq.PbReqReq.newBuilder().setCmd(851)
                .addSArgs("1").addSArgs("").build().toByteArray());
        PbGsk.PbPrjTask made = PbGsk.PbCltUser.parseFrom(mine.body).getTaskList().getTasks(0);
        assertEquals(projectId, made.getPrjId());
        assertEquals(3, made.getTaskType());
        // the create screen shows the description through Html.fromHtml, which joins the two lines
        assertEquals("雨天施工提醒 停止室外焊接作业", made.getTaskDesc());
    }

    /**
     * On the knowledge tab, once the ninth grid cell is laid out, the main tabs show the guide
     * with its step picture (on a phone's screen: Robolectric's default one is too short to lay out
     * the grid's third row).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void knowledgeTabShowsTheFirstUseGuide() throws Exception {
        Session.logIn(server, user);
        CommonUtil.isShowing = false;
        CommonUtil.pendingImageView = null;
        CommonUtil.relativeLayout = null;
        final MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup().get();
        TabContents.open(main, 1);
        idleUntil(() -> CommonUtil.relativeLayout != null);
        View guide = main.findViewById(R.id.whole_layout);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // the community guide: the middle arrow, and the step picture hung on the guide layout
        assertEquals(View.VISIBLE, guide.findViewById(R.id.image_middle).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.image_top).getVisibility());
        assertTrue(CommonUtil.relativeLayout.getParent() == guide);
    }
}
