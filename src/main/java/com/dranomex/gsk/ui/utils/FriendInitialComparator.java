/*
 * Sorts friends by trimmed initial, with "#" after all other initials; friends sharing an initial
 * are sorted by weight, highest first.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

/**
 * Orders friends by initial with "#" last; equal initials by weight, highest first.
 */
public class FriendInitialComparator implements Comparator
{

    private static final String SPECIAL_INITIAL = "#";

    public int compareFriends(PbGsk.PbUserFriend lhsFriend, PbGsk.PbUserFriend rhsFriend)
    {
        // Trimming makes " A" and "A" count as the same initial.
        String lhsInitial = lhsFriend.getInitial().trim();
        String rhsInitial = rhsFriend.getInitial().trim();
        if (lhsInitial.equals(rhsInitial))
        {
            // The difference is reversed so higher weight comes first: lhs weight 5 against rhs
            // weight 3 gives 3 - 5 = -2, so lhs sorts first.
            return rhsFriend.getWeight() - lhsFriend.getWeight();
        }
        else if (lhsInitial.equals(SPECIAL_INITIAL))
        {
            return 1;
        }
        else if (rhsInitial.equals(SPECIAL_INITIAL))
        {
            return -1;
        }
        return lhsInitial.compareTo(rhsInitial);
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareFriends((PbGsk.PbUserFriend)obj1, (PbGsk.PbUserFriend)obj2);
    }

}
