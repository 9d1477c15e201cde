package com.dranomex.gsk.ui.activity.contacts;

import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.clickRow;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.idle;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.nextStarted;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.PhoneAlbum;
import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupJoinActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupSettingActivity;
import com.dranomex.gsk.ui.activity.chatgroup.SelectGroupActivity;
import com.dranomex.gsk.ui.activity.chatgroup.SetGroupNameActivity;
import com.dranomex.gsk.ui.utils.DialogTextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The contacts and group jobs against the stub server, one short test a job. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {

    private static int sideBarSeq = 1000;

    private ContactsFixture f;

    @Before
    public void setUp() throws Exception {
        f = ContactsFixture.start();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The user's waiting friend requests as the server hands them over at login (cmd 257). */
    private PbGsk.PbCltFriend waitingFor(Store.User u) throws Exception {
        ImServer.Result r = f.server.asUser(u.uid, 257, PbGskReq.PbReqReq.newBuilder().setCmd(257)
                .addSArgs("flag").addSArgs("0").build().toByteArray());
        return PbGsk.PbCltUser.parseFrom(r.body).getValidationFriendList();
    }

    /** The id of the one group chat (type 2) the app knows, or null. */
    private static String groupChat() {
        for (PbGsk.PbCltGroupItem g : GSKData.getInstance().imGroups.values()) {
            if (g.getGroupType() == 2) {
                return g.getGroupId();
            }
        }
        return null;
    }

    /** The app creates a group with these two friends (cmd 515); returns the group's id once the app has it. */
    private static String groupWith(Store.User a, Store.User b) throws InterruptedException {
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper()))
                .createGroup(a.uid, b.uid);
        until(() -> groupChat() != null);
        return groupChat();
    }

    // Chinese names sort by the pinyin of their first character (李 L before 赵 Z)
    @Test
    public void addressBookListsFriendsByInitialAndOpensTheCard() throws Exception {
        Store.User bob = f.friend("Bob");
        Store.User alice = f.friend("alice");
        Store.User zhao = f.friend("赵工");
        Store.User li = f.friend("李工");
        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        assertEquals(alice.uid, book.friends.get(0).getUin());
        assertEquals(bob.uid, book.friends.get(1).getUin());
        assertEquals(li.uid, book.friends.get(2).getUin());
        assertEquals(zhao.uid, book.friends.get(3).getUin());
        ListView list = (ListView) book.findViewById(R.id.friend_list);
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 3, null, list);
        assertEquals("Z", ((TextView) row.findViewById(R.id.contact_list_item_initial)).getText().toString());
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("4个联系人", ((TextView) footer.findViewById(R.id.bottom_friends_count)).getText().toString());

        clickRow(list, list.getHeaderViewsCount());
        Intent card = nextStarted(book);
        assertEquals(LookFriendActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(alice.uid, card.getIntExtra("friendId", 0));
    }

    // a letter touched on the side bar brings its first friend to the top of the list (below the header)
    @Test
    public void sideBarLetterScrollsToItsFirstFriend() throws Exception {
        String[] names = {"艾某", "白某", "陈某", "丁某", "方某", "高某", "何某", "金某", "孔某", "李某", "马某",
                "牛某", "欧阳某", "钱某", "孙某", "王某", "赵某"};
        for (String name : names) {
            Store.User u = f.server.store.newUser("1363000" + (sideBarSeq++), "secret");
            u.name = name;
            u.fields.put("name", name);
            f.server.store.makeFriends(f.me.uid, u.uid);
        }
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper()))
                .queryFriendFlag(0);
        until(() -> GSKData.getInstance().friends.size() == names.length);
        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        ListView list = (ListView) book.findViewById(R.id.friend_list);
        View bar = book.findViewById(R.id.sidrbar);
        frame();
        float y = bar.getHeight() * 16.5f / 27; // Q, the 17th of the bar's 27 letters
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        frame();
        Object top = list.getItemAtPosition(list.getFirstVisiblePosition());
        assertEquals("钱某", ((PbGsk.PbUserFriend) top).getName());
    }

    /** Lets a frame draw (the fixture pauses frames until the clock moves), so views are laid out. */
    private static void frame() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    // recommended people come 20 a page; the footer loads the next page
    @Test
    public void addFriendShowsRecommendedPeopleAndLoadsMore() throws Exception {
        for (int n = 0; n < 21; n++) {
            f.newUser("推荐" + n);
        }
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper()))
                .queryFriendFlag(0);
        final int total = f.server.store.users.size() - 1;
        until(() -> GSKData.getInstance().getRecommendFriendCount() == total);
        AddFriendActivity screen = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.addfriend_friend_list);
        assertEquals(20, GSKData.getInstance().getRecommendFriends().size());
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        ((com.dranomex.gsk.widget.SingleLayoutListView) list).loadMoreView.performClick();
        until(() -> GSKData.getInstance().getRecommendFriends().size() == Math.min(40, total));
        idle();
        assertEquals(Math.min(40, total), list.getAdapter().getCount() - list.getHeaderViewsCount()
                - list.getFooterViewsCount());
    }

    // a user who wants a verification text gets the text box, and the text goes with the request
    @Test
    public void verificationTextIsAskedAndSentWithTheRequest() throws Exception {
        Store.User strict = f.newUser("严工");
        strict.fields.put("setting", "1");
        Intent i = intent(LookNonFriendActivity.class);
        i.putExtra("friendId", strict.uid);
        i.putExtra("friendName", "严工");
        i.putExtra("from", LookNonFriendActivity.SOURCE_NEARBY_SEARCH);
        LookNonFriendActivity card = Robolectric.buildActivity(LookNonFriendActivity.class, i).setup().get();
        until(() -> card.userInfo != null);
        card.findViewById(R.id.add_button).performClick();
        until(() -> Shadows.shadowOf(card).peekNextStartedActivity() != null);
        Intent box = nextStarted(card);
        assertEquals(DialogTextActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(0, waitingFor(strict).getFriendsCount());

        Shadows.shadowOf(card).receiveResult(box, Activity.RESULT_OK, new Intent().putExtra("content", "我是王工"));
        until(card::isFinishing);
        assertEquals("我是王工", waitingFor(strict).getFriends(0).getMsg());
    }

    @Test
    public void searchFindsUsersByNameAndSaysWhenNothingMatches() throws Exception {
        Store.User other = f.newUser("钱工程师");
        Intent i = intent(ContactsSearchActivity.class);
        i.putExtra("keyword", "钱工程");
        ContactsSearchActivity screen = Robolectric.buildActivity(ContactsSearchActivity.class, i).setup().get();
        until(() -> screen.friends.size() == 1);
        assertEquals(other.uid, screen.friends.get(0).getUin());
        assertEquals("共1个搜索结果", screen.hintView.getText().toString());
        // a stranger's result row shows its add button, and the button sends the request
        View row = screen.adapter.getView(0, null, screen.resultList);
        View add = row.findViewById(R.id.contacts_search_add_button);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.message_button).getVisibility());
        add.performClick();
        until(() -> "success".equals(screen.backResult));
        assertEquals("hello", waitingFor(other).getFriends(0).getMsg());

        screen.searchEdit.setText("没有这个人");
        screen.findViewById(R.id.button_search).performClick();
        until(() -> "无搜索结果".equals(screen.titleView.getText().toString()));
        assertTrue(screen.friends.isEmpty());
        assertEquals("无搜索结果", screen.titleView.getText().toString());
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
    }

    @Test
    public void friendCardShowsTheProfileAndDeletesTheFriend() throws Exception {
        Store.User friend = f.friend("孙工");
        friend.fields.put("company", "中建三局");
        Intent i = intent(LookFriendActivity.class);
        i.putExtra("friendId", friend.uid);
        i.putExtra("isShow", true);
        LookFriendActivity card = Robolectric.buildActivity(LookFriendActivity.class, i).setup().get();
        until(() -> "中建三局".equals(((TextView) card.findViewById(R.id.company_value_tv)).getText().toString()));

        card.findViewById(R.id.more_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131362419).performClick();
        until(card::isFinishing);
        assertEquals(1004, Shadows.shadowOf(card).getResultCode());
        assertFalse(GSKData.getInstance().friends.containsKey(friend.uid));
        assertFalse(f.server.store.friendsOf(f.me.uid).containsKey(friend.uid));
    }

    @Test
    public void strangerCardAcceptsTheirRequest() throws Exception {
        final Store.User asker = f.newUser("周工");
        assertEquals(0, f.as(asker, 336, "friendId", String.valueOf(f.me.uid), "message", "你好").code);
        until(() -> GSKData.getInstance().validationFriendMap.containsKey(asker.uid));
        Intent i = intent(LookNonFriendActivity.class);
        i.putExtra("friendId", asker.uid);
        i.putExtra("from", LookNonFriendActivity.SOURCE_NEARBY_ADD);
        LookNonFriendActivity card = Robolectric.buildActivity(LookNonFriendActivity.class, i).setup().get();
        until(() -> card.userInfo != null);
        card.findViewById(R.id.add_button).performClick();
        until(() -> GSKData.getInstance().friends.containsKey(asker.uid));
        assertTrue(f.server.store.friendsOf(asker.uid).containsKey(f.me.uid));
        until(() -> Shadows.shadowOf(card).peekNextStartedActivity() != null);
        assertEquals(LookFriendActivity.class.getName(), nextStarted(card).getComponent().getClassName());
    }

    @Test
    public void remarkIsSavedButOneCharacterIsRefused() throws Exception {
        Store.User friend = f.friend("吴工");
        Intent i = intent(SettingFriendRemarkActivity.class);
        i.putExtra("friendId", friend.uid);
        i.putExtra("friendRemark", "");
        SettingFriendRemarkActivity screen = Robolectric.buildActivity(SettingFriendRemarkActivity.class, i).setup().get();
        EditText edit = (EditText) screen.findViewById(R.id.set_remark_edit);
        edit.setText(" a ");
        screen.findViewById(R.id.menu_btn).performClick();
        idle();
        assertFalse(screen.isFinishing());

        edit.setText("老吴");
        screen.findViewById(R.id.menu_btn).performClick();
        until(screen::isFinishing);
        assertEquals(1005, Shadows.shadowOf(screen).getResultCode());
        assertEquals("老吴", Shadows.shadowOf(screen).getResultIntent().getStringExtra("back"));
        assertEquals("老吴", f.server.store.friendsOf(f.me.uid).get(friend.uid).remark);
    }

    // a screen elsewhere (here the remark editor) refreshes the open address book through AppManager
    @Test
    public void openAddressBookShowsARemarkSetElsewhere() throws Exception {
        Store.User friend = f.friend("冯工");
        final ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        Intent i = intent(SettingFriendRemarkActivity.class);
        i.putExtra("friendId", friend.uid);
        i.putExtra("friendRemark", "");
        SettingFriendRemarkActivity screen = Robolectric.buildActivity(SettingFriendRemarkActivity.class, i).setup().get();
        ((EditText) screen.findViewById(R.id.set_remark_edit)).setText("老冯");
        screen.findViewById(R.id.menu_btn).performClick();
        until(screen::isFinishing);
        until(() -> "老冯".equals(book.friends.get(0).getRemark()));
        ListView list = (ListView) book.findViewById(R.id.friend_list);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("老冯", ((TextView) row.findViewById(R.id.contact_list_item_remark)).getText().toString());
    }

    // the profile's title row opens the picker: the dictionary's titles for the user's unit and
    // job under each level, the saved one checked; a pick is saved as "level:title"
    @Test
    public void titlePickerShowsTheDictionaryTitlesAndSavesLevelAndTitle() throws Exception {
        f.me.fields.put("fCompanyType", "施工单位");
        f.me.fields.put("fJobType", "商务经理");
        f.me.fields.put("fJobTitle", "高级:概预算工程师");
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper()))
                .requestUserProfile();
        until(() -> "商务经理".equals(GSKData.getInstance().getUser().getInfo().getJobType()));
        com.dranomex.gsk.ui.activity.myself.MyInformationActivity profile = Robolectric.buildActivity(
                com.dranomex.gsk.ui.activity.myself.MyInformationActivity.class).setup().get();
        profile.findViewById(R.id.job_title_layout).performClick();
        Intent open = nextStarted(profile);
        assertEquals("高级:概预算工程师", open.getStringExtra("selectedItem"));
        com.dranomex.gsk.ui.activity.myself.SetProfessionalActivity1 picker = Robolectric.buildActivity(
                com.dranomex.gsk.ui.activity.myself.SetProfessionalActivity1.class, open).setup().get();
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) picker.findViewById(R.id.gsk_expand_list);
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(5, adapter.getGroupCount());
        assertEquals("高级工程师", adapter.getGroup(2));
        assertTrue(list.isGroupExpanded(2));
        assertEquals("绝预算工程师", adapter.getChild(2, 0));
        assertEquals(View.INVISIBLE, adapter.getChildView(2, 0, false, null, list).findViewById(R.id.radio_checked).getVisibility());
        assertEquals(View.VISIBLE, adapter.getChildView(2, 1, true, null, list).findViewById(R.id.radio_checked).getVisibility());

        list.performItemClick(adapter.getChildView(2, 0, false, null, list),
                list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        until(picker::isFinishing);
        assertEquals(1, Shadows.shadowOf(picker).getResultCode());
        assertEquals("高级:绝预算工程师", f.me.fields.get("fJobTitle"));
    }

    // the profile's avatar row opens the photo grid: the first cell opens the camera, a phone
    // picture opens the crop screen, each with the profile's extras
    @Test
    public void photoGridOpensTheCameraOrCropsAPhonePicture() throws Exception {
        PhoneAlbum.install("/sdcard/DCIM/a.jpg");
        com.dranomex.gsk.ui.activity.myself.MyInformationActivity profile = Robolectric.buildActivity(
                com.dranomex.gsk.ui.activity.myself.MyInformationActivity.class).setup().get();
        profile.findViewById(R.id.head_icon_layout).performClick();
        Intent open = nextStarted(profile);
        com.dranomex.gsk.ui.activity.login.ShowPhotoActivity grid = Robolectric.buildActivity(
                com.dranomex.gsk.ui.activity.login.ShowPhotoActivity.class, open).setup().get();
        android.widget.ListAdapter adapter = ((android.widget.GridView) ((android.view.ViewGroup) grid
                .findViewById(android.R.id.content)).getChildAt(0)).getAdapter();
        assertEquals(2, adapter.getCount());

        adapter.getView(0, null, null).findViewById(R.id.image_photo).performClick();
        Intent camera = nextStarted(grid);
        assertEquals(com.dranomex.gsk.ui.activity.camera.CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("photo", camera.getStringExtra("type"));
        assertEquals("my", camera.getStringExtra("editType"));

        adapter.getView(1, null, null).findViewById(R.id.image_photo).performClick();
        Intent crop = nextStarted(grid);
        assertEquals(com.dranomex.gsk.ui.activity.login.DisposePhotoActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", crop.getStringExtra("imagePath"));
        assertEquals("my", crop.getStringExtra("editType"));
        // the thumbnails load on the cache's one worker: let them land before the next test
        final java.util.concurrent.atomic.AtomicBoolean drained = new java.util.concurrent.atomic.AtomicBoolean();
        com.dranomex.gsk.model.cache.BitmapCache.getInstance().display(null, null, null, (view, bitmap, params) -> drained.set(true));
        until(drained::get);
    }

    @Test
    public void requestListAcceptsARequest() throws Exception {
        final Store.User asker = f.newUser("郑工");
        f.as(asker, 336, "friendId", String.valueOf(f.me.uid), "message", "项目上认识");
        until(() -> !GSKData.getInstance().validationFriendList.isEmpty());
        Intent i = intent(FriendCheckActivity.class);
        i.putExtra("checkType", 0);
        FriendCheckActivity screen = Robolectric.buildActivity(FriendCheckActivity.class, i).setup().get();
        ListView list = screen.friendList;
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("项目上认识", ((TextView) row.findViewById(2131361919)).getText().toString());
        row.findViewById(2131361843).performClick();
        until(() -> GSKData.getInstance().friends.containsKey(asker.uid));
        assertEquals("success", screen.backValue);
    }

    @Test
    public void groupListOpensTheGroupsChat() throws Exception {
        Store.User a = f.friend("冯工");
        Store.User b = f.friend("陈工");
        String groupId = groupWith(a, b);
        SelectGroupActivity screen = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.lv_contact);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickRow(list, 0);
        Intent chat = nextStarted(screen);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(groupId, chat.getStringExtra("groupId"));
        assertEquals(1, chat.getIntExtra("sessionType", -1));

        // forward mode (as H5ChooseShare starts it): a held book goes to the tapped group on confirm
        java.util.Map<String, Object> book = new java.util.HashMap<String, Object>();
        book.put("bookInfo", PbGsk.PbImMsgBook.newBuilder().setBookType(1).setBookId("b7").setBookName("混凝土规范").build());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.dranomex.gsk.ui.activity.assign.AssginUtil.getInstance().setForwardParams(11, book, host);
        SelectGroupActivity picker = Robolectric.buildActivity(SelectGroupActivity.class,
                intent(SelectGroupActivity.class).putExtra("isForword", true)).setup().get();
        final ListView groups = (ListView) picker.findViewById(R.id.lv_contact);
        until(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 1);
        clickRow(groups, 0);
        ContactsFixture.confirmLatestDialog();
        assertFalse(com.dranomex.gsk.ui.activity.assign.AssginUtil.getInstance().isForwarding());
        assertTrue(picker.isFinishing());
        host.finish();
    }

    // one contact picked from the list starts the one-to-one chat
    @Test
    public void pickingOneContactOpensTheirChat() throws Exception {
        Store.User friend = f.friend("韩工");
        CreateGroupActivity picker = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ContactsScenarioTest.pickAndConfirm(picker, friend.uid);
        Intent chat = nextStarted(picker);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(0, chat.getIntExtra("sessionType", -1));
        assertEquals(friend.uid, chat.getIntExtra("friendId", 0));
        assertEquals(f.server.store.singleGroup(f.me.uid, friend.uid, false).id, chat.getStringExtra("groupId"));
    }

    // the mute switch sends is_remind "0" when on and "1" when off
    @Test
    public void groupSettingsMuteSwitchIsStoredOnTheServer() throws Exception {
        Store.User a = f.friend("杨工");
        Store.User b = f.friend("朱工");
        final String groupId = groupWith(a, b);
        Intent i = intent(GroupSettingActivity.class);
        i.putExtra("groupId", groupId);
        i.putExtra("sessionType", 1);
        GroupSettingActivity screen = Robolectric.buildActivity(GroupSettingActivity.class, i).setup().get();
        ToggleButton mute = (ToggleButton) screen.findViewById(R.id.remind_switch);
        mute.setChecked(!mute.isChecked());
        final int expected = mute.isChecked() ? 0 : 1;
        until(() -> f.server.store.groups.get(groupId).remind.get(f.me.uid) != null
                && f.server.store.groups.get(groupId).remind.get(f.me.uid) == expected);
    }

    // the group chat's title opens its settings; a member removed there (edit mode left before
    // the answer) stays in the group screen, and the user's own quit leaves the group, its chat and lists
    @Test
    public void groupIsQuitFromItsSettings() throws Exception {
        Store.User a = f.friend("杨工");
        final Store.User b = f.friend("朱工");
        final String groupId = groupWith(a, b);
        SelectGroupActivity groups = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        final ListView list = (ListView) groups.findViewById(R.id.lv_contact);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickRow(list, 0);
        org.robolectric.android.controller.ActivityController<MessageActivity> chatScreen =
                Robolectric.buildActivity(MessageActivity.class, nextStarted(groups)).setup();
        MessageActivity chat = chatScreen.get();
        chat.findViewById(R.id.message_title_ll).performClick();
        chatScreen.pause();
        final GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, nextStarted(chat))
                .setup().get();
        until(() -> ContactsScenarioTest.shownDetails(settings) == GSKData.getInstance().imGroupDetails.get(groupId));
        final AdapterView<?> grid = (AdapterView<?>) settings.findViewById(R.id.lgvGroupMember);

        grid.performItemClick(null, 1, 0); // edit mode
        grid.performItemClick(null, ContactsScenarioTest.tileOf(grid, b.uid), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();
        settings.findViewById(R.id.grid_header_id).performClick(); // edit mode off
        until(() -> !f.server.store.groups.get(groupId).members.contains(b.uid) && ContactsScenarioTest.tileOf(grid, b.uid) < 0);
        assertFalse(settings.isFinishing());
        assertTrue(GSKData.getInstance().imGroups.containsKey(groupId));

        settings.findViewById(R.id.quit_group_row_id).performClick();
        ContactsFixture.confirmLatestDialog();
        until(settings::isFinishing);
        assertTrue(chat.isFinishing());
        chatScreen.stop().destroy();
        assertFalse(f.server.store.groups.get(groupId).members.contains(f.me.uid));
        assertFalse(GSKData.getInstance().imGroups.containsKey(groupId));
    }

    // a long press on a project group (type 3) someone else made deletes it from the list
    // (UserGroupRelationApi.deleteGroup); the member leaves the group and its project
    @Test
    public void longPressDeletesAnotherUsersProjectGroup() throws Exception {
        Store.User a = f.friend("韩工");
        PbGsk.PbCltUser made = PbGsk.PbCltUser.parseFrom(f.server.asUser(a.uid, 769, PbGskReq.PbReqReq.newBuilder()
                .setCmd(769).setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("三号楼")).build().toByteArray()).body);
        final String groupId = made.getImGroup().getImGroup(0).getGroupId();
        f.server.asUser(a.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777).addSArgs(made.getPrjDetails().getInfo()
                .getPrjId()).addSArgs("").addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(f.me.uid)).build().toByteArray());
        until(() -> GSKData.getInstance().imGroups.containsKey(groupId));
        leaveFromGroupList();
        assertFalse(f.server.store.groups.get(groupId).members.contains(f.me.uid));
    }

    /** Long-presses the only row of the group list and confirms; the list screen closes. */
    private void leaveFromGroupList() throws Exception {
        SelectGroupActivity screen = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.lv_contact);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();
        ContactsFixture.confirmLatestDialog();
        until(screen::isFinishing);
    }

    // project mode: the creator adds a user who asked to join the project
    @Test
    public void projectJoinRequestIsAccepted() throws Exception {
        final Store.User asker = f.newUser("许工");
        final java.util.List<android.os.Message> replies = new java.util.concurrent.CopyOnWriteArrayList<android.os.Message>();
        new com.dranomex.gsk.controller.ProjectApi(new android.os.Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                replies.add(android.os.Message.obtain(msg));
            }
        }).sendProset(PbGskReq.PbReqProject.newBuilder().setPrjName("四号楼").setCity("北京").build());
        until(() -> !replies.isEmpty());
        final String prjId = ((com.dranomex.gsk.model.holder.UserBinding) replies.get(0).obj).getUser()
                .getPrjDetails().getInfo().getPrjId();
        f.server.asUser(asker.uid, 771, PbGskReq.PbReqReq.newBuilder().setCmd(771).addSArgs(prjId)
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setJoinContent("我是监理")).build().toByteArray());
        until(() -> GSKData.getInstance().projectDetails.get(prjId).getFrd().getFriendsCount() == 1);

        Intent i = intent(FriendCheckActivity.class);
        i.putExtra("checkType", 1);
        i.putExtra("projectId", prjId);
        FriendCheckActivity screen = Robolectric.buildActivity(FriendCheckActivity.class, i).setup().get();
        View row = screen.friendList.getAdapter().getView(screen.friendList.getHeaderViewsCount(), null, screen.friendList);
        row.findViewById(2131361843).performClick();
        until(() -> "success".equals(screen.backValue));
        ImServer.Result project = f.server.asUser(f.me.uid, 773, PbGskReq.PbReqReq.newBuilder().setCmd(773)
                .addSArgs(prjId).build().toByteArray());
        boolean member = false;
        for (PbGsk.PbPrjUser u : PbGsk.PbCltUser.parseFrom(project.body).getPrjDetails().getAppUsersList()) {
            member |= u.getUid() == asker.uid;
        }
        assertTrue(member);
    }

    // a long press leaves a group someone else made; on one's own group it offers nothing
    @Test
    public void longPressLeavesAnotherUsersGroupOnly() throws Exception {
        Store.User a = f.friend("秦工");
        Store.User b = f.friend("尤工");
        ImServer.Result made = f.server.asUser(a.uid, 515, PbGskReq.PbReqReq.newBuilder().setCmd(515)
                .addIArgs(a.uid).addIArgs(f.me.uid).addIArgs(b.uid).build().toByteArray());
        final String theirs = PbGsk.PbCltUser.parseFrom(made.body).getImGroup().getLastUpdateGid();
        until(() -> GSKData.getInstance().imGroups.containsKey(theirs));
        leaveFromGroupList();
        assertFalse(f.server.store.groups.get(theirs).members.contains(f.me.uid));
        assertFalse(GSKData.getInstance().imGroups.containsKey(theirs));

        groupWith(a, b);
        SelectGroupActivity again = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        final ListView mine = (ListView) again.findViewById(R.id.lv_contact);
        until(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        mine.getOnItemLongClickListener().onItemLongClick(mine, null, 0, 0);
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    // 2–10 characters, checked before anything is sent
    @Test
    public void groupNameOfOneCharacterIsNotSent() throws Exception {
        Store.User a = f.friend("褚工");
        Store.User b = f.friend("卫工");
        String groupId = groupWith(a, b);
        String before = f.server.store.groups.get(groupId).name;
        Intent i = intent(SetGroupNameActivity.class);
        i.putExtra("groupId", groupId);
        i.putExtra("groupName", before);
        SetGroupNameActivity screen = Robolectric.buildActivity(SetGroupNameActivity.class, i).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(" 楼 ");
        screen.findViewById(R.id.bt_right).performClick();
        idle();
        assertFalse(screen.isFinishing());
        assertEquals(before, f.server.store.groups.get(groupId).name);
    }

    @Test
    public void groupFromALinkIsShownAndJoined() throws Exception {
        Store.User owner = f.newUser("蒋工");
        Store.User member = f.newUser("沈工");
        ImServer.Result made = f.server.asUser(owner.uid, 515, PbGskReq.PbReqReq.newBuilder().setCmd(515)
                .addIArgs(owner.uid).addIArgs(member.uid).build().toByteArray());
        String groupId = PbGsk.PbCltUser.parseFrom(made.body).getImGroup().getLastUpdateGid();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GroupJoinActivity.openAcitvity(from, groupId);
        until(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent join = nextStarted(from);
        assertEquals(groupId, join.getStringExtra("id"));
        GroupJoinActivity screen = Robolectric.buildActivity(GroupJoinActivity.class, join).setup().get();
        assertEquals("群聊·2人", ((TextView) screen.findViewById(R.id.group_chat_qr_sub)).getText().toString());
        assertFalse(f.server.store.groups.get(groupId).members.contains(f.me.uid));

        screen.findViewById(R.id.invite_friend).performClick();
        until(() -> f.server.store.groups.get(groupId).members.contains(f.me.uid));
        until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MessageActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
