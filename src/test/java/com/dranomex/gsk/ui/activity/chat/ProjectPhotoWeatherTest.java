package com.dranomex.gsk.ui.activity.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * C16, project chat branch: a camera photo in a project chat (session type 3) with no weather
 * cached loads the site's weather the way WeatherDetail does (queryProjectTasks, 237) and shows
 * today's entry on the photo.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectPhotoWeatherTest {

    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = ChatFixture.start();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void cameraPhotoInAProjectChatShowsTheSiteWeather() throws Exception {
        ImServer.Result made = f.server.asUser(f.me.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("三号楼")).build().toByteArray());
        String projectId = PbGsk.PbCltUser.parseFrom(made.body).getPrjDetails().getInfo().getPrjId();
        GSKData.getInstance().projectWeather = null;
        // Nothing starts NextEditActivity: started with the extras its onCreate reads for a camera photo.
        Intent edit = new Intent(ChatFixture.context(), NextEditActivity.class);
        edit.putExtra("isFromCamera", true);
        edit.putExtra("path", ChatFixture.imageFile("site.png"));
        edit.putExtra("prjId", projectId);
        edit.putExtra("sessionType", 3);
        final NextEditActivity editor = Robolectric.buildActivity(NextEditActivity.class, edit).setup().get();

        ChatFixture.until(() -> GSKData.getInstance().projectWeather != null
                && ((TextView) editor.findViewById(R.id.tv_weather)).length() > 0);
        PbGsk.PbPrjWeatherDetails today = GSKData.getInstance().projectWeather.getWeatherInfo(1);
        assertEquals(projectId, GSKData.getInstance().projectWeather.getPrjId());
        assertEquals(today.getWeatherInfo(), ((TextView) editor.findViewById(R.id.tv_weather)).getText().toString());
        assertEquals("现在" + today.getCurrentTem(), ((TextView) editor.findViewById(R.id.tv_temp)).getText().toString());
    }
}
