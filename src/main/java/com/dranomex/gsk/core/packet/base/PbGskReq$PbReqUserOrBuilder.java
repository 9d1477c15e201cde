package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of a user record. The String and ByteString getters are two views of the same field.
 */
public interface PbGskReq$PbReqUserOrBuilder extends MessageOrBuilder {
   boolean hasUin();

   int getUin();

   boolean hasName();

   String getName();

   ByteString getNameBytes();

   boolean hasPhone();

   String getPhone();

   ByteString getPhoneBytes();

   boolean hasJobType();

   String getJobType();

   ByteString getJobTypeBytes();

   boolean hasJoinContent();

   String getJoinContent();

   ByteString getJoinContentBytes();
}
