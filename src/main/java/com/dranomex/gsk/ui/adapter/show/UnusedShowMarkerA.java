/*
 * Declares an empty package-private class with no members.
 */
package com.dranomex.gsk.ui.adapter.show;

class UnusedShowMarkerA {
}
