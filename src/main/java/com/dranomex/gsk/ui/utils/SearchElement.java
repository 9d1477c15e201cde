package com.dranomex.gsk.ui.utils;

/**
 * Start and end index pair, where -1 marks an unset value.
 */
public class SearchElement
{
    public int startIndex = -1;
    public int endIndex = -1;

    public void reset()
    {
        startIndex = -1;
        endIndex = -1;
    }

    @Override
    public String toString()
    {
        return "SearchElement [startIndex=" + startIndex + ", endIndex=" + endIndex + "]";
    }
}
