package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder. getPrjsCount is the list length; getPrjsCnt
 * is a separate field and can differ.
 */
public interface PbGsk$PbPrjRecommendPrjOrBuilder
    extends MessageOrBuilder {
  
  // int32 updateType = 1;
  boolean hasUpdateType();
  int getUpdateType();
  
  // repeated .PbPrjRecommendInfo prjs = 2;
  List<PbGsk$PbPrjRecommendInfo> 
      getPrjsList();
  PbGsk$PbPrjRecommendInfo getPrjs(int index);
  int getPrjsCount();
  List<? extends PbGsk$PbPrjRecommendInfoOrBuilder> 
      getPrjsOrBuilderList();
  PbGsk$PbPrjRecommendInfoOrBuilder getPrjsOrBuilder(
      int index);
  
  // int32 prjsCnt = 3;
  boolean hasPrjsCnt();
  int getPrjsCnt();
}
