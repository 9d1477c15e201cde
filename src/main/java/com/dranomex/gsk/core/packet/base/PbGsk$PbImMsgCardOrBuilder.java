package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by the message and its builder. Each field has a presence check, a decoded
 * String getter and a raw UTF-8 ByteString getter.
 */
public abstract interface PbGsk$PbImMsgCardOrBuilder extends MessageOrBuilder {
   public abstract boolean hasCardTitle();

   /**
    * Returns "" when the field was never set. Use hasCardTitle to tell an unset field from an
    * empty one.
    */
   public abstract String getCardTitle();

   public abstract ByteString getCardTitleBytes();

   public abstract boolean hasCardImg();

   public abstract String getCardImg();

   public abstract ByteString getCardImgBytes();

   public abstract boolean hasCardDesc();

   public abstract String getCardDesc();

   public abstract ByteString getCardDescBytes();

   public abstract boolean hasCardAtction();

   public abstract String getCardAtction();

   public abstract ByteString getCardAtctionBytes();

   public abstract boolean hasCardFrominfo();

   public abstract String getCardFrominfo();

   public abstract ByteString getCardFrominfoBytes();

   public abstract boolean hasCardFinish();

   public abstract String getCardFinish();

   public abstract ByteString getCardFinishBytes();

   public abstract boolean hasCardFinishAction();

   public abstract String getCardFinishAction();

   public abstract ByteString getCardFinishActionBytes();

   public abstract boolean hasCardExtrc();

   public abstract String getCardExtrc();

   public abstract ByteString getCardExtrcBytes();
}
