package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.UserProfile2;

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
    public int compareInitials(UserProfile2 lhsProfile, UserProfile2 rhsProfile)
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
        return compareInitials((UserProfile2)obj1, (UserProfile2)obj2);
    }

}
