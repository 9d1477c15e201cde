package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

import java.util.Comparator;

class MemberPinyinComparator implements Comparator {
    final ProjectMemberAdapter adapter;

    MemberPinyinComparator(ProjectMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        PbPrjUser s1 = (PbPrjUser) lhs;
        PbPrjUser s2 = (PbPrjUser) rhs;
        return compareByPinyin(s1, s2);
    }

    /**
     * 比较两个数据的全拼
     * <p/>
     *
     * @param user      用户
     * @param otherUser 要比较的
     */
    public int compareByPinyin(PbPrjUser user, PbPrjUser otherUser) {
        // Two empty pinyin names are ordered by uid, then phone, so the TreeSet keeps every
        // member. Every other pair uses case-sensitive String.compareTo, which puts an empty
        // name first.
        if (user.getNamePinyin().length() == 0
                && otherUser.getNamePinyin().length() == 0) {
            if (user.getUid() != otherUser.getUid()) {
                return user.getUid() < otherUser.getUid() ? -1 : 1;
            }
            return user.getPhone().compareTo(otherUser.getPhone());
        }
        return user.getNamePinyin().compareTo(otherUser.getNamePinyin());
    }
}
