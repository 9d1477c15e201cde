/*
 * A Gson TypeToken subclass that captures the generic type List<TagList>, so JSON can be read into
 * a typed list of tags.
 */
package com.dranomex.gsk.controller;

import com.google.gson.reflect.TypeToken;
import com.dranomex.gsk.model.bean.TagList;

import java.util.List;

class FriendListTypeToken extends TypeToken<List<TagList>> {
    final private UserGroupRelationApi relationApi;
    FriendListTypeToken(UserGroupRelationApi relationApi) {
        this.relationApi = relationApi;
    }
}
