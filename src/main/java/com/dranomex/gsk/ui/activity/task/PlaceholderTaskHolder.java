/*
 * Declares an empty public class with no fields or methods.
 */
package com.dranomex.gsk.ui.activity.task;

public class PlaceholderTaskHolder {

}
