package com.dranomex.gsk.ui.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.function.BooleanSupplier;

/**
 * The task jobs through the task screens against the stub server: a sponsor's project with one
 * more member, a task between them, and the screens the member and the sponsor use on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    private static StubServer server;
    private static int phoneSeq = 3000;
    private Store.User sponsor;
    private Store.User member;
    private String projectId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startFree();
    }

    @Before
    public void setUp() throws Exception {
        sponsor = server.store.newUser("1372000" + (phoneSeq++), "secret1");
        member = server.store.newUser("1372000" + (phoneSeq++), "secret2");
        ImServer.Result created = server.asUser(sponsor.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("一号楼")).build().toByteArray());
        assertEquals(0, created.code);
        projectId = PbGsk.PbCltUser.parseFrom(created.body).getPrjDetails().getInfo().getPrjId();
        assertEquals(0, server.asUser(sponsor.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777)
                .addSArgs(projectId).addSArgs("")
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(member.uid)).build().toByteArray()).code);
    }

    @After
    public void close() {
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
        com.dranomex.gsk.common.audio.BaseAudioPlayHelper.getInstance().stop();
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.nameExtraKey = null;
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.jobTypeExtraKey = null;
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.avatarExtraKey = null;
    }

    /** Presses the record button, writes the clip the recorder would, holds 1.1 s and lets go. */
    private static void recordClip(View record, java.util.function.Supplier<String> savePath) throws Exception {
        long down = android.os.SystemClock.uptimeMillis();
        Shadows.shadowOf(record).getOnTouchListener().onTouch(record,
                android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        java.io.File clip = new java.io.File(savePath.get());
        clip.getParentFile().mkdirs();
        java.nio.file.Files.write(clip.toPath(), "#!AMR\n clip".getBytes("UTF-8"));
        Thread.sleep(1100); // a clip of one second or less counts as too short (wall clock)
        Shadows.shadowOf(record).getOnTouchListener().onTouch(record,
                android.view.MotionEvent.obtain(down, down + 1100, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Ticks the rows of these users in the receiver picker and confirms. */
    private static void pickReceivers(TaskReceiverActivity picker, int... uids) throws Exception {
        final ListView list = (ListView) picker.findViewById(R.id.receiver_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        for (int uid : uids) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                com.dranomex.gsk.model.bean.TaskReceiverEntity e =
                        (com.dranomex.gsk.model.bean.TaskReceiverEntity) list.getAdapter().getItem(i);
                if (e.getUser().getUid() == uid) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        picker.findViewById(R.id.title_right_text).performClick();
    }

    /**
     * End to end: the sponsor creates a task with a voice description,
     * an image and two receivers; one receiver reports on it with a reply to the sponsor; the sponsor
     * edits it (voice to text), marks it complete and deletes it.
     */
    @Test
    public void taskLifeFromCreateToDelete() throws Exception {
        com.dranomex.gsk.TestServer.start();
        Store.User second = server.store.newUser("1372000" + (phoneSeq++), "secret3");
        assertEquals(0, server.asUser(sponsor.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777)
                .addSArgs(projectId).addSArgs("")
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(second.uid)).build().toByteArray()).code);

        // create: type 1 with a deadline, a voice description, an album image and two receivers
        Session.logIn(server, sponsor);
        final CreateTaskActivity create = open(CreateTaskActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("taskType", 1));
        recordClip(create.findViewById(R.id.voice_button), () -> create.audioRecorder.getSavePath());
        idleUntil(() -> create.voiceDescription != null);
        assertEquals(3, create.inputMode);
        java.io.File photo = java.io.File.createTempFile("site", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4});
        com.dranomex.gsk.model.bean.ThumbnailInfo image = new com.dranomex.gsk.model.bean.ThumbnailInfo();
        image.setSource(photo.getAbsolutePath());
        java.util.ArrayList<com.dranomex.gsk.model.bean.ThumbnailInfo> images = new java.util.ArrayList<>();
        images.add(image);
        create.onActivityResult(1103, 1103, new Intent().putExtra(CreateTaskActivity.EXTRA_ALBUM_IMG_LIST, images));
        idleUntil(() -> create.attachments.get(0).getStatus() == 2);
        new DeadlinePickerCallback(create, create, create.attachList)
                .onDateSelected(null, (int) (System.currentTimeMillis() / 1000) + 86400);
        pickReceivers(open(TaskReceiverActivity.class, new Intent().putExtra("projectId", projectId)
                .putExtra("activityFrom", 1)), member.uid, second.uid);
        assertTrue(GSKData.getInstance().projectDetails.containsKey(projectId));
        assertTrue(((TextView) create.findViewById(R.id.receiver_text)).getText().toString()
                .contains(server.store.displayName(member.uid)));
        create.findViewById(R.id.title_right_text).performClick();
        idleUntil(create::isFinishing);
        Intent opened = Shadows.shadowOf(create).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        final String taskId = opened.getStringExtra("taskId");
        PbGsk.PbPrjTask task = detailsOnServer(taskId).getTask();
        assertEquals(3, task.getTaskDescType());
        assertEquals(create.voiceDescription.getAttach().getAttachUrl(), task.getTaskDesc());
        assertEquals(1, task.getAttachListCount());
        assertEquals(2, task.getAttachList(0).getBaseinfo().getAttachType());
        assertEquals(2, task.getMembersCount());
        close();

        // a receiver reports, replying to the sponsor
        Session.logIn(server, member);
        final TaskReportActivity report = open(TaskReportActivity.class, new Intent().putExtra("taskId", taskId)
                .putExtra("projectId", projectId).putExtra(TaskReportActivity.EXTRA_REPLY_TO_ID, sponsor.uid)
                .putExtra(TaskReportActivity.EXTRA_REPLY_TO_NAME, "发起人"));
        report.contentEditText.setText("已收到，明天处理");
        report.findViewById(R.id.title_right_text).performClick();
        idleUntil(report::isFinishing);
        PbGsk.PbPrjTaskReport sent = detailsOnServer(taskId).getReportList(0);
        assertEquals("已收到，明天处理", sent.getContent());
        assertEquals(sponsor.uid, sent.getReplyTo().getUid());
        assertEquals(member.uid, sent.getSponsor().getUid());
        close();

        // the sponsor swaps the voice for a text description, completes and deletes the task
        Session.logIn(server, sponsor);
        final EditTaskActivity edit = open(EditTaskActivity.class, new Intent().putExtra("taskId", taskId));
        idleUntil(() -> edit.prjTask != null);
        edit.findViewById(R.id.task_audio_delete_button).performClick();
        edit.descEdit.setText("明天处理二层钢筋");
        edit.findViewById(R.id.bt_edit_task_send).performClick();
        idleUntil(edit::isFinishing);
        task = detailsOnServer(taskId).getTask();
        assertEquals(1, task.getTaskDescType());
        assertEquals("明天处理二层钢筋", task.getTaskDesc());

        final TaskDetailActivity detail = open(TaskDetailActivity.class, new Intent().putExtra("taskId", taskId));
        idleUntil(() -> detail.taskDetails != null && detail.taskDetails.hasTask());
        new TaskCompleteListener(detail).onClick(null);
        idleUntil(() -> detail.taskDetails.getTask().getTaskStatus() == 1);
        assertEquals(1, detailsOnServer(taskId).getTask().getTaskStatus());
        new TaskDetailDeleteListener(detail).onClick(null);
        assertEquals(detail.getString(R.string.delete),
                ((TextView) detail.dialog.findViewById(R.id.cancel_tv)).getText().toString());
        detail.dialog.findViewById(R.id.cancel_ll).performClick();
        idleUntil(detail::isFinishing);
        assertEquals(null, detailsOnServer(taskId));
    }

    /** Tapping a voice description downloads the clip into the user's folder and plays it. */
    @Test
    public void descriptionVoiceIsDownloadedAndPlayed() throws Exception {
        com.dranomex.gsk.TestServer.start();
        String key = "voice/t10-" + phoneSeq + ".amr";
        String url = com.dranomex.gsk.common.OSSHelper.getInstance().getUrl(key);
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write("#!AMR\n t10".getBytes("UTF-8"));
        assertEquals(200, put.getResponseCode());
        ImServer.Result r = server.asUser(sponsor.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                .setTask(PbGskReq.PbReqTask.newBuilder().setTaskId("task-voice-" + phoneSeq).setPrjId(projectId)
                        .setTaskType(3).setTaskDesc(key).setTaskDescType(3).setPlaytime(5)
                        .addMembers(PbGskReq.PbReqUser.newBuilder().setUin(member.uid)))
                .build().toByteArray());
        assertEquals(0, r.code);
        String taskId = PbGsk.PbCltUser.parseFrom(r.body).getTaskDetails().getTask().getTaskId();
        Session.logIn(server, member);
        final TaskDetailActivity activity = open(TaskDetailActivity.class, new Intent().putExtra("taskId", taskId));
        final String path = com.dranomex.gsk.common.FileUtil.getUserGskFilePath()
                + com.dranomex.gsk.common.Util.getAudioAttachSaveName(url);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(path),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        idleUntil(() -> activity.taskListView.getAdapter() != null && activity.taskDetails != null);
        android.widget.HeaderViewListAdapter list = (android.widget.HeaderViewListAdapter) activity.taskListView.getAdapter();
        View found = null;
        for (int i = 0; i < list.getHeadersCount() && found == null; i++) {
            found = list.getView(i, null, activity.taskListView).findViewById(R.id.layout_audio);
        }
        final View voice = found;
        idleUntil(() -> voice.getVisibility() == View.VISIBLE);

        voice.performClick();
        final com.dranomex.gsk.common.audio.BaseAudioPlayHelper player = activity.audioPlayer;
        idleUntil(() -> path.equals(player.getCurrentPath()));
        assertTrue(new java.io.File(path).length() > 0);
        assertTrue(player.isPlaying());
    }

    /**
     * The old profile flow's work-post grid queues an UploadTask (type 18) on TaskManager;
     * wrong credentials bring the error dialog, right ones save the post and return it.
     */
    @Test
    public void workPostIsSavedThroughTheTaskQueue() throws Exception {
        com.dranomex.gsk.TestServer.start();
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.nameExtraKey = member.phone;
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.jobTypeExtraKey = "wrong";
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.avatarExtraKey = "seq-1";
        final com.dranomex.gsk.ui.activity.login.ShowStaffActivity activity =
                open(com.dranomex.gsk.ui.activity.login.ShowStaffActivity.class, new Intent());
        android.widget.GridView grid = (android.widget.GridView) activity.findViewById(R.id.grid_register_staff_type);

        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        final android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != progress
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        com.dranomex.gsk.ui.activity.login.ShowInformationActivity.jobTypeExtraKey = "secret2";
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idleUntil(activity::isFinishing);
        assertEquals(2, Shadows.shadowOf(activity).getResultCode());
        assertEquals("施工员", Shadows.shadowOf(activity).getResultIntent().getStringExtra("workPost"));
        assertEquals("施工员", member.fields.get("jobType"));
    }

    /**
     * Runs the main looper's tasks until the condition holds (at most 30 s). Tasks are run a bounded
     * number at a time: the loading dialog's endless spin animation never lets the looper go idle.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            for (int i = 0; i < 100 && !looper.isIdle() && !condition.getAsBoolean(); i++) {
                looper.runOneTask();
            }
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Creates and resumes a screen without idling the looper (see idleUntil). */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume().get();
    }

    /** The sponsor creates a task for the member through the server, as another client would. */
    private String taskBySponsor(String desc) throws Exception {
        return taskBySponsor(desc, 1, "");
    }

    private String taskBySponsor(String desc, int type, String part) throws Exception {
        ImServer.Result r = server.asUser(sponsor.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                .setTask(PbGskReq.PbReqTask.newBuilder().setTaskId("task-" + phoneSeq).setPrjId(projectId)
                        .setTaskType(type).setTaskDesc(desc).setTaskDescType(1).setTaskStatus(0).setPosition(part)
                        .addMembers(PbGskReq.PbReqUser.newBuilder().setUin(member.uid)))
                .build().toByteArray());
        assertEquals(0, r.code);
        return PbGsk.PbCltUser.parseFrom(r.body).getTaskDetails().getTask().getTaskId();
    }

    private PbGsk.PbPrjTaskDetails detailsOnServer(String taskId) throws Exception {
        ImServer.Result r = server.asUser(sponsor.uid, 852, PbGskReq.PbReqReq.newBuilder().setCmd(852)
                .addSArgs(String.valueOf(sponsor.uid)).addSArgs(taskId).build().toByteArray());
        return r.code == 0 ? PbGsk.PbCltUser.parseFrom(r.body).getTaskDetails() : null;
    }

    /** An empty report is refused before anything is sent. */
    @Test
    public void emptyReportIsNotSent() throws Exception {
        String taskId = taskBySponsor("检查模板");
        Session.logIn(server, member);

        Intent intent = new Intent().putExtra("taskId", taskId).putExtra("projectId", projectId);
        TaskReportActivity activity = open(TaskReportActivity.class, intent);
        activity.findViewById(R.id.title_right_text).performClick();

        assertFalse(activity.isFinishing());
        assertEquals(0, detailsOnServer(taskId).getReportListCount());
    }

    /** The view-record screen asks the server for the task's records and lists them. */
    @Test
    public void viewRecordsAreRequested() throws Exception {
        final String taskId = taskBySponsor("检查消防");
        Session.logIn(server, member);
        GSKData.getInstance().taskDetails.remove(taskId);
        TaskViewRecordActivity activity = open(TaskViewRecordActivity.class, new Intent().putExtra("taskId", taskId));
        idleUntil(() -> GSKData.getInstance().taskDetails.containsKey(taskId));
        idleUntil(() -> activity.taskViews != null);
    }

    /** The part picker lists the project's parts and returns the one tapped. */
    @Test
    public void partIsPickedFromProjectParts() throws Exception {
        taskBySponsor("浇筑", 1, "三层楼板");
        Session.logIn(server, sponsor);
        Intent intent = new Intent().putExtra("projectId", projectId);
        final SetTaskPartActivity activity = open(SetTaskPartActivity.class, intent);
        idleUntil(() -> !activity.positions.isEmpty());
        assertEquals("三层楼板", activity.positions.get(0));

        activity.onItemClick(null, 0);
        activity.findViewById(R.id.btn_activity_header_relevant).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1102, Shadows.shadowOf(activity).getResultCode());
        assertEquals("三层楼板", Shadows.shadowOf(activity).getResultIntent().getStringExtra("taskPart"));
    }

    /** The type picker returns the tapped type with its label. */
    @Test
    public void typeIsPicked() throws Exception {
        SetTaskTypeActivity activity = open(SetTaskTypeActivity.class, new Intent());
        ListView list = (ListView) activity.findViewById(R.id.lv_activity_task_type_list);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(1101, Shadows.shadowOf(activity).getResultCode());
        assertEquals(2, Shadows.shadowOf(activity).getResultIntent().getIntExtra("taskType", 0));
        assertEquals("问题项", Shadows.shadowOf(activity).getResultIntent().getStringExtra("taskTypeDesc"));
    }

    /** A deadline in the past is refused, one in the future is kept in seconds and shown. */
    @Test
    public void deadlineMustBeInTheFuture() throws Exception {
        Session.logIn(server, sponsor);
        CreateTaskActivity activity = open(CreateTaskActivity.class, new Intent().putExtra("projectId", projectId));
        DeadlinePickerCallback picker = new DeadlinePickerCallback(activity, activity, activity.attachList);
        int now = (int) (System.currentTimeMillis() / 1000);

        picker.onDateSelected(null, now - 3600);
        assertEquals(0, activity.taskEndTime);
        picker.onDateSelected(null, now + 86400);
        assertEquals(now + 86400, activity.taskEndTime);
        assertFalse(activity.endTimeText.getText().toString().isEmpty());
    }

    /** The project file picker pages the project's files; load more appends the next page. */
    @Test
    public void projectFilesArePaged() throws Exception {
        for (int i = 0; i < 25; i++) {
            assertEquals(0, server.asUser(sponsor.uid, 791, PbGskReq.PbReqReq.newBuilder().setCmd(791)
                    .addSArgs(projectId).addSArgs("图纸" + i + ".pdf").addSArgs("3").addSArgs("file/f" + i + ".pdf")
                    .addSArgs("100").addSArgs("0").addSArgs("1").build().toByteArray()).code);
        }
        Session.logIn(server, sponsor);
        Intent intent = new Intent().putExtra(ProjectFileSelActivity.PROJECT_ID_KEY, projectId)
                .putExtra("imgCount", 4).putExtra("fileCount", 3);
        final ProjectFileSelActivity activity = open(ProjectFileSelActivity.class, intent);
        idleUntil(() -> activity.adapter.getCount() == 20);

        new FileListLoadMoreListener(activity).onAction();
        idleUntil(() -> activity.adapter.getCount() == 25);
        assertEquals(2, activity.pageIndex);
    }

    /**
     * The member holds the record button, the clip is uploaded and replaces the text,
     * and the report goes out as a voice report. (The recorder's file is written here: there is
     * no microphone under Robolectric.)
     */
    @Test
    public void memberReportsByVoice() throws Exception {
        com.dranomex.gsk.TestServer.start();
        final String taskId = taskBySponsor("检查脚手架");
        Session.logIn(server, member);
        Intent intent = new Intent().putExtra("taskId", taskId).putExtra("projectId", projectId);
        final TaskReportActivity activity = open(TaskReportActivity.class, intent);

        View record = activity.findViewById(R.id.report_record_button);
        long down = android.os.SystemClock.uptimeMillis();
        Shadows.shadowOf(record).getOnTouchListener().onTouch(record,
                android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        java.io.File clip = new java.io.File(activity.audioRecordHelper.getSavePath());
        clip.getParentFile().mkdirs();
        java.nio.file.Files.write(clip.toPath(), "#!AMR\n clip".getBytes("UTF-8"));
        Thread.sleep(1100); // a clip of one second or less counts as too short (wall clock)
        Shadows.shadowOf(record).getOnTouchListener().onTouch(record,
                android.view.MotionEvent.obtain(down, down + 1100, android.view.MotionEvent.ACTION_UP, 10, 10, 0));

        idleUntil(() -> activity.voiceInfo != null);
        assertEquals(3, activity.contentType);
        assertEquals(View.VISIBLE, activity.voiceContainer.getVisibility());
        activity.findViewById(R.id.title_right_text).performClick();

        idleUntil(activity::isFinishing);
        PbGsk.PbPrjTaskReport report = detailsOnServer(taskId).getReportList(0);
        assertEquals(3, report.getContentType());
        assertEquals(activity.voiceInfo.getAttach().getAttachUrl(), report.getContent());
        assertTrue(report.getPlaytime() >= 1);
    }

    /**
     * The sponsor's detail screen shows the task and the member's report as a workflow
     * row; a long press on the row offers 回复, and the reply reaches the task addressed to the member.
     * Scrolling to the end loads the next page of reports and leaves the list ready to load again,
     * also when the page fails (the failed page is asked for again).
     */
    @Test
    public void detailShowsTaskAndReports() throws Exception {
        final String taskId = taskBySponsor("检查外墙");
        assertEquals(0, server.asUser(member.uid, 853, PbGskReq.PbReqReq.newBuilder().setCmd(853)
                .setTask(PbGskReq.PbReqTask.newBuilder().setTaskId(taskId).addReportList(PbGskReq.PbReqTaskReport
                        .newBuilder().setContent("外墙已检查").setContentType(1)))
                .build().toByteArray()).code);
        Session.logIn(server, sponsor);
        final TaskDetailActivity activity = open(TaskDetailActivity.class, new Intent().putExtra("taskId", taskId));
        idleUntil(() -> activity.taskListView.getAdapter() != null && activity.taskDetails != null);

        android.widget.HeaderViewListAdapter list = (android.widget.HeaderViewListAdapter) activity.taskListView.getAdapter();
        TextView desc = null;
        for (int i = 0; i < list.getHeadersCount() && desc == null; i++) {
            desc = (TextView) list.getView(i, null, activity.taskListView).findViewById(R.id.task_desc);
        }
        assertTrue(desc.getText().toString().contains("检查外墙"));
        com.dranomex.gsk.ui.adapter.task.WorkflowAdapter rows =
                (com.dranomex.gsk.ui.adapter.task.WorkflowAdapter) list.getWrappedAdapter();
        assertEquals(1, rows.getCount());
        assertEquals("外墙已检查", ((PbGsk.PbPrjTaskReport) rows.getItem(0)).getContent());

        scrollToEnd(activity.taskListView);
        idleUntil(() -> ((android.widget.HeaderViewListAdapter) activity.taskListView.getAdapter()).getWrappedAdapter().getCount() == 2);
        assertEquals(2, activity.pageIndex);
        assertEquals("加载更多", loadMoreText(activity.taskListView));

        rows.getView(0, null, activity.taskListView).findViewById(R.id.audit_reply_layout).performLongClick();
        TextView replyItem = (TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.menu_text);
        assertEquals("回复", replyItem.getText().toString());
        replyItem.performClick();
        Intent replyIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskReportActivity.class.getName(), replyIntent.getComponent().getClassName());
        final TaskReportActivity reply = open(TaskReportActivity.class, replyIntent);
        reply.contentEditText.setText("好的，拍照发我");
        reply.findViewById(R.id.title_right_text).performClick();
        idleUntil(reply::isFinishing);
        assertEquals(member.uid, detailsOnServer(taskId).getReportList(1).getReplyTo().getUid());

        assertEquals(0, server.asUser(sponsor.uid, 858, PbGskReq.PbReqReq.newBuilder().setCmd(858)
                .addSArgs(String.valueOf(sponsor.uid)).addSArgs(taskId).build().toByteArray()).code);
        scrollToEnd(activity.taskListView);
        assertEquals(3, activity.pageIndex);
        idleUntil(() -> activity.pageIndex == 2);
        assertEquals("加载更多", loadMoreText(activity.taskListView));
    }

    /** Scrolls the list to its end with load-more on, as the detail screen has it while more reports exist. */
    private static void scrollToEnd(com.dranomex.gsk.widget.SingleLayoutListView list) {
        list.setCanLoadMore(true);
        list.setAutoLoadMore(true);
        list.onScroll(list, 0, list.getCount(), list.getCount());
        list.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static String loadMoreText(com.dranomex.gsk.widget.SingleLayoutListView list) {
        return ((TextView) ((android.view.ViewGroup) list.footerView).getChildAt(1)).getText().toString();
    }

    /**
     * A new task's detail shows when it began, and a second member who opens it sees
     * the view record row naming them, which opens the records.
     */
    @Test
    public void detailShowsStartTimeAndWhoViewedIt() throws Exception {
        final String taskId = taskBySponsor("检查楼梯");
        Session.logIn(server, member);
        final TaskDetailActivity activity = open(TaskDetailActivity.class, new Intent().putExtra("taskId", taskId));
        idleUntil(() -> activity.taskDetails != null && activity.taskDetails.hasTask());

        android.widget.ListAdapter list = activity.taskListView.getAdapter();
        View begin = null, record = null, viewers = null;
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getView(i, null, activity.taskListView);
            begin = begin != null ? begin : row.findViewById(R.id.tv_task_ts);
            record = record != null ? record : row.findViewById(R.id.view_record_layout);
            viewers = viewers != null ? viewers : row.findViewById(R.id.viewers);
        }
        assertEquals("刚刚", ((TextView) begin).getText().toString());
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(server.store.displayName(member.uid) + "看了这个任务", ((TextView) viewers).getText().toString());

        record.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskViewRecordActivity.class.getName(), opened.getComponent().getClassName());
        final TaskViewRecordActivity records = open(TaskViewRecordActivity.class, opened);
        idleUntil(() -> records.taskViews != null && records.taskViews.size() == 1);
        assertEquals(member.uid, records.taskViews.get(0).getUin());
    }

    /** Tapping a task's picture on the detail screen opens the picture viewer on its file URL. */
    @Test
    public void taskPictureOpensInViewer() throws Exception {
        com.dranomex.gsk.TestServer.start();
        ImServer.Result r = server.asUser(sponsor.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                .setTask(PbGskReq.PbReqTask.newBuilder().setTaskId("task-pic-" + phoneSeq).setPrjId(projectId)
                        .setTaskType(3).setTaskDesc("看图").setTaskDescType(1)
                        .addMembers(PbGskReq.PbReqUser.newBuilder().setUin(member.uid))
                        .addAttachList(PbGskReq.PbReqBaseFile.newBuilder().setBaseinfo(PbGskReq.PbReqAttach.newBuilder()
                                .setAttachName("现场.jpg").setAttachType(2).setAttachUrl("file/site.jpg").setAttachSize(10))))
                .build().toByteArray());
        assertEquals(0, r.code);
        final String taskId = PbGsk.PbCltUser.parseFrom(r.body).getTaskDetails().getTask().getTaskId();
        Session.logIn(server, member);
        final TaskDetailActivity activity = open(TaskDetailActivity.class, new Intent().putExtra("taskId", taskId));
        idleUntil(() -> activity.imageFiles != null && activity.imageFiles.size() == 1);

        new TaskDetailPhotoClickListener(activity).onItemClick(null, null, 0, 0);
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.camera.AlbumItemActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("path").endsWith("file/site.jpg"));
        assertEquals("msgView", viewer.getStringExtra("photoView"));
    }

    /**
     * The public entry points other screens call: the picture viewer hands a camera picture
     * to the open report screen (sourceType 3), which uploads it; a project file opens the create
     * screen with the file already attached.
     */
    @Test
    public void otherScreensHandFilesToTheTaskScreens() throws Exception {
        com.dranomex.gsk.TestServer.start();
        String taskId = taskBySponsor("拍照汇报");
        Session.logIn(server, member);
        final TaskReportActivity report = open(TaskReportActivity.class,
                new Intent().putExtra("taskId", taskId).putExtra("projectId", projectId));
        java.io.File photo = java.io.File.createTempFile("camera", ".jpg"); // a real picture: it is thumbnailed
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", photo);
        com.dranomex.gsk.ui.activity.camera.AlbumItemActivity viewer = open(
                com.dranomex.gsk.ui.activity.camera.AlbumItemActivity.class, new Intent()
                        .putExtra("path", photo.getAbsolutePath()).putExtra("fromActivity", 3).putExtra("type", "camera"));
        viewer.findViewById(R.id.album_ok).performClick();
        assertEquals(1, report.attachments.size());
        idleUntil(() -> report.attachments.get(0).getStatus() == 2);

        PbGsk.PbPrjBaseFile cloudFile = PbGsk.PbPrjBaseFile.newBuilder().setBaseinfo(PbGsk.PbImMsgAttach.newBuilder()
                .setAttachName("图纸.pdf").setAttachType(3).setAttachUrl("file/drawing.pdf").setAttachSize(100)).build();
        CreateTaskActivity.startFromCloudFile(report, cloudFile, projectId);
        Intent started = Shadows.shadowOf(report).getNextStartedActivity();
        CreateTaskActivity create = open(CreateTaskActivity.class, started);
        assertEquals(1, create.attachments.size());
        assertEquals(2, create.attachments.get(0).getStatus());
        assertEquals("file/drawing.pdf", create.attachments.get(0).getRequest().getBaseinfo().getAttachUrl());
    }

    /**
     * The attachment sheet (TaskActionPopup) on the create screen; its album button asks the
     * picker only for the images still allowed (4 less the images already attached).
     */
    @Test
    public void attachmentSheetAsksForTheImagesLeft() throws Exception {
        com.dranomex.gsk.TestServer.start();
        Session.logIn(server, sponsor);
        CreateTaskActivity activity = open(CreateTaskActivity.class, new Intent().putExtra("projectId", projectId));
        java.io.File photo = java.io.File.createTempFile("sheet", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 9});
        com.dranomex.gsk.model.bean.ThumbnailInfo image = new com.dranomex.gsk.model.bean.ThumbnailInfo();
        image.setSource(photo.getAbsolutePath());
        java.util.ArrayList<com.dranomex.gsk.model.bean.ThumbnailInfo> images = new java.util.ArrayList<>();
        images.add(image);
        activity.onActivityResult(1103, 1103, new Intent().putExtra(CreateTaskActivity.EXTRA_ALBUM_IMG_LIST, images));

        activity.findViewById(R.id.att_layout).performClick();
        android.widget.PopupWindow sheet = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        android.view.ViewGroup buttons = (android.view.ViewGroup) sheet.getContentView().findViewById(R.id.actionLayout);
        assertEquals(4, buttons.getChildCount());
        buttons.getChildAt(0).findViewById(R.id.button).performClick();

        assertFalse(sheet.isShowing());
        Intent album = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.chat.ImageGridActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(3, album.getIntExtra("imageCount", 0));
    }
}
