package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the collection-list message and its builder. The repeated collections
 * field has no has* method, and its size comes from getCollectionsCount. collectionsCnt is a
 * separate field and is not derived from the list.
 */
public interface PbGsk$PbUserCollectionListOrBuilder
        extends MessageOrBuilder {

    /**
     * <code>optional int32 updateType = 1;</code>
     */
    boolean hasUpdateType();

    /**
     * <code>optional int32 updateType = 1;</code>
     */
    int getUpdateType();

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    List<PbGsk$PbUserCollection>
    getCollectionsList();

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    PbGsk$PbUserCollection getCollections(int index);

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    int getCollectionsCount();

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    List<? extends PbGsk$PbUserCollectionOrBuilder>
    getCollectionsOrBuilderList();

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    PbGsk$PbUserCollectionOrBuilder getCollectionsOrBuilder(
            int index);

    /**
     * <code>optional int32 collectionsCnt = 3;</code>
     */
    boolean hasCollectionsCnt();

    /**
     * <code>optional int32 collectionsCnt = 3;</code>
     */
    int getCollectionsCnt();
}
