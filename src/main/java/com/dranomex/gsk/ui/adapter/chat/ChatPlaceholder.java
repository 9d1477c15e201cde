/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.dranomex.gsk.ui.adapter.chat;

class ChatPlaceholder {}
