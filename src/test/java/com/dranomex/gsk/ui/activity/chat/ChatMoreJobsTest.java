package com.dranomex.gsk.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dranomex.gsk.PhoneAlbum;
import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.widget.camera.FileOperateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** More of the chat screen's jobs against the stub server: camera, older history, row actions. */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreJobsTest {

    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = ChatFixture.start();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** The camera button opens the camera; the confirmed photo goes out as an image message. */
    @Test
    public void cameraPhotoConfirmedIsSentAsImage() throws Exception {
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();

        activity.findViewById(R.id.main_chat_btn_toogle_camera_iv).performClick();
        Intent camera = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("camera", camera.getStringExtra("type"));

        // what CameraActivity.onImageCaptured hands on (the camera itself needs a device)
        Intent captured = new Intent(activity, AlbumItemActivity.class);
        captured.putExtra("path", ChatFixture.imageFile("shot.png"));
        captured.putExtra("photoView", "cameraView");
        captured.putExtra("type", "camera");
        AlbumItemActivity confirm = Robolectric.buildActivity(AlbumItemActivity.class, captured).setup().get();
        confirm.findViewById(R.id.album_ok).performClick();

        ChatFixture.until(() -> Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        f.runStartedServices();
        assertEquals(2, f.peer.lastPushed().getMsgType());
        assertEquals(2, f.peer.lastPushed().getAttch(0).getAttachType());
    }

    /** The picture button opens the album grid; a picked photo is sent as an image message. */
    @Test
    public void albumPhotoPickedIsSent() throws Exception {
        PhoneAlbum.install(ChatFixture.imageFile("album.png"));
        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        ChatFixture.until(() -> activity.folders != null && activity.folders.size() == 1);

        activity.findViewById(R.id.main_chat_btn_toogle_picture_iv).performClick();
        Intent album = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, album).setup().get();
        android.widget.GridView cells = (android.widget.GridView) grid.findViewById(R.id.gridview);
        cells.getAdapter().getView(0, null, cells).findViewById(R.id.gsk_chat_image_grid_icon).performClick();
        grid.findViewById(R.id.btn_title_right).performClick();

        ChatFixture.until(() -> Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        f.runStartedServices();
        assertEquals(2, f.peer.lastPushed().getMsgType());
    }

    /** Opening the emoji panel offers the photo taken in the last minutes; confirming sends it. */
    @Test
    public void recentPhotoIsOfferedAndSent() throws Exception {
        String photo = ChatFixture.imageFile("just-taken.png");
        PhoneAlbum.install(photo);
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();

        activity.findViewById(R.id.main_chat_btn_toogle_emoji_keyboard_iv).performClick();
        assertTrue(activity.recentImagePopup.isShowing());
        assertEquals(photo, activity.recentImagePath);
        activity.recentImagePopup.getContentView().findViewById(R.id.popup_recent_image_confirm_btn_ll).performClick();

        ChatFixture.until(() -> Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        f.runStartedServices();
        assertEquals(2, f.peer.lastPushed().getMsgType());
    }

    /**
     * Losing the network closes the IM connection; when it comes back the app reloads the
     * config after 3 s and connects again.
     */
    @Test
    public void networkLossClosesAndReturnReconnects() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendBroadcast(connectivity(android.net.NetworkInfo.DetailedState.DISCONNECTED, false));
        ChatFixture.until(() -> !f.server.im.isOnline(f.me.uid));

        app.sendBroadcast(connectivity(android.net.NetworkInfo.DetailedState.CONNECTED, true));
        ChatFixture.until(() -> f.server.im.isOnline(f.me.uid));
    }

    private static Intent connectivity(android.net.NetworkInfo.DetailedState state, boolean up) {
        Intent intent = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        intent.putExtra(android.net.ConnectivityManager.EXTRA_NETWORK_INFO, org.robolectric.shadows.ShadowNetworkInfo
                .newInstance(state, android.net.ConnectivityManager.TYPE_WIFI, 0, true, up));
        intent.putExtra(android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY, !up);
        return intent;
    }

    /**
     * With everything read, a chat opens on its last page; pulling the list down asks the
     * server for the page before it and lists it above.
     */
    @Test
    public void pullingDownLoadsOlderHistory() throws Exception {
        for (int i = 1; i <= 25; i++) {
            assertEquals(0, f.peer.send(f.chatId, 1, "m" + i, null));
            final int seq = i;
            ChatFixture.until(() -> com.dranomex.gsk.common.GSKData.getInstance().imGroups.get(f.chatId).getSeq() == seq);
        }
        // a first visit reads them all
        org.robolectric.android.controller.ActivityController<MessageActivity> first = ChatFixture.open(f.chatIntent());
        ChatFixture.until(() -> first.get().messages.size() == 10);
        first.pause().stop().destroy();
        ChatFixture.until(() -> readSeqOnServer() == 25);
        // the group list as the next sync (login, network back) brings it
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper())).queryFriendFlag(0);
        ChatFixture.until(() -> com.dranomex.gsk.common.GSKData.getInstance().imGroups.get(f.chatId).getReadSeqid() == 25);

        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 10);
        assertEquals("m16", activity.messageAdapter.messages.get(0).getContent());

        new MessageLoadMoreListener(activity).onConfirm();
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 20);
        assertEquals("m6", activity.messageAdapter.messages.get(0).getContent());
    }

    private int readSeqOnServer() {
        try {
            byte[] body = f.server.asUser(f.me.uid, 514, PbGskReq.PbReqReq.newBuilder().setCmd(514)
                    .addIArgs(0).addIArgs(1).addSArgs(f.chatId).build().toByteArray()).body;
            return com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser.parseFrom(body).getImGroup().getImGroup(0).getReadSeqid();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * In a chat never read: 25 messages come in while the conversation tab is open; the chat
     * opened from its row shows the last page, and pulling the list down pages back to the first
     * message.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dranomex.gsk.TabHostIndicatorShadow.class)
    public void unreadChatPagesBackToItsFirstMessage() throws Exception {
        com.dranomex.gsk.ui.activity.conversion.ConversationActivity list = f.conversationTab();
        final com.dranomex.gsk.model.db.IMDbHelper sessions = com.dranomex.gsk.model.db.IMDbHelper.instance(list);
        for (int i = 1; i <= 25; i++) {
            assertEquals(0, f.peer.send(f.chatId, 1, "m" + i, null));
            final int unread = i;
            ChatFixture.until(() -> sessions.getUnreadCount(f.chatId) == unread);
        }

        final MessageActivity activity = f.openFromList(list).get();
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 10);
        pullDown(activity);
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 20);
        pullDown(activity);
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 25);
        assertEquals("m1", activity.messageAdapter.messages.get(0).getContent());
        assertEquals("m25", activity.messageAdapter.messages.get(24).getContent());
    }

    /** A finger pulls the chat's list down from its top (the list laid out as on a 480 x 800 screen). */
    private static void pullDown(MessageActivity activity) {
        com.dranomex.gsk.widget.SingleLayoutListView list = activity.messageListView;
        list.setSelection(0);
        layOut(list);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 700; y += 30) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, 100, 700, 0));
    }

    private static void layOut(android.widget.ListView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** A finger's tap on the view with this id in the only row of the chat's list. */
    private static void tap(MessageActivity activity, int id) {
        android.widget.ListView list = activity.messageListView;
        layOut(list);
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        android.view.View target = row.findViewById(id);
        android.graphics.Rect r = new android.graphics.Rect();
        target.getDrawingRect(r);
        row.offsetDescendantRectToMyCoords(target, r);
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
    }

    /**
     * A voice message from the other user, in the chat opened from the conversation tab, is
     * downloaded; a tap on its bubble plays it with the bubble's animation.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dranomex.gsk.TabHostIndicatorShadow.class)
    public void receivedVoicePlaysWhenItsBubbleIsTapped() throws Exception {
        com.dranomex.gsk.ui.activity.conversion.ConversationActivity list = f.conversationTab();
        String url = com.dranomex.gsk.common.OSSHelper.getInstance().getUrl("voice/c9-bubble", ".amr");
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write("#!AMR\n c9".getBytes("UTF-8"));
        assertEquals(200, put.getResponseCode());
        final java.io.File saved = new java.io.File(com.dranomex.gsk.common.FileUtil.getUserGskFilePath()
                + com.dranomex.gsk.common.Util.getAudioAttachSaveName(url));
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(saved.getPath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
        assertEquals(0, f.peer.send(f.chatId, 1, "听一下", null));
        ChatFixture.until(() -> list.adapter.getCount() == 1);
        final MessageActivity activity = f.openFromList(list).get();
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages && activity.messages.size() == 1);
        assertEquals(0, f.peer.send(f.chatId, 3, "", PbGskReq.PbReqAttach.newBuilder().setAttachType(3)
                .setAttachUrl("voice/c9-bubble").setAttachPlaytime(4).build()));
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 2 && saved.length() > 0);

        android.view.View row = activity.messageAdapter.getView(1, null, activity.messageListView);
        row.findViewById(R.id.rl_voice).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(((android.graphics.drawable.AnimationDrawable) row.findViewById(R.id.voice_image).getBackground()).isRunning());
    }

    /** In a received image row the image opens the viewer and the avatar the friend's profile. */
    @Test
    public void imageRowOpensTheViewerAndTheAvatarTheProfile() throws Exception {
        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        assertEquals(0, f.peer.send(f.chatId, 2, "", PbGskReq.PbReqAttach.newBuilder().setAttachType(2)
                .setAttachName("site.png").setAttachUrl("files/site.png").build()));
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages
                && activity.messages.size() == 1);

        android.view.View row = activity.messageAdapter.getView(0, null, activity.messageListView);
        row.findViewById(R.id.imgMessage).performClick();
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumItemActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("msgView", viewer.getStringExtra("photoView"));
        assertTrue(viewer.getStringExtra("path").endsWith("site.png"));

        row.findViewById(R.id.imgHead).performClick();
        Intent profile = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.contacts.LookFriendActivity.class.getName(),
                profile.getComponent().getClassName());
    }

    /**
     * A task given to me in a project arrives in the project chat as a task row; its
     * "got it" button tells the server (cmd 857 with the task id and the message id), after which
     * the row shows it done (no longer a button).
     */
    @Test
    public void taskRowGotItButtonReportsToServer() throws Exception {
        final MessageActivity activity = projectChatWithTask();
        android.view.View row = activity.messageAdapter.getView(0, null, activity.messageListView);
        assertEquals("浇筑承台", ((android.widget.TextView) row.findViewById(2131362758)).getText().toString());
        android.view.View button = row.findViewById(2131362770);
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        assertEquals("我知道了", ((android.widget.TextView) row.findViewById(2131362771)).getText().toString());
        button.performClick();
        ChatFixture.until(() -> events().stream().anyMatch(e -> e.length > 1 && e[1].equals("task-c14")));
        ChatFixture.until(() -> !activity.messageAdapter.getView(0, null, activity.messageListView)
                .findViewById(2131362770).isClickable());
    }

    @SuppressWarnings("unchecked")
    private java.util.List<String[]> events() {
        try {
            java.lang.reflect.Field c = f.server.im.getClass().getDeclaredField("commands");
            c.setAccessible(true);
            Object commands = c.get(f.server.im);
            java.lang.reflect.Field e = commands.getClass().getDeclaredField("events");
            e.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<String[]>) e.get(commands));
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    /** The project chat of a project the peer created and added me to, with a task the peer gave me. */
    private MessageActivity projectChatWithTask() throws Exception {
        com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails prj = com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser
                .parseFrom(f.server.asUser(f.other.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769).setProject(
                        PbGskReq.PbReqProject.newBuilder().setPrjName("三号楼")).build().toByteArray()).body).getPrjDetails();
        final String prjId = prj.getInfo().getPrjId(), groupId = prj.getInfo().getGroupId();
        assertEquals(0, f.server.asUser(f.other.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777).addSArgs(prjId)
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(f.me.uid)).build().toByteArray()).code);
        ChatFixture.until(() -> com.dranomex.gsk.common.GSKData.getInstance().imGroups.containsKey(groupId));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("friendName", "三号楼").putExtra("groupId", groupId).putExtra("sessionType", 3)
                .putExtra("friendAvatar", "").putExtra("whereFrom", 2);
        final MessageActivity activity = ChatFixture.open(intent).get();

        assertEquals(0, f.server.asUser(f.other.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                .setTask(PbGskReq.PbReqTask.newBuilder().setTaskId("task-c14").setPrjId(prjId).setTaskType(1)
                        .setTaskDesc("浇筑承台").setTaskDescType(1).addMembers(PbGskReq.PbReqUser.newBuilder()
                                .setUin(f.me.uid))).build().toByteArray()).code);
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages && activity.messages.size() == 1);

        return activity;
    }

    /** A tap on a task row's text opens the task's detail. */
    @Test
    public void taskRowOpensTheTaskDetail() throws Exception {
        MessageActivity activity = projectChatWithTask();
        tap(activity, 2131362758); // the task's text in the row
        ChatFixture.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.task.TaskDetailActivity.class.getName(),
                detail.getComponent().getClassName());
        assertEquals("task-c14", detail.getStringExtra("taskId"));
    }

    /**
     * A file the other user sent, in the chat opened from the conversation tab: a tap on the
     * file's name in its row opens the file's detail screen.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dranomex.gsk.TabHostIndicatorShadow.class)
    public void fileRowOpensTheFileDetail() throws Exception {
        com.dranomex.gsk.ui.activity.conversion.ConversationActivity list = f.conversationTab();
        assertEquals(0, f.peer.send(f.chatId, 8, "", PbGskReq.PbReqAttach.newBuilder().setAttachType(4)
                .setAttachId("f-c13").setAttachName("施工方案.pdf").setAttachUrl("files/plan.pdf").setAttachSize(2048).build()));
        ChatFixture.until(() -> list.adapter.getCount() == 1);
        final MessageActivity activity = f.openFromList(list).get();
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages
                && activity.messages.size() == 1);

        tap(activity, R.id.tv_filename);
        ChatFixture.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.project.ProjectFileDetailActivity.class.getName(),
                detail.getComponent().getClassName());
    }

    /**
     * The annotate screen (nothing starts it: started directly with the extras its
     * onCreate reads for a camera photo) saves the rendered photo and a thumbnail of the same name
     * in the thumb folder (SavePicToFile), then sends the photo as an image message.
     */
    @Test
    public void annotatedPhotoIsSavedWithItsThumbnailAndSent() throws Exception {
        MessageActivity chat = ChatFixture.open(f.chatIntent()).get();
        Intent edit = new Intent(chat, NextEditActivity.class);
        edit.putExtra("isFromCamera", true);
        edit.putExtra("path", ChatFixture.imageFile("annotate.png"));
        edit.putExtra("prjId", f.chatId);
        edit.putExtra("sessionType", 0);
        final NextEditActivity editor = Robolectric.buildActivity(NextEditActivity.class, edit).setup().get();
        ChatFixture.until(() -> editor.fragments.get(0).getView() != null);
        editor.findViewById(R.id.confirm_button).performClick();

        java.io.File[] saved = new java.io.File(FileOperateUtil.getFolderPath(editor, FileOperateUtil.TYPE_SOURCE)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(new java.io.File(FileOperateUtil.getFolderPath(editor, FileOperateUtil.TYPE_THUMB), saved[0].getName()).exists());
        ChatFixture.until(() -> Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        f.runStartedServices();
        assertEquals(2, f.peer.lastPushed().getMsgType());
    }

    /**
     * Project chat branch: a camera photo in a project chat (session type 3) with no weather
     * cached loads the site's weather the way WeatherDetail does (queryProjectTasks, 237) and shows
     * today's entry on the photo.
     */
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
