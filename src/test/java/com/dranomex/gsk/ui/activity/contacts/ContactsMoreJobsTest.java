package com.dranomex.gsk.ui.activity.contacts;

import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.nextStarted;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The contacts jobs whose screens nothing in the app starts, one short test a job. */
@RunWith(RobolectricTestRunner.class)
public class ContactsMoreJobsTest {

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

    // nothing starts CheckFriendMoreDialog (the card's "more" opens DialogUtil.friendInfoMoreDialog
    // instead); started with the extras it reads
    @Test
    public void moreDialogSetsTheRemarkAndDeletesTheFriend() throws Exception {
        final Store.User friend = f.friend("郑工");
        Intent more = intent(CheckFriendMoreDialog.class).putExtra("friendName", "郑工")
                .putExtra("friendId", String.valueOf(friend.uid));
        CheckFriendMoreDialog dialog = Robolectric.buildActivity(CheckFriendMoreDialog.class, more).setup().get();
        assertEquals("郑工", ((TextView) dialog.findViewById(R.id.friend_check_more_dialog_name)).getText().toString());
        dialog.findViewById(R.id.friend_check_more_dialog_remark).performClick();
        SettingFriendRemarkActivity remark = Robolectric.buildActivity(SettingFriendRemarkActivity.class,
                nextStarted(dialog)).setup().get();
        ((EditText) remark.findViewById(R.id.set_remark_edit)).setText("老郑");
        remark.findViewById(R.id.menu_btn).performClick();
        until(remark::isFinishing);
        assertEquals("老郑", f.server.store.friendsOf(f.me.uid).get(friend.uid).remark);
        until(() -> "老郑".equals(GSKData.getInstance().getFriend(friend.uid).getRemark()));
        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        ListView list = (ListView) book.findViewById(R.id.friend_list);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("老郑", ((TextView) row.findViewById(R.id.contact_list_item_remark)).getText().toString());

        dialog = Robolectric.buildActivity(CheckFriendMoreDialog.class, more).setup().get();
        dialog.findViewById(R.id.friend_check_more_dialog_delete).performClick();
        until(() -> !GSKData.getInstance().friends.containsKey(friend.uid));
        assertFalse(f.server.store.friendsOf(f.me.uid).containsKey(friend.uid));
        assertFalse(f.server.store.friendsOf(friend.uid).containsKey(f.me.uid));
        assertTrue(Robolectric.buildActivity(ContactsActivity.class).setup().get().friends.isEmpty());
    }

    // nothing starts InviteFriendsActivity; started as a screen without extras
    @Test
    public void inviteFriendsListsFriendsAndMarksTheConfirmedOneInvited() throws Exception {
        f.friend("钱工");
        final InviteFriendsActivity screen = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        until(() -> screen.adapter != null);
        ListView list = screen.listView;
        int pos = list.getHeaderViewsCount();
        View row = list.getAdapter().getView(pos, null, list);
        assertEquals("钱工", ((TextView) row.findViewById(2131361840)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(2131361843).getVisibility());

        row.findViewById(2131361843).performClick();
        Intent ask = nextStarted(screen);
        assertEquals(InviteFriendsDialog.class.getName(), ask.getComponent().getClassName());
        InviteFriendsDialog dialog = Robolectric.buildActivity(InviteFriendsDialog.class, ask).setup().get();
        dialog.findViewById(R.id.button_photo).performClick();
        Shadows.shadowOf(screen).receiveResult(ask, Shadows.shadowOf(dialog).getResultCode(),
                Shadows.shadowOf(dialog).getResultIntent());
        row = list.getAdapter().getView(pos, null, list);
        assertEquals(View.GONE, row.findViewById(2131361843).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(2131361844).getVisibility());
    }

    // nothing starts the old contact card (TalkSettingActivity only finishes it); started with
    // the extras it reads
    @Test
    public void oldContactCardShowsTheContactAndOpensTheChat() {
        Intent i = intent(FriendInfoActivity.class).putExtra("name", "陈工").putExtra("isShow", true)
                .putExtra("contactId", "42").putExtra("avatarUrl", "").putExtra("sessionType", 0);
        FriendInfoActivity card = Robolectric.buildActivity(FriendInfoActivity.class, i).setup().get();
        assertEquals("陈工", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_message).getVisibility());
        card.findViewById(R.id.button_message).performClick();
        Intent chat = nextStarted(card);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("陈工", chat.getStringExtra("contactName"));
        assertEquals("42", chat.getStringExtra("contactId"));
        assertTrue(card.isFinishing());
    }
}
