package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by PbImMsgBook and its builder, so code can read a book record without
 * knowing which one it holds. Every field is optional. A has method tells a field that was set
 * apart from one left at its default, since the matching get returns 0 or "" in both cases. Each
 * string field also has a Bytes getter that returns the raw UTF-8 form for writing or comparing
 * bytes. Field numbers 1 to 9 are the wire tags and must not change.
 */
public interface PbGsk$PbImMsgBookOrBuilder
      extends MessageOrBuilder {

	    // optional int32 bookType = 1;
		    /**
			       * <code>optional int32 bookType = 1;</code>
				      */
		    boolean hasBookType();
		    /**
			       * <code>optional int32 bookType = 1;</code>
				      */
		    int getBookType();

		    // optional string bookId = 2;
		    /**
			       * <code>optional string bookId = 2;</code>
				      */
		    boolean hasBookId();
		    /**
			       * <code>optional string bookId = 2;</code>
				      */
		    String getBookId();
		    /**
			       * <code>optional string bookId = 2;</code>
				      */
		    ByteString
		        getBookIdBytes();

		    // optional string bookName = 3;
		    /**
			       * <code>optional string bookName = 3;</code>
				      */
		    boolean hasBookName();
		    /**
			       * <code>optional string bookName = 3;</code>
				      */
		    String getBookName();
		    /**
			       * <code>optional string bookName = 3;</code>
				      */
		    ByteString
		        getBookNameBytes();

		    // optional string bookCataId = 4;
		    /**
			       * <code>optional string bookCataId = 4;</code>
				      */
		    boolean hasBookCataId();
		    /**
			       * <code>optional string bookCataId = 4;</code>
				      */
		    String getBookCataId();
		    /**
			       * <code>optional string bookCataId = 4;</code>
				      */
		    ByteString
		        getBookCataIdBytes();

		    // optional string bookCataInfo = 5;
		    /**
			       * <code>optional string bookCataInfo = 5;</code>
				      */
		    boolean hasBookCataInfo();
		    /**
			       * <code>optional string bookCataInfo = 5;</code>
				      */
		    String getBookCataInfo();
		    /**
			       * <code>optional string bookCataInfo = 5;</code>
				      */
		    ByteString
		        getBookCataInfoBytes();

		    // optional string bookSubcataId = 6;
		    /**
			       * <code>optional string bookSubcataId = 6;</code>
				      */
		    boolean hasBookSubcataId();
		    /**
			       * <code>optional string bookSubcataId = 6;</code>
				      */
		    String getBookSubcataId();
		    /**
			       * <code>optional string bookSubcataId = 6;</code>
				      */
		    ByteString
		        getBookSubcataIdBytes();

		    // optional string bookSubcataInfo = 7;
		    /**
			       * <code>optional string bookSubcataInfo = 7;</code>
				      */
		    boolean hasBookSubcataInfo();
		    /**
			       * <code>optional string bookSubcataInfo = 7;</code>
				      */
		    String getBookSubcataInfo();
		    /**
			       * <code>optional string bookSubcataInfo = 7;</code>
				      */
		    ByteString
		        getBookSubcataInfoBytes();

		    // optional string bookInfoId = 8;
		    /**
			       * <code>optional string bookInfoId = 8;</code>
				      */
		    boolean hasBookInfoId();
		    /**
			       * <code>optional string bookInfoId = 8;</code>
				      */
		    String getBookInfoId();
		    /**
			       * <code>optional string bookInfoId = 8;</code>
				      */
		    ByteString
		        getBookInfoIdBytes();

		    // optional string bookInfo = 9;
		    /**
			       * <code>optional string bookInfo = 9;</code>
				      */
		    boolean hasBookInfo();
		    /**
			       * <code>optional string bookInfo = 9;</code>
				      */
		    String getBookInfo();
		    /**
			       * <code>optional string bookInfo = 9;</code>
				      */
		    ByteString
		        getBookInfoBytes();
		  }
