package com.dranomex.gsk.ui.adapter.conversation;

/**
 * Declares an empty package-private class with no fields or methods.
 */
class SessionPlaceholder {
}
