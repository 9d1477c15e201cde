/*
 * Sorts names by their upper-cased first character, with an empty name before any non-empty one
 * and two empty names equal. The Util checks isWord, isNumeric and isAllWord decide which branch
 * applies.
 */
package com.dranomex.gsk.ui.utils;

import java.util.Comparator;

/**
 * Orders names by their first character: letters, then digits, then everything else.
 */
public class NameOrderComparator implements Comparator
{
    public NameOrderComparator(Util util)
    {
        super();
        this.util = util;
    }
    
    public int compareNames(String lhsName, String rhsName)
    {
        int result = 0;
        // Skipped only when both names are empty, which leaves the result at 0.
        if (!Util.isEmpty(lhsName) || !Util.isEmpty(rhsName))
        {
            if (Util.isEmpty(lhsName))
            {
                result = -1;
            }
            else if (Util.isEmpty(rhsName))
            {
                result = 1;
            }
            else
            {
                String lhsStr = "";
                String rhsStr = "";

                try
                {
                    // Upper-casing makes case irrelevant: "apple" against "Banana" compares "A"
                    // with "B" and gives -1.
                    lhsStr = lhsName.toUpperCase().substring(0, 1);
                    rhsStr = rhsName.toUpperCase().substring(0, 1);
                }
                catch (Exception e)
                {

                }
                if (Util.isWord(lhsStr) && Util.isWord(rhsStr))
                {
                    result = lhsStr.compareTo(rhsStr);
                }
                else if (Util.isNumeric(lhsStr) && Util.isWord(rhsStr))
                {
                    result = 1;
                }
                else if (Util.isNumeric(rhsStr) && Util.isWord(lhsStr))
                {
                    result = -1;
                }
                else if (Util.isNumeric(lhsStr) && Util.isNumeric(rhsStr))
                {
                    // Equal digits give 0, e.g. "1a" against "1b" gives 0.
                    if (Integer.parseInt(lhsStr) > Integer.parseInt(rhsStr))
                    {
                        result = 1;
                    }
                    else if (Integer.parseInt(lhsStr) < Integer.parseInt(rhsStr))
                    {
                        result = -1;
                    }
                }
                else if (Util.isAllWord(lhsStr) && !Util.isAllWord(rhsStr))
                {
                    result = -1;
                }
                else if (!Util.isAllWord(lhsStr) && Util.isWord(rhsStr))
                {
                    result = 1;
                }
                else
                {
                    // Two first characters that are neither words compare by character; any other
                    // pair no branch above matched gives 1.
                    result = (!Util.isAllWord(lhsStr) && !Util.isAllWord(rhsStr)) ? lhsStr.compareTo(rhsStr) : 1;
                }
            }
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareNames((String)obj1, (String)obj2);
    }
    final Util util;
}
