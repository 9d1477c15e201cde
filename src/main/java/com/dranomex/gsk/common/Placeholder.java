/*
 * Declares an empty package-private class with no members.
 */
package com.dranomex.gsk.common;

class Placeholder {}
