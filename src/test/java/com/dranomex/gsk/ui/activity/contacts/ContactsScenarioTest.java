package com.dranomex.gsk.ui.activity.contacts;

import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.clickRow;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.confirmLatestDialog;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.nextStarted;
import static com.dranomex.gsk.ui.activity.contacts.ContactsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.bean.ContactBean;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupSettingActivity;
import com.dranomex.gsk.ui.activity.chatgroup.SetGroupNameActivity;
import com.dranomex.gsk.ui.adapter.chatgroup.ChatGroupContactAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * End to end: find a user, send a request, have it accepted, see them in the address
 * book, create a group with them, rename it, add and remove a member and leave it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsScenarioTest {

    private ContactsFixture f;

    @Before
    public void setUp() throws Exception {
        f = ContactsFixture.start();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** Picks the contacts with these uins in the group picker and confirms. */
    static void pickAndConfirm(CreateGroupActivity picker, int... uins) {
        ListView list = (ListView) picker.findViewById(R.id.contactListView);
        ChatGroupContactAdapter adapter = (ChatGroupContactAdapter) list.getAdapter();
        for (int uin : uins) {
            for (int i = 0; i < adapter.getCount(); i++) {
                ContactBean c = adapter.getContact(i);
                if (c.getUin() == uin) {
                    clickRow(list, i);
                }
            }
        }
        picker.findViewById(R.id.confirmLayout).performClick();
    }

    @Test
    public void findBefriendGroupRenameAddRemoveLeave() throws Exception {
        final Store.User other = f.newUser("王工");
        final Store.User colleague = f.friend("李工");
        final Store.User extra = f.friend("赵工");

        // find the user by phone and open their card
        Intent search = new Intent(RuntimeEnvironment.getApplication(), ContactsSearchActivity.class);
        search.putExtra("keyword", other.phone);
        final ContactsSearchActivity searchScreen = Robolectric.buildActivity(ContactsSearchActivity.class, search)
                .setup().get();
        until(() -> searchScreen.friends.size() == 1);
        assertEquals(other.uid, searchScreen.friends.get(0).getUin());
        clickRow((AdapterView<?>) searchScreen.findViewById(R.id.searchList), 1);
        Intent card = nextStarted(searchScreen);
        assertEquals(LookNonFriendActivity.class.getName(), card.getComponent().getClassName());

        // send the request: the precheck says "hello", and the request reaches the server
        final LookNonFriendActivity cardScreen = Robolectric.buildActivity(LookNonFriendActivity.class, card)
                .setup().get();
        until(() -> GSKData.getInstance().friendInfos.containsKey(other.uid));
        cardScreen.findViewById(R.id.add_button).performClick();
        until(cardScreen::isFinishing);
        assertEquals("发送验证成功", ShadowToast.getTextOfLatestToast());

        // the other user accepts (flag 0): the friend list reaches me
        assertEquals(0, f.as(other, 338, "flag", "0", "friendId", String.valueOf(f.me.uid)).code);
        until(() -> GSKData.getInstance().friends.containsKey(other.uid));

        // the address book lists them
        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        List<Integer> listed = new ArrayList<Integer>();
        for (PbGsk.PbUserFriend fr : book.friends) {
            listed.add(fr.getUin());
        }
        assertTrue(listed.toString(), listed.contains(other.uid));

        // create a group with them and a colleague
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class);
        create.putExtra("addContactType", CreateGroupActivity.TYPE_CREATE_FROM_CONTACTS);
        CreateGroupActivity picker = Robolectric.buildActivity(CreateGroupActivity.class, create).setup().get();
        pickAndConfirm(picker, other.uid, colleague.uid);
        until(() -> Shadows.shadowOf(picker).getNextStartedActivity() != null);
        final String groupId = newestGroup(f.server.store, f.me.uid).id;
        assertEquals(3, f.server.store.groups.get(groupId).members.size());
        assertTrue(GSKData.getInstance().imGroups.containsKey(groupId));

        // rename it
        Intent rename = new Intent(RuntimeEnvironment.getApplication(), SetGroupNameActivity.class);
        rename.putExtra("groupId", groupId);
        rename.putExtra("groupName", "");
        SetGroupNameActivity renameScreen = Robolectric.buildActivity(SetGroupNameActivity.class, rename)
                .setup().get();
        ((EditText) renameScreen.findViewById(R.id.et_name)).setText("三号楼");
        renameScreen.findViewById(R.id.bt_right).performClick();
        until(() -> "三号楼".equals(f.server.store.groups.get(groupId).name));
        until(renameScreen::isFinishing);
        assertEquals("三号楼", GSKData.getInstance().imGroups.get(groupId).getGroupName());

        // the settings screen loads the details, adds a member through the picker, removes him
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class);
        settings.putExtra("groupId", groupId);
        settings.putExtra("sessionType", 1);
        final GroupSettingActivity settingsScreen = Robolectric.buildActivity(GroupSettingActivity.class, settings)
                .setup().get();
        // until the screen has taken the details its own load (517, handler 128) brought
        until(() -> shownDetails(settingsScreen) != null
                && shownDetails(settingsScreen) == GSKData.getInstance().imGroupDetails.get(groupId));
        assertEquals(3, shownDetails(settingsScreen).getMembersCount());
        AdapterView<?> grid = (AdapterView<?>) settingsScreen.findViewById(R.id.lgvGroupMember);
        grid.performItemClick(null, 0, 0);
        Intent add = nextStarted(settingsScreen);
        final CreateGroupActivity adder = Robolectric.buildActivity(CreateGroupActivity.class, add).setup().get();
        pickAndConfirm(adder, extra.uid);
        until(adder::isFinishing);
        assertTrue(f.server.store.groups.get(groupId).members.contains(extra.uid));
        Shadows.shadowOf(settingsScreen).receiveResult(add, 1, new Intent().putExtra("addName", "赵工"));

        grid.performItemClick(null, 1, 0); // edit mode
        assertTrue(tileOf(grid, extra.uid) > 1);
        grid.performItemClick(null, tileOf(grid, extra.uid), 0);
        confirmLatestDialog();
        until(() -> tileOf(grid, extra.uid) < 0);
        assertFalse(f.server.store.groups.get(groupId).members.contains(extra.uid));

        // leave it
        grid.performItemClick(null, 1, 0); // edit mode off
        settingsScreen.findViewById(R.id.quit_group_row_id).performClick();
        // the button that leaves says so (确定), the one that only closes says 取消
        android.app.Dialog quit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确定", ((android.widget.TextView) quit.findViewById(R.id.confirm_tv)).getText().toString());
        assertEquals("取消", ((android.widget.TextView) quit.findViewById(R.id.cancel_tv)).getText().toString());
        confirmLatestDialog();
        until(settingsScreen::isFinishing);
        assertFalse(f.server.store.groups.get(groupId).members.contains(f.me.uid));
        assertFalse(GSKData.getInstance().imGroups.containsKey(groupId));
    }

    static Store.Group newestGroup(Store store, int member) {
        Store.Group last = null;
        for (Store.Group g : store.groups.values()) {
            if (g.type == 2 && g.members.contains(member)) {
                last = g;
            }
        }
        return last;
    }

    /** The details GroupSettingActivity shows (its groupDetails field, which handler 128 sets). */
    static PbGsk.PbCltGroupDetails shownDetails(GroupSettingActivity screen) {
        try {
            java.lang.reflect.Field field = GroupSettingActivity.class.getDeclaredField("groupDetails");
            field.setAccessible(true);
            return (PbGsk.PbCltGroupDetails) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The grid position of the member's tile, -1 if none (the adapter maps positions as the screen does). */
    static int tileOf(AdapterView<?> grid, int uin) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (item instanceof PbGsk.PbCltGroupUser && ((PbGsk.PbCltGroupUser) item).getUin() == uin) {
                return i;
            }
        }
        return -1;
    }
}
