/*
 * Gson type token for HashMap<String, String>; subclassing keeps the generic type argument, which
 * Gson reads at runtime despite erasure.
 */
package com.dranomex.gsk.controller;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson类型，解析HashMap<String, String>
 */
class StringMapTypeToken extends TypeToken<HashMap<String, String>> {

    final GSKNetApi api;

    StringMapTypeToken(GSKNetApi api) {
        this.api = api;
    }

}
