package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.FriendProfile;

import java.util.Comparator;

/**
 * Orders profiles by initial, "#" last.
 */
public class InitialComparator implements Comparator
{

    /**
     * The initial is read from getCity. Two "#" profiles compare equal.
     * Otherwise plain string order.
     */
    public int compareInitials(FriendProfile lhsProfile, FriendProfile rhsProfile)
    {
        int result = 1;
        if (rhsProfile.getCity().equals("#") && !lhsProfile.getCity().equals("#"))
        {
            result = -1;
        }
        else if (lhsProfile.getCity().equals("#") && !rhsProfile.getCity().equals("#"))
        {
            result = 1;
        }
        else
        {
            result = lhsProfile.getCity().compareTo(rhsProfile.getCity());
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareInitials((FriendProfile)obj1, (FriendProfile)obj2);
    }

}
