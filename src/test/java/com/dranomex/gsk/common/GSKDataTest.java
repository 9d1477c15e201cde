package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dranomex.gsk.core.packet.base.PbGsk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class GSKDataTest {

    private static PbGsk.PbCltUser friends(int updateType, int... uins) {
        PbGsk.PbCltFriend.Builder list = PbGsk.PbCltFriend.newBuilder().setUpdateType(updateType);
        for (int uin : uins) {
            list.addFriends(PbGsk.PbUserFriend.newBuilder().setUin(uin).setName("u" + uin));
        }
        return PbGsk.PbCltUser.newBuilder().setFriendList(list).build();
    }

    @Before
    @After
    public void emptyTheStore() {
        GSKData.getInstance().clear();
        GSKData.getInstance().loginUser = null;
    }

    /** Pushed friend changes are merged into what the login reply gave, which stays. */
    @Test
    public void pushedPacketsAreMergedIntoTheStore() {
        GSKData data = GSKData.getInstance();
        PbGsk.PbCltUser login = friends(1, 7, 8).toBuilder()
                .setInfo(PbGsk.PbUserInfo.newBuilder().setUin(100).setName("me")).build();

        data.applyUserPacket(login, 0, 0x0101);
        data.applyUserPacket(friends(2, 9), 1, 0);
        data.applyUserPacket(friends(3, 7), 1, 0);

        assertEquals(new HashSet<Integer>(Arrays.asList(8, 9)), data.friends.keySet());
        assertEquals("me", data.getUser().getInfo().getName());
        assertSame(login, data.loginUser);
    }
}
