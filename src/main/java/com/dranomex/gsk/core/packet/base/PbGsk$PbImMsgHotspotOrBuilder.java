package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by the message and its builder. has* reports whether a field
 * was set. get* returns an empty string for an unset field, so an explicitly set empty value is
 * told apart only through has*.
 */
public interface PbGsk$PbImMsgHotspotOrBuilder extends
        MessageOrBuilder {

    // optional string HotspotId = 1;
    /**
     * <code>optional string HotspotId = 1;</code>
     */
    boolean hasHotspotId();

    /**
     * <code>optional string HotspotId = 1;</code>
     */
    String getHotspotId();

    /**
     * <code>optional string HotspotId = 1;</code>
     */
    ByteString getHotspotIdBytes();

    // optional string HotspotTitle = 2;
    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    boolean hasHotspotTitle();

    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    String getHotspotTitle();

    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    ByteString getHotspotTitleBytes();

    // optional string HotspotFirstImage = 3;
    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    boolean hasHotspotFirstImage();

    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    String getHotspotFirstImage();

    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    ByteString getHotspotFirstImageBytes();

    // optional string HotspotSourceSite = 4;
    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    boolean hasHotspotSourceSite();

    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    String getHotspotSourceSite();

    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    ByteString getHotspotSourceSiteBytes();
}
