package com.dranomex.gsk.ui.adapter.chatgroup;

/**
 * Declares no members, so instances carry no state.
 */
class PlaceholderHolder {
}
