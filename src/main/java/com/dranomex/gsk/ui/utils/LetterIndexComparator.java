package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.LegacyRecord;

import java.util.Comparator;

/**
 * Orders records by their letter index, "#" last.
 */
public class LetterIndexComparator implements Comparator
{

    /**
     * rhs is tested for "#" before lhs, so two "#" records give -1. Both getText13 values must be
     * non-null.
     */
    public int compareIndexes(LegacyRecord lhs, LegacyRecord rhs)
    {
        int result = 1;
        if (rhs.getText13().equals("#"))
        {
            result = -1;
        }
        else if (lhs.getText13().equals("#"))
        {
            result = 1;
        }
        else
        {
            // Plain String order, e.g. "A" against "C" gives a negative result.
            result = lhs.getText13().compareTo(rhs.getText13());
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareIndexes((LegacyRecord)obj1, (LegacyRecord)obj2);
    }

}
