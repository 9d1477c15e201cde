/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dranomex.gsk.ui.activity.task;

class TaskPlaceholder
{

}
