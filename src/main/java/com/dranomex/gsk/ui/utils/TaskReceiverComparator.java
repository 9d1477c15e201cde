/*
 * Sorts task receivers by job code, ascending.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.TaskReceiverEntity;

import java.util.Comparator;

/**
 * Orders task receivers by job code, ascending.
 */
public class TaskReceiverComparator implements Comparator
{

    public int compareReceivers(TaskReceiverEntity lhs, TaskReceiverEntity rhs)
    {
        // Codes 3 and 7 give 3 - 7 = -4, so code 3 sorts first.
        return lhs.getJobCode() - rhs.getJobCode();
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        return compareReceivers((TaskReceiverEntity)obj1, (TaskReceiverEntity)obj2);
    }

}
