package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Use the has methods to tell an unset field from
 * one set to 0 or "".
 */
public  interface PbGsk$PbPrjUserOrBuilder extends MessageOrBuilder {

public boolean hasUid();
public int getUid();

public boolean hasName();
public String getName();
public ByteString getNameBytes();

public boolean hasPhone();
public String getPhone();
public ByteString getPhoneBytes();

public boolean hasJobType();
public String getJobType();
public ByteString getJobTypeBytes();

public boolean hasAddTime();
public int getAddTime();

public boolean hasTaskOperateStatus();
public int getTaskOperateStatus();

public boolean hasJoinContent();
public String getJoinContent();
public ByteString getJoinContentBytes();

public boolean hasNamePinyin();
public String getNamePinyin();
public ByteString getNamePinyinBytes();
}
