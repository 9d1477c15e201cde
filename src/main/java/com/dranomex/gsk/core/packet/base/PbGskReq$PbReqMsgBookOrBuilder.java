package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Both the message and its builder implement this, so read-only code can take either one.
 */
public abstract interface PbGskReq$PbReqMsgBookOrBuilder extends MessageOrBuilder {
	/**
	 * The has methods report presence. The getters return 0 or the empty string for fields that
	 * were never set.
	 */
	public abstract boolean hasBookType();

	public abstract int getBookType();

	public abstract boolean hasBookId();

	public abstract String getBookId();
	public abstract ByteString getBookIdBytes();

	public abstract boolean hasBookName();

	public abstract String getBookName();
	public abstract ByteString getBookNameBytes();

	public abstract boolean hasBookCataId();

	public abstract String getBookCataId();
	public abstract ByteString getBookCataIdBytes();

	public abstract boolean hasBookCataInfo();

	public abstract String getBookCataInfo();
	public abstract ByteString getBookCataInfoBytes();

	public abstract boolean hasBookSubcataId();

	public abstract String getBookSubcataId();
	public abstract ByteString getBookSubcataIdBytes();

	public abstract boolean hasBookSubcataInfo();

	public abstract String getBookSubcataInfo();
	public abstract ByteString getBookSubcataInfoBytes();

	public abstract boolean hasBookInfoId();

	public abstract String getBookInfoId();
	public abstract ByteString getBookInfoIdBytes();

	public abstract boolean hasBookInfo();

	public abstract String getBookInfo();
	public abstract ByteString getBookInfoBytes();
}
