/*
 * Gson TypeToken for HashMap<String, String> that also carries a HandleMessage reference.
 */
package com.dranomex.gsk.core.conn;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MessageMapToken extends TypeToken<HashMap<String, String>> {
    final HandleMessage handler;

    MessageMapToken(HandleMessage h) { handler = h; }
}
