package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Getters return 0, an empty string or the
 * default info when the has-method is false.
 */
public interface PbGsk$PbPrjRecommendInfoOrBuilder
    extends MessageOrBuilder {
  
  // optional .PbPrjInfo info = 1;
  boolean hasInfo();
  PbGsk$PbPrjInfo getInfo();
  PbGsk$PbPrjInfoOrBuilder getInfoOrBuilder();
  
  // optional uint32 type = 2;
  boolean hasType();
  int getType();
  
  // optional int32 weight = 3;
  boolean hasWeight();
  int getWeight();
  
  // optional string otherInfo = 4;
  boolean hasOtherInfo();
  String getOtherInfo();
  ByteString
      getOtherInfoBytes();
}
