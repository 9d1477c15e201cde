/*
 * Shared integer sentinels; MAX equals Integer.MAX_VALUE.
 */
package com.dranomex.gsk.ui.utils;

public class IntConstants
{
    public static final int NONE = -1;
    public static final int MAX = 2147483647;
}
