package com.dranomex.gsk.ui.activity.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationQueryUtil;
import com.dranomex.gsk.ui.activity.conversion.ConversationSearchBean;
import com.dranomex.gsk.ui.activity.conversion.ConversationSearchExActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The conversation list, tab 0 of the main tabs, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class ConversationTabJobsTest {

    private ChatFixture f;
    private MainTabActivity tabs;
    private ConversationActivity list;

    @Before
    public void setUp() throws Exception {
        f = ChatFixture.start();
        list = f.conversationTab();
        tabs = f.tabs;
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private ListView sessionList() {
        return (ListView) list.findViewById(R.id.session_listview);
    }

    private View row(int index) {
        return list.adapter.getView(index, null, sessionList());
    }

    /** A message from a friend shows as a row with the friend's name, the text and the unread mark. */
    @Test
    public void messageFromAFriendIsListedWithItsUnreadMark() throws Exception {
        assertEquals(0, f.peer.send(f.chatId, 1, "明天见", null));
        ChatFixture.until(() -> list.adapter.getCount() == 1
                && f.chatId.equals(list.adapter.sessions.get(0).getLocalPath()) && list.adapter.sessions.get(0).getDuration() == 1);

        View row = row(0);
        assertEquals("明天见", ((TextView) row.findViewById(R.id.session)).getText().toString());
        assertEquals(f.server.store.displayName(f.other.uid), ((TextView) row.findViewById(R.id.account)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.messagecountbtn).getVisibility());
    }

    /** The row's long-press menu marks the session read, pins it, and deletes it. */
    @Test
    public void sessionMenuMarksReadPinsAndDeletes() throws Exception {
        com.dranomex.gsk.model.db.IMDbHelper db = com.dranomex.gsk.model.db.IMDbHelper.instance(list);
        assertEquals(0, f.peer.send(f.chatId, 1, "收到请回复", null));
        ChatFixture.until(() -> list.adapter.getCount() == 1
                && f.chatId.equals(list.adapter.sessions.get(0).getLocalPath()) && list.adapter.sessions.get(0).getDuration() == 1);

        menu().findViewById(R.id.markhasread_ll).performClick();
        assertEquals(0, db.getUnreadCount(f.chatId));
        assertEquals(0, list.adapter.sessions.get(0).getDuration());

        android.app.Dialog pin = menu();
        assertEquals("置顶聊天", ((TextView) pin.findViewById(R.id.mark_tv)).getText().toString());
        pin.findViewById(R.id.mark_ll).performClick();
        assertEquals(1, db.getStatus(f.chatId));

        menu().findViewById(R.id.delete_ll).performClick();
        assertEquals(0, list.adapter.getCount());
        assertEquals(0, db.loadSessions().size());
        ChatFixture.until(() -> readSeqOnServer() == 1);
    }

    /**
     * A pushed friend removal (161) drops the counted chat's session: its unread message leaves
     * the total, and its newest sequence is reported read.
     */
    @Test
    public void pushedFriendRemovalTakesTheSessionsUnreadOffTheTotal() throws Exception {
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper()))
                .modifyGroupInfo("uid", f.me.uid + "", "groupId", f.chatId, "is_remind", "0");
        ChatFixture.until(() -> GSKData.getInstance().isGroupMuted(f.chatId));
        assertEquals(0, f.peer.send(f.chatId, 1, "在吗", null));
        ChatFixture.until(() -> list.adapter.getCount() == 1 && com.dranomex.gsk.config.SysConstant.unreadTotal == 1);

        f.server.im.push(f.me.uid, 337, PbGsk.PbCltUser.newBuilder().setFriendList(PbGsk.PbCltFriend.newBuilder()
                .setUpdateType(3).addFriends(PbGsk.PbUserFriend.newBuilder().setUin(f.other.uid).setGroupId(f.chatId)))
                .build().toByteArray());
        com.dranomex.gsk.model.db.IMDbHelper db = com.dranomex.gsk.model.db.IMDbHelper.instance(list);
        ChatFixture.until(() -> db.isAbsent(f.chatId));
        assertEquals(0, com.dranomex.gsk.config.SysConstant.unreadTotal);
        ChatFixture.until(() -> readSeqOnServer() == 1);
    }

    private android.app.Dialog menu() {
        ListView sessions = sessionList();
        sessions.getOnItemLongClickListener().onItemLongClick(sessions, row(0), 1, 0);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private int readSeqOnServer() {
        try {
            byte[] body = f.server.asUser(f.me.uid, 514, com.dranomex.gsk.core.packet.base.PbGskReq.PbReqReq.newBuilder()
                    .setCmd(514).addIArgs(0).addIArgs(1).addSArgs(f.chatId).build().toByteArray()).body;
            return com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser.parseFrom(body).getImGroup().getImGroup(0).getReadSeqid();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The title bar's "+" opens the create/join menu, the contacts icon the address book. */
    @Test
    public void titleBarOpensTheCreateMenuAndContacts() throws Exception {
        tabs.findViewById(R.id.main_tab_layout_right_add).performClick();
        android.content.Intent add = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.project.ProjectCreateDialog.class.getName(), add.getComponent().getClassName());
        assertEquals(3, add.getIntExtra("displayType", 0));

        tabs.findViewById(R.id.main_tab_layout_right_contact).performClick();
        android.content.Intent contacts = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.contacts.ContactsActivity.class.getName(), contacts.getComponent().getClassName());
    }

    /** The search bar opens the search; a friend's name finds the friend, whose hit opens the chat. */
    @Test
    public void searchFindsAFriendAndOpensTheChat() throws Exception {
        final ConversationSearchExActivity search = openSearch();

        ((android.widget.EditText) search.findViewById(R.id.edit_search)).setText(f.server.store.displayName(f.other.uid));
        final ListView hits = (ListView) search.findViewById(R.id.list_view);
        ChatFixture.until(() -> hits.getAdapter() != null && hits.getAdapter().getCount() > 0);
        tagged(hits.getAdapter().getView(0, null, hits)).performClick();
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(f.chatId, chat.getStringExtra("groupId"));
    }

    /**
     * The user types a keyword, sees its local result (nothing), and types another before the
     * first keyword's news answer is handled: only the last keyword's two news hits show, with one
     * "more" row.
     */
    @Test
    public void newsOfAnEarlierKeywordIsNotAddedToTheLastOnes() throws Exception {
        ConversationSearchExActivity search = openSearch();
        EditText box = (EditText) search.findViewById(R.id.edit_search);
        final TextView hint = (TextView) search.findViewById(R.id.tv_search_hint);
        final ListView hits = (ListView) search.findViewById(R.id.list_view);
        box.setText("质量");
        ChatFixture.until(() -> "没有搜索到你想要的结果".equals(hint.getText().toString()) || hits.getAdapter() != null);
        box.setText("施工");
        ChatFixture.until(() -> hits.getAdapter() != null && news(hits).contains("混凝土冬期施工技术"));
        assertEquals(Arrays.asList("施工现场安全管理要点", "混凝土冬期施工技术", null), news(hits));
    }

    /** Taps the search bar and opens the search screen it starts. */
    private ConversationSearchExActivity openSearch() {
        list.findViewById(R.id.session_empty_searchbar_layout).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ConversationSearchExActivity.class, next).setup().get();
    }

    /** The news rows of the search results in order: a hit's title, null for the "more" row. */
    private static List<String> news(ListView hits) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < hits.getAdapter().getCount(); i++) {
            ConversationSearchBean bean = (ConversationSearchBean) hits.getAdapter().getItem(i);
            if (bean.getItemType() == 4) {
                titles.add(bean.getRank() == 4 ? null : bean.getTitle());
            }
        }
        return titles;
    }

    /** Three groups that match the keyword are all listed, with no "more groups" row. */
    @Test
    public void searchListsThreeMatchingGroups() throws Exception {
        for (int i = 1; i <= 3; i++) {
            GSKData.getInstance().imGroups.put("tower" + i,
                    PbGsk.PbCltGroupItem.newBuilder().setGroupId("tower" + i)
                            .setGroupName("塔吊班组" + i).setGroupType(2).buildPartial());
        }
        int groups = 0;
        for (ConversationSearchBean hit : ConversationQueryUtil.search("塔吊班组")) {
            groups += hit.getGroupItem() != null ? 1 : 0;
        }
        assertEquals(3, groups);
        assertEquals(false, ConversationQueryUtil.hasMoreGroups);
    }

    /** The part of a search row that carries its hit (the row's click target). */
    private static View tagged(View v) {
        if (v.getTag() instanceof com.dranomex.gsk.ui.activity.conversion.ConversationSearchBean) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = tagged(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

