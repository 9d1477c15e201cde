/*
 * Comparator for LegacyRecord lists keyed by letter index.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.LegacyRecord;

import java.util.Comparator;

/**
 * Orders records by their letter index, "#" last.
 */
public class LetterIndexComparator implements Comparator
{

    /**
     * Two "#" records compare as equal. Both getLetterIndex values must be
     * non-null.
     */
    public int compareIndexes(LegacyRecord lhs, LegacyRecord rhs)
    {
        int result = 1;
        if (lhs.getLetterIndex().equals("#") && rhs.getLetterIndex().equals("#"))
        {
            result = 0;
        }
        else if (rhs.getLetterIndex().equals("#"))
        {
            result = -1;
        }
        else if (lhs.getLetterIndex().equals("#"))
        {
            result = 1;
        }
        else
        {
            // Plain String order is case-sensitive: "A" against "C" is negative, and "Z" sorts
            // before "a".
            result = lhs.getLetterIndex().compareTo(rhs.getLetterIndex());
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareIndexes((LegacyRecord)obj1, (LegacyRecord)obj2);
    }

}
