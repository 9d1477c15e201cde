/*
 * Marker holder type with no fields or behaviour.
 */
package com.dranomex.gsk.ui.adapter.task;

class EmptyHolder {}
