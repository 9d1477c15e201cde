package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.NormContentBean;

import java.util.Comparator;

/**
 * Orders norm contents by their flags; a null entry sorts first.
 */
public class NormContentComparator implements Comparator
{
    /**
     * A null entry sorts first, and two nulls give -1, not 0. Otherwise flags ascend, e.g. flags 2
     * and 5 give -3.
     */
    public int compareNormContent(NormContentBean lhs, NormContentBean rhs)
    {
        int result = 1;
        if(lhs == null || rhs == null)
        {
            if(lhs == null)
            {
                result = -1;
            }
            else
            {
                result = 1;
            }
        }
        else
        {
            return lhs.getFlags() - rhs.getFlags();
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareNormContent((NormContentBean)obj1, (NormContentBean)obj2);
    }

}
