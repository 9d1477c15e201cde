package com.dranomex.gsk.ui.activity.myself;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * Jobs of the "me" tab through its screens against the stub server: nickname, collections,
 * the do-not-disturb switch and the group message settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfJobsTest {

    private StubServer server;
    private static int phoneSeq = 5000;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        // frames run only when the clock moves, so the loading dialog's endless rotation cannot
        // keep one idle() busy forever
        ShadowChoreographer.setPaused(true);
        // with the config pointed at the stub server, so that the screens' TaskUrlConstant names it
        server = TestServer.start();
        user = server.store.newUser("1350000" + (phoneSeq++), "secret1");
    }

    @After
    public void close() {
        Session.reset();
    }

    private int collectionsOnServer() throws Exception {
        ImServer.Result r = server.asUser(user.uid, 264, PbGskReq.PbReqReq.newBuilder().setCmd(264)
                .addSArgs("pos").addSArgs("0").addSArgs("size").addSArgs("20").build().toByteArray());
        assertEquals(0, r.code);
        return PbGsk.PbCltUser.parseFrom(r.body).getCollection().getCollectionsCnt();
    }

    private static <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * End to end: the user changes name, years, company type and job title and switches
     * do-not-disturb on, logs out from the settings, logs in again and sees the new profile.
     */
    @Test
    public void profileChangesAreSeenAfterLogoutAndANewLogin() throws Exception {
        Session.logIn(server, user);
        final SetNameActivity name = open(SetNameActivity.class, new Intent().putExtra("name", "旧名"));
        name.nameInput.setText("新名字");
        name.findViewById(R.id.gsk_title_save).performClick();
        idleUntil(name::isFinishing);

        final SetYearActivity years = open(SetYearActivity.class, new Intent());
        ((android.widget.ListView) years.findViewById(R.id.list_set_year)).performItemClick(null, 2, 0);
        idleUntil(years::isFinishing);

        final SetCompanyActivityNew company = open(SetCompanyActivityNew.class, new Intent());
        company.findViewById(R.id.gsk_design_select).performClick();
        idleUntil(company::isFinishing);

        // with a company type and no job type the titles come as a flat list
        final SetProfessionalActivity1 title = open(SetProfessionalActivity1.class, new Intent());
        ((android.widget.ListView) title.findViewById(R.id.gsk_show_list)).performItemClick(null, 2, 0);
        idleUntil(title::isFinishing);

        NotifySettingActivity notify = open(NotifySettingActivity.class, new Intent());
        notify.findViewById(R.id.notify_setting_silence_switch).performClick();
        idleUntil(() -> user.fields.get("fSetting") != null);

        final SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.logout_button).performClick();
        // the button that logs out is the one captioned "confirm"
        assertEquals(settings.getString(R.string.confirm),
                text(settings.logoutDialog, R.id.confirm_tv));
        settings.logoutDialog.findViewById(R.id.confirm_ll).performClick();
        idleUntil(settings::isFinishing);
        assertEquals(com.dranomex.gsk.ui.activity.login.LoginActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, GSKData.getInstance().getUser().getInfo().getUin());

        Session.logIn(server, user);
        MyInformationActivity info = open(MyInformationActivity.class, new Intent());
        assertEquals("新名字", text(info, R.id.user_name_text));
        assertEquals("3-5年", text(info, R.id.years_text));
        assertEquals("设计单位", text(info, R.id.company_type_text));
        assertEquals("高级工程师", text(info, R.id.job_title_text));
        assertEquals(16, GSKData.getInstance().getUser().getInfo().getSetting() & 16);
    }

    /** The user picks the second province on the wheel and confirms; the row shows it. */
    @Test
    public void districtIsPickedAndSaved() throws Exception {
        Session.logIn(server, user);
        GSKNetUtil.clearLog();
        final MyInformationActivity info = open(MyInformationActivity.class, new Intent());
        // the page first reloads the profile (cmd 257); the user picks once that has come back
        idleUntil(() -> {
            for (com.dranomex.gsk.common.StringPair entry : GSKNetUtil.getRequestLog()) {
                if (entry.first.contains("cmd=257")) return true;
            }
            return false;
        });
        info.findViewById(R.id.district_layout).performClick();
        ((com.dranomex.gsk.widget.wheel.WheelView) info.districtDialog
                .findViewById(R.id.wheel_city_picker_province)).setCurrentItem(1);
        info.districtDialog.findViewById(R.id.confirm_ll).performClick();

        idleUntil(() -> user.fields.get("fCity") != null
                && text(info, R.id.district_text).equals(user.fields.get("fProvince") + " " + user.fields.get("fCity")));
        assertFalse(user.fields.get("fProvince").isEmpty());
        assertFalse(user.fields.get("fCity").isEmpty());
    }

    /**
     * The second privacy switch sets bit 2 of the setting and keeps the other bits (here the
     * do-not-disturb bit 16); switching it off again clears only bit 2.
     */
    @Test
    public void privacySwitchChangesOnlyItsBit() throws Exception {
        user.fields.put("fSetting", "16");
        Session.logIn(server, user);
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, new Intent());
        android.widget.ToggleButton second =
                (android.widget.ToggleButton) privacy.findViewById(R.id.privacy_selected_second_switch);
        assertFalse(second.isChecked());

        second.performClick();
        idleUntil(() -> "18".equals(user.fields.get("fSetting"))
                && GSKData.getInstance().getUser().getInfo().getSetting() == 18);
        second.performClick();
        idleUntil(() -> "16".equals(user.fields.get("fSetting")));
    }

    /** Deleting the friend from the one-to-one chat settings removes the friendship. */
    @Test
    public void friendIsDeletedFromTheChatSettings() throws Exception {
        Store.User friend = server.store.newUser("1350000" + (phoneSeq++), "secret2");
        server.store.makeFriends(user.uid, friend.uid);
        String chat = server.store.singleGroup(user.uid, friend.uid, true).id;
        Session.logIn(server, user);
        final TalkSettingActivity talk = open(TalkSettingActivity.class, new Intent()
                .putExtra("name", "好友").putExtra("groupId", chat)
                .putExtra("friendId", friend.uid).putExtra("sessionType", 1));

        talk.findViewById(R.id.delete_friend).performClick();
        assertEquals(talk.getString(R.string.confirm), text(talk.deleteDialog, R.id.confirm_tv));
        talk.deleteDialog.findViewById(R.id.confirm_ll).performClick();

        idleUntil(talk::isFinishing);
        assertFalse(server.store.friendsOf(user.uid).containsKey(friend.uid));
    }

    /**
     * A tap on a collected message (type 1) opens its detail screen; a collected
     * clause (type 4) opens its detail, which keeps it in the recent knowledge under its catalogue.
     */
    @Test
    public void collectedMessageAndClauseOpenTheirDetails() throws Exception {
        assertEquals(0, server.asUser(user.uid, 263, PbGskReq.PbReqReq.newBuilder().setCmd(263)
                .addSArgs("一条消息").addSArgs("1").build().toByteArray()).code);
        assertEquals(0, server.asUser(user.uid, 263, PbGskReq.PbReqReq.newBuilder().setCmd(263)
                .addSArgs("10102").addSArgs("4").build().toByteArray()).code);
        Session.logIn(server, user);
        final MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idleUntil(() -> activity.collections.size() == 2);
        int message = activity.collections.get(0).getUsers().getType() == 1 ? 0 : 1;

        activity.listView.performItemClick(null, activity.listView.getHeaderViewsCount() + message, 0);
        assertEquals(MyCollectionDetailActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.listView.performItemClick(null, activity.listView.getHeaderViewsCount() + 1 - message, 0);
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.knowledge.NormContentDetailActivity.class.getName(),
                detail.getComponent().getClassName());
        open(com.dranomex.gsk.ui.activity.knowledge.NormContentDetailActivity.class, detail);
        final com.dranomex.gsk.model.db.DataBaseManager db = com.dranomex.gsk.model.db.DataBaseManager.getInstance();
        idleUntil(() -> db.getNorms().stream().anyMatch(seen -> seen instanceof com.dranomex.gsk.model.bean.ContactGroup
                && "2 模板工程".equals(((com.dranomex.gsk.model.bean.ContactGroup) seen).getChildren().get(0).getLabel())));
    }

    /** Picking a project type hands it back (1-based index) without saving anything. */
    @Test
    public void projectTypeIsHandedBack() throws Exception {
        Session.logIn(server, user);
        SetProfessionalActivity picker = open(SetProfessionalActivity.class, new Intent()
                .putExtra("openFrom", 1).putExtra("selectedItem", ""));
        ((android.widget.ListView) picker.findViewById(R.id.gsk_show_list)).performItemClick(null, 2, 0);

        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        assertEquals("电力工程", result.getStringExtra("projectType"));
        assertEquals(3, result.getIntExtra("projectTypeIndex", 0));
        assertNull(user.fields.get("fJobTitle"));
    }

    /** The liveness page turns the degree into stars and the streak into a multiplier. */
    @Test
    public void livenessShowsStarsAndMultiplier() throws Exception {
        user.fields.put("degree", "600");
        user.fields.put("goOnDay", "15");
        Session.logIn(server, user);
        com.dranomex.gsk.ui.activity.myself.active.MyLivenessActivity page = open(
                com.dranomex.gsk.ui.activity.myself.active.MyLivenessActivity.class, new Intent());

        assertEquals(2.5f, ((android.widget.RatingBar) page.findViewById(R.id.ratingbar)).getRating(), 0f);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.textView_badge).getVisibility());
        assertEquals("1.5倍", text(page, R.id.textView_diploid));
    }

    /** A saved offline knowledge item is listed; a long press and confirm delete it. */
    @Test
    public void offlineKnowledgeIsListedAndDeleted() throws Exception {
        Session.logIn(server, user);
        com.dranomex.gsk.model.db.OfflineKnowledgeDao dao = com.dranomex.gsk.model.db.OfflineKnowledgeDao.getInstance();
        dao.insert(new com.dranomex.gsk.model.bean.OfflineKnowledge().setKnowledgeId("77").setKnowledgeType(1)
                .setKnowledgeName("混凝土结构设计规范"));
        com.dranomex.gsk.model.bean.PrjInfo project = new com.dranomex.gsk.model.bean.PrjInfo();
        project.setPrjId("p5");
        project.setPrjName("滨江一期");
        com.dranomex.gsk.model.db.PrjInfoDao.getInstance().save(project);
        com.dranomex.gsk.model.db.PrjFileInfoDao.getInstance().save(PbGsk.PbPrjBaseFile.newBuilder().setFid("f5")
                .setBaseinfo(PbGsk.PbImMsgAttach.newBuilder().setAttachName("plan.pdf").setAttachUrl("u/plan.pdf")).build(), "p5");
        MyOfflineFileActivity offline = open(MyOfflineFileActivity.class, new Intent());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        android.widget.ListView list = (android.widget.ListView) offline.findViewById(R.id.offline_listview);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();

        assertTrue(dao.queryAll().isEmpty());

        // the project files tab: the file is listed under its project's name; a long press and confirm delete it
        offline.findViewById(R.id.tasktab_project).performClick();
        assertEquals(1, offline.viewPager.getCurrentItem());
        OfflinePrjFileFrag files = (OfflinePrjFileFrag) ((android.support.v4.app.FragmentPagerAdapter) offline.viewPager.getAdapter()).getItem(1);
        android.view.View row = files.fileList.getAdapter().getView(0, null, files.fileList);
        assertEquals("plan.pdf", ((android.widget.TextView) row.findViewById(R.id.text2)).getText().toString());
        assertEquals("滨江一期", ((android.widget.TextView) row.findViewById(R.id.detail_text)).getText().toString());
        assertTrue(row.findViewById(R.id.click_area).performLongClick());
        files.deleteDialog.findViewById(R.id.confirm_ll).performClick();
        assertFalse(com.dranomex.gsk.model.db.PrjFileInfoDao.getInstance().existsById("f5"));
    }

    /** The user saves a new nickname; the server has it and the screen returns result 1. */
    @Test
    public void nicknameIsSaved() throws Exception {
        Session.logIn(server, user);
        final SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class,
                new Intent().putExtra("name", "旧名")).setup().get();
        activity.nameInput.setText("新名字");
        activity.findViewById(R.id.gsk_title_save).performClick();

        idleUntil(activity::isFinishing);
        assertEquals(1, Shadows.shadowOf(activity).getResultCode());
        assertEquals("新名字", user.fields.get("fName"));
    }

    /** A one-character name is refused with a message before anything is sent. */
    @Test
    public void oneCharacterNicknameIsNotSent() throws Exception {
        Session.logIn(server, user);
        SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class,
                new Intent().putExtra("name", "旧名")).setup().get();
        activity.nameInput.setText("王");
        activity.findViewById(R.id.gsk_title_save).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertNotNull(activity.messageDialog);
        assertNull(user.fields.get("fName"));
    }

    /** The collections are listed; a long press and confirm deletes one on the server. */
    @Test
    public void collectionsAreListedAndOneIsDeleted() throws Exception {
        for (String text : new String[] { "第一条", "第二条" }) {
            assertEquals(0, server.asUser(user.uid, 263, PbGskReq.PbReqReq.newBuilder().setCmd(263)
                    .addSArgs(text).addSArgs("1").build().toByteArray()).code);
        }
        Session.logIn(server, user);
        final MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idleUntil(() -> activity.collections.size() == 2);

        CollectionItemLongClickListener longClick = new CollectionItemLongClickListener(activity);
        assertTrue(longClick.onItemLongClick(activity.listView, null, activity.listView.getHeaderViewsCount(), 0));
        assertNotNull(activity.tipDialog);
        CollectionDeleteClickListener delete = new CollectionDeleteClickListener(longClick, activity.collections.get(0).getUsers());
        delete.onClick(null);

        idleUntil(() -> activity.collections.size() == 1);
        assertEquals(1, collectionsOnServer());
        // the server has it no more: the delete's failure (293) says so, not "loading failed"
        delete.onClick(null);
        idleUntil(() -> "删除收藏失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * With more than a page (20) of collections, load-more appends the rest to the
     * list instead of replacing it.
     */
    @Test
    public void collectionsPastAPageAreAppendedOnLoadMore() throws Exception {
        for (int i = 1; i <= 25; i++) {
            assertEquals(0, server.asUser(user.uid, 263, PbGskReq.PbReqReq.newBuilder().setCmd(263)
                    .addSArgs("第" + i + "条").addSArgs("1").build().toByteArray()).code);
        }
        Session.logIn(server, user);
        final MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idleUntil(() -> activity.collections.size() == 20);

        activity.listView.loadMoreView.performClick();

        idleUntil(() -> activity.collections.size() == 25);
        java.util.Set<String> ids = new java.util.HashSet<String>();
        for (com.dranomex.gsk.model.bean.UserListState item : activity.collections) {
            ids.add(item.getUsers().getCollectionId());
        }
        assertEquals(25, ids.size());
        assertEquals(android.view.View.VISIBLE, activity.listView.getVisibility());
    }

    /** Switching do-not-disturb on sets bit 16 of the user's setting on the server. */
    @Test
    public void noDisturbSwitchSetsTheSettingBit() throws Exception {
        Session.logIn(server, user);
        NotifySettingActivity activity = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        android.widget.ToggleButton toggle =
                (android.widget.ToggleButton) activity.findViewById(R.id.notify_setting_silence_switch);
        assertFalse(toggle.isChecked());
        toggle.performClick();

        idleUntil(() -> user.fields.get("fSetting") != null);
        assertEquals(16, Integer.parseInt(user.fields.get("fSetting")) & 16);
    }

    /**
     * From the notification settings the user opens the group message settings, blocks
     * a group and unblocks it; a redrawn row shows the group's state. A refused change (the user
     * is no longer in the group) is told.
     */
    @Test
    public void groupMessagesAreBlockedAndUnblocked() throws Exception {
        Store.User friend = server.store.newUser("1350000" + (phoneSeq++), "secret2");
        server.store.makeFriends(user.uid, friend.uid);
        Session.logIn(server, user);
        Session.Recorder created = new Session.Recorder();
        new com.dranomex.gsk.controller.GSKNetApi(created).createGroup(friend.uid);
        final Store.Group group = server.store.groups.get(((com.dranomex.gsk.model.holder.UserBinding)
                created.await(124).obj).getUser().getImGroup().getImGroup(0).getGroupId());

        NotifySettingActivity notify = open(NotifySettingActivity.class, new Intent());
        notify.findViewById(R.id.notify_setting_group_message_layout).performClick();
        Intent next = Shadows.shadowOf(notify).getNextStartedActivity();
        assertEquals(GroupMessageSettingActivity.class.getName(), next.getComponent().getClassName());
        final android.widget.ListView list = (android.widget.ListView)
                open(GroupMessageSettingActivity.class, next).findViewById(R.id.chat_setting_list);
        assertEquals(android.view.View.GONE, ((android.app.Activity) list.getContext()).findViewById(R.id.chat_setting_empty_view).getVisibility());
        java.util.function.Supplier<android.widget.ToggleButton> row = () -> (android.widget.ToggleButton)
                list.getAdapter().getView(0, null, list).findViewById(R.id.notify_toggle);

        assertFalse(row.get().isChecked());
        row.get().performClick();
        idleUntil(() -> row.get().isChecked());
        assertEquals(1, (int) group.screen.get(user.uid));
        row.get().performClick();
        idleUntil(() -> !row.get().isChecked());
        assertEquals(0, (int) group.screen.get(user.uid));

        group.members.remove(user.uid);
        row.get().performClick();
        idleUntil(() -> "屏蔽群消息失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(row.get().isChecked());
    }
}
