package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This read-side view is shared by the message and its builder, so code can read fields from
 * either. When a has method returns false, its getter returns the field's default, not null.
 */
public interface PbGskReq$PbReqBaseFileOrBuilder
    extends MessageOrBuilder {

	// optional .PbReqAttach baseinfo = 1;
	public boolean hasBaseinfo();
	public PbGskReq$PbReqAttach getBaseinfo();
	public  PbGskReq$PbReqAttachOrBuilder getBaseinfoOrBuilder();

	  // optional int32 creUin = 2;
	  public boolean hasCreUin();
	  public int getCreUin();

	  // optional string creName = 3;
	  public boolean hasCreName();
	  public String getCreName();
	  public ByteString
	      getCreNameBytes();

	  // optional string jobType = 4;
	  public boolean hasJobType();
	  public String getJobType();
	  public ByteString
	      getJobTypeBytes();

	  // optional string tag = 5;
	  public boolean hasTag();
	  public String getTag();
	  public ByteString
	      getTagBytes();

	  // optional string fid = 6;
	  public boolean hasFid();
	  public String getFid();
	  public ByteString
	      getFidBytes();
	  
	  // optional string fpid = 7;
	  public boolean hasFpid();
	  public String getFpid();
	  public ByteString
	      getFpidBytes();
}
