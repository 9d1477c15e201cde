/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dranomex.gsk.core.conn;

class ConnectionStub {
}
