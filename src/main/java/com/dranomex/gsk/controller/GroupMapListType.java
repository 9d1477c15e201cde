/*
 * Gson TypeToken for List<Map<String, String>>; the subclass makes that generic type readable at
 * runtime via getType().
 */
package com.dranomex.gsk.controller;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class GroupMapListType extends TypeToken<List<Map<String, String>>> {

    final UserGroupRelationApi owner;

    GroupMapListType(UserGroupRelationApi keeping) {
        this.owner = keeping;
    }
}
