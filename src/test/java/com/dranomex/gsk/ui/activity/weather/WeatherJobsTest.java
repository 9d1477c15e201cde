package com.dranomex.gsk.ui.activity.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * K27 + K28: a project's weather opens after the project query (cmd 790), shows the site's days,
 * and a reminder line starts a weather task (type 3) for that project.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {

    private StubServer server;

    @After
    public void close() {
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
        GSKData.getInstance().projectWeather = null;
        SysConstant.zeroValue = 0;
        ShadowChoreographer.setPaused(false);
        if (server != null) server.stop();
    }

    @Test
    public void weatherOfAProjectAndATaskFromAReminder() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = StubServer.startFree();
        Store.User user = server.store.newUser("13800005001", "secret1");
        ImServer.Result created = server.asUser(user.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("二号楼")).build().toByteArray());
        String projectId = PbGsk.PbCltUser.parseFrom(created.body).getPrjDetails().getInfo().getPrjId();

        Session.logIn(server, user);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherDetail.startWeatherDetailActivity(host, projectId,
                PbGsk.PbPrjWeatherBase.newBuilder().setProvince("北京").setCity("北京").build());
        Intent intent = null;
        long end = System.currentTimeMillis() + 30000;
        while (intent == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            intent = Shadows.shadowOf(host).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(intent);
        assertEquals(WeatherDetail.class.getName(), intent.getComponent().getClassName());
        assertNotNull(GSKData.getInstance().projectWeather);

        WeatherDetail detail = Robolectric.buildActivity(WeatherDetail.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(5, detail.weatherData.getWeatherInfoCount());

        // tab 1 (today) is shown first; its first reminder line's "add task" opens a type-3 task
        assertTrue(detail.weatherData.getWeatherInfo(1).getRemindersCount() > 0);
        View row = detail.detailList.getAdapter().getView(0, null, detail.detailList);
        LinearLayout lines = (LinearLayout) row.findViewById(R.id.reminder_item_group_root);
        lines.getChildAt(0).findViewById(R.id.add_task_click).performClick();
        Intent task = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(3, task.getIntExtra("taskType", 0));
        assertEquals(projectId, task.getStringExtra("projectId"));
        assertTrue(task.getStringExtra("taskDesc").startsWith(
                detail.weatherData.getWeatherInfo(1).getReminders(0).getReminderTitle() + "\n"));
    }
}
