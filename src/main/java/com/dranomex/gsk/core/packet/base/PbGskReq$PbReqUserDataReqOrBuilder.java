package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

/**
 * Read view shared by the message and its builder. Each has method reports whether that field was
 * set.
 */
public interface PbGskReq$PbReqUserDataReqOrBuilder extends MessageOrBuilder {
   boolean hasFlag();

   int getFlag();

   ProtocolStringList getSArgsList();

   int getSArgsCount();

   String getSArgs(int index);

   ByteString getSArgsBytes(int index);

   boolean hasPageNO();

   int getPageNO();

   boolean hasPageSize();

   String getPageSize();

   ByteString getPageSizeBytes();
}
