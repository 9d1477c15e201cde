package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PbGsk$PbImMsgBook extends
        GeneratedMessage implements PbGsk$PbImMsgBookOrBuilder{
		  private static final long serialVersionUID = 0L;
		  // Use PbImMsgBook.newBuilder() to construct.
			  private PbGsk$PbImMsgBook(GeneratedMessage$Builder<?> builder) {
				  	   super(builder);
				  	      // Takes over the builder's unknown fields so that building does not drop
				  	      // data the builder read or merged.
				  	      this.unknownFields = builder.getUnknownFields();
					     }
			  /**
			   * Used only for the shared default instance. Fields are filled by initFields in the
			   * static block below.
			   */
			  private PbGsk$PbImMsgBook(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

			  private static final PbGsk$PbImMsgBook defaultInstance;
			  public static PbGsk$PbImMsgBook getDefaultInstance() {
				  	    return defaultInstance;
					     }

			  @Override
			  public PbGsk$PbImMsgBook getDefaultInstanceForType() {
				  	    return defaultInstance;
					     }

			  private final UnknownFieldSet unknownFields;
			    @Override
			      public final UnknownFieldSet getUnknownFields() {
				          return this.unknownFields;
						    }
			      private PbGsk$PbImMsgBook(
							          CodedInputStream input,
										          ExtensionRegistryLite extensionRegistry)
							          throws InvalidProtocolBufferException {
										        // Unset fields must read back as 0 or "" rather than
										        // null. The Bytes getters and the serializer cast
										        // these fields, so a null there would fail.
										        initFields();
										        UnknownFieldSet$Builder unknownFields =
												        UnknownFieldSet.newBuilder();
										        try {
														          boolean done = false;
														          while (!done) {
															              // A tag is (field number << 3) | wire type. So 8 is
															              // field 1 as a varint, and 18, 26 … 74 are fields 2
															              // to 9 as length-delimited bytes (for example 9 << 3
															              // | 2 = 74). A tag of 0 means the input has ended.
															              int tag = input.readTag();
															              switch (tag) {
																                  case 0:
																                        done = true;
																                        break;
																                  // Java matches case labels no matter where they sit,
																                  // so this default catches every tag not listed
																                  // below. Unrecognised fields are kept in
																                  // unknownFields and written back out by writeTo.
																                  // parseUnknownField returns false on an end-group
																                  // tag, which stops this message.
																                  default: {
																                				    if (!parseUnknownField(input, unknownFields,
																																		                      extensionRegistry, tag)) {
																                        				      done = true;
																                        				    }
																                        				    break;
																                        				  }
																                  case 8: {
																                				            // If a field number appears more than once, the
																                				            // plain assignment makes the last value win. Setting
																                				            // the has-bit is what makes writeTo emit the field
																                				            // again, even when the value read is 0.
																                				            bitField0_ |= 0x00000001;
																                				            bookType_ = input.readInt32();
																                				            break;
																                				          }
																                  case 18: {
																                				            // The string fields keep the raw bytes here and
																                				            // decode them only when a getter asks. A value that
																                				            // is not valid UTF-8 still parses, and it is written
																                				            // back byte for byte.
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000002;
																                				            bookId_ = value;
																                				            break;
																                				          }
																                  case 26: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000004;
																                				            bookName_ = value;
																                				            break;
																                				          }
																                  case 34: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000008;
																                				            bookCataId_ = value;
																                				            break;
																                				          }
																                  case 42: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000010;
																                				            bookCataInfo_ = value;
																                				            break;
																                				          }
																                  case 50: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000020;
																                				            bookSubcataId_ = value;
																                				            break;
																                				          }
																                  case 58: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000040;
																                				            bookSubcataInfo_ = value;
																                				            break;
																                				          }
																                  case 66: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000080;
																                				            bookInfoId_ = value;
																                				            break;
																                				          }
																                  case 74: {
																                				            ByteString value = input.readBytes();
																                				            bitField0_ |= 0x00000100;
																                				            bookInfo_ = value;
																                				            break;
																                				          }
																              }
															            }
														        } catch (InvalidProtocolBufferException e) {
																          throw e.setUnfinishedMessage(this);
																        } catch (IOException e) {
																		          // A plain I/O failure is rewrapped so that callers
																		          // only ever see InvalidProtocolBufferException.
																		          throw new InvalidProtocolBufferException(
																							            e.getMessage()).setUnfinishedMessage(this);
																		        } finally {
																					      // This runs on failure too, so the partial message
																					      // attached by setUnfinishedMessage still carries the
																					      // unknown fields read so far.
																					      this.unknownFields = unknownFields.build();
																					      makeExtensionsImmutable();
																					    }
											    }
			  public static final Descriptors$Descriptor
			      getDescriptor() {
				  	    return PbGsk.internal_static_PbImMsgBook_descriptor;
					     }

			  @Override
			      protected GeneratedMessage$FieldAccessorTable
			      internalGetFieldAccessorTable() {
				  	    return PbGsk.internal_static_PbImMsgBook_fieldAccessorTable
							                 .ensureFieldAccessorsInitialized(
										                     PbGsk$PbImMsgBook.class, PbGsk$PbImMsgBook$Builder.class);
					     }

			  public static Parser<PbGsk$PbImMsgBook> PARSER =
				      new AbstractParser<PbGsk$PbImMsgBook>() {
					      public PbGsk$PbImMsgBook parsePartialFrom(
									              CodedInputStream input,
												              ExtensionRegistryLite extensionRegistry)
									              throws InvalidProtocolBufferException {
												    return new PbGsk$PbImMsgBook(input, extensionRegistry);
												  }
				      };

			  @Override
			      public Parser<PbGsk$PbImMsgBook> getParserForType() {
				  	    return PARSER;
					     }

			  /**
			   * Has-bits: bit (n - 1) is set when field n was present. For example, field 9 uses
			   * 0x00000100.
			   */
			  int bitField0_;
			      public static final int BOOKTYPE_FIELD_NUMBER = 1;
			      int bookType_;
			      @Override
			      public boolean hasBookType() {
				          return ((bitField0_ & 0x00000001) == 0x00000001);
						    }
			      @Override
			      public int getBookType() {
				          return bookType_;
						    }

			      public static final int BOOKID_FIELD_NUMBER = 2;
			      /**
			       * Holds either a String or a ByteString, and the getters swap one form for the
			       * other on first use. Any new assignment must keep to these two types, or the
			       * casts in the getters fail.
			       */
			      Object bookId_;
			      @Override
			      public boolean hasBookId() {
				          return ((bitField0_ & 0x00000002) == 0x00000002);
						    }
			      @Override
			      public String getBookId() {
				          Object ref = bookId_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        // The decoded String is cached only when the bytes
											        // are valid UTF-8. Otherwise the original bytes
											        // stay, so serialising does not replace bad
											        // sequences with substitution characters.
											        if (bs.isValidUtf8()) {
															          bookId_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookIdBytes() {
				          Object ref = bookId_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            // Caches the encoded form, so later size and write calls
							            // do not encode the String again. getSerializedSize and
							            // writeTo both rely on this getter.
							            bookId_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKNAME_FIELD_NUMBER = 3;
			      Object bookName_;
			      @Override
			      public boolean hasBookName() {
				          return ((bitField0_ & 0x00000004) == 0x00000004);
						    }
			      @Override
			      public String getBookName() {
				          Object ref = bookName_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookName_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookNameBytes() {
				          Object ref = bookName_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookName_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKCATAID_FIELD_NUMBER = 4;
			      Object bookCataId_;
			      @Override
			      public boolean hasBookCataId() {
				          return ((bitField0_ & 0x00000008) == 0x00000008);
						    }
			      @Override
			      public String getBookCataId() {
				          Object ref = bookCataId_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookCataId_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookCataIdBytes() {
				          Object ref = bookCataId_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookCataId_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKCATAINFO_FIELD_NUMBER = 5;
			      Object bookCataInfo_;
			      @Override
			      public boolean hasBookCataInfo() {
				          return ((bitField0_ & 0x00000010) == 0x00000010);
						    }
			      @Override
			      public String getBookCataInfo() {
				          Object ref = bookCataInfo_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookCataInfo_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookCataInfoBytes() {
				          Object ref = bookCataInfo_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookCataInfo_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKSUBCATAID_FIELD_NUMBER = 6;
			      Object bookSubcataId_;
			      @Override
			      public boolean hasBookSubcataId() {
				          return ((bitField0_ & 0x00000020) == 0x00000020);
						    }
			      @Override
			      public String getBookSubcataId() {
				          Object ref = bookSubcataId_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookSubcataId_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookSubcataIdBytes() {
				          Object ref = bookSubcataId_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookSubcataId_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKSUBCATAINFO_FIELD_NUMBER = 7;
			      Object bookSubcataInfo_;
			      @Override
			      public boolean hasBookSubcataInfo() {
				          return ((bitField0_ & 0x00000040) == 0x00000040);
						    }
			      @Override
			      public String getBookSubcataInfo() {
				          Object ref = bookSubcataInfo_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookSubcataInfo_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookSubcataInfoBytes() {
				          Object ref = bookSubcataInfo_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookSubcataInfo_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKINFOID_FIELD_NUMBER = 8;
			      Object bookInfoId_;
			      @Override
			      public boolean hasBookInfoId() {
				          return ((bitField0_ & 0x00000080) == 0x00000080);
						    }
			      @Override
			      public String getBookInfoId() {
				          Object ref = bookInfoId_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookInfoId_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookInfoIdBytes() {
				          Object ref = bookInfoId_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookInfoId_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      public static final int BOOKINFO_FIELD_NUMBER = 9;
			      Object bookInfo_;
			      @Override
			      public boolean hasBookInfo() {
				          return ((bitField0_ & 0x00000100) == 0x00000100);
						    }
			      @Override
			      public String getBookInfo() {
				          Object ref = bookInfo_;
				          if (ref instanceof String) {
							            return (String) ref;
							          } else {
											        ByteString bs = (ByteString) ref;
											        String s = bs.toStringUtf8();
											        if (bs.isValidUtf8()) {
															          bookInfo_ = s;
															        }
											        return s;
											      }
						    }
			      @Override
			      public ByteString
			          getBookInfoBytes() {
				          Object ref = bookInfo_;
				          if (ref instanceof String) {
							            ByteString b = 
									              ByteString.copyFromUtf8((String) ref);
							            bookInfo_ = b;
							            return b;
							          } else {
											        return (ByteString) ref;
											      }
						    }

			      private void initFields() {
				          bookType_ = 0;
				          bookId_ = "";
				          bookName_ = "";
				          bookCataId_ = "";
				          bookCataInfo_ = "";
				          bookSubcataId_ = "";
				          bookSubcataInfo_ = "";
				          bookInfoId_ = "";
				          bookInfo_ = "";
						    }
			      /**
			       * -1 means not yet computed and 1 means initialized. No field is required, so
			       * the answer is always true.
			       */
			      private byte memoizedIsInitialized = -1;
			    @Override
			        public final boolean isInitialized() {
						      byte isInitialized = memoizedIsInitialized;
						      if (isInitialized != -1) return isInitialized == 1;

						      memoizedIsInitialized = 1;
						      return true;
						    }

			    @Override
			        public void writeTo(CodedOutputStream output)
					                            throws IOException {
								        // Computes and caches the size before any bytes are
								        // written. Fields are written in field-number order, with
								        // unknown fields last.
								        getSerializedSize();
								        if (((bitField0_ & 0x00000001) == 0x00000001)) {
											      output.writeInt32(1, bookType_);
											    }
								        if (((bitField0_ & 0x00000002) == 0x00000002)) {
											      output.writeBytes(2, getBookIdBytes());
											    }
								        if (((bitField0_ & 0x00000004) == 0x00000004)) {
											      output.writeBytes(3, getBookNameBytes());
											    }
								        if (((bitField0_ & 0x00000008) == 0x00000008)) {
											      output.writeBytes(4, getBookCataIdBytes());
											    }
								        if (((bitField0_ & 0x00000010) == 0x00000010)) {
											      output.writeBytes(5, getBookCataInfoBytes());
											    }
								        if (((bitField0_ & 0x00000020) == 0x00000020)) {
											      output.writeBytes(6, getBookSubcataIdBytes());
											    }
								        if (((bitField0_ & 0x00000040) == 0x00000040)) {
											      output.writeBytes(7, getBookSubcataInfoBytes());
											    }
								        if (((bitField0_ & 0x00000080) == 0x00000080)) {
											      output.writeBytes(8, getBookInfoIdBytes());
											    }
								        if (((bitField0_ & 0x00000100) == 0x00000100)) {
											      output.writeBytes(9, getBookInfoBytes());
											    }
								        getUnknownFields().writeTo(output);
								      }

			    /**
			     * -1 means not yet computed. The cache stays valid because a built message is
			     * never changed. The String/ByteString swaps in the getters do not change the
			     * encoded bytes.
			     */
			    private int memoizedSerializedSize = -1;
			    @Override
			      public int getSerializedSize() {
				          int size = memoizedSerializedSize;
				          if (size != -1) return size;

				          size = 0;
				          if (((bitField0_ & 0x00000001) == 0x00000001)) {
							            // An int32 takes a 1-byte tag plus its varint. A negative
							            // bookType is sign-extended to 10 varint bytes, so it
							            // costs 11 bytes in total. A value of 5 costs 2.
							            size += CodedOutputStream
									                .computeInt32Size(1, bookType_);
							          }
				          if (((bitField0_ & 0x00000002) == 0x00000002)) {
							            // Length-delimited size is tag + length varint + data. For
							            // example, a 5-byte bookId costs 1 + 1 + 5 = 7 bytes.
							            size += CodedOutputStream
									                .computeBytesSize(2, getBookIdBytes());
							          }
				          if (((bitField0_ & 0x00000004) == 0x00000004)) {
							            size += CodedOutputStream
									                .computeBytesSize(3, getBookNameBytes());
							          }
				          if (((bitField0_ & 0x00000008) == 0x00000008)) {
							            size += CodedOutputStream
									                .computeBytesSize(4, getBookCataIdBytes());
							          }
				          if (((bitField0_ & 0x00000010) == 0x00000010)) {
							            size += CodedOutputStream
									                .computeBytesSize(5, getBookCataInfoBytes());
							          }
				          if (((bitField0_ & 0x00000020) == 0x00000020)) {
							            size += CodedOutputStream
									                .computeBytesSize(6, getBookSubcataIdBytes());
							          }
				          if (((bitField0_ & 0x00000040) == 0x00000040)) {
							            size += CodedOutputStream
									                .computeBytesSize(7, getBookSubcataInfoBytes());
							          }
				          if (((bitField0_ & 0x00000080) == 0x00000080)) {
							            size += CodedOutputStream
									                .computeBytesSize(8, getBookInfoIdBytes());
							          }
				          if (((bitField0_ & 0x00000100) == 0x00000100)) {
							            size += CodedOutputStream
									                .computeBytesSize(9, getBookInfoBytes());
							          }
				          size += getUnknownFields().getSerializedSize();
				          memoizedSerializedSize = size;
				          return size;
				        }

			    @Override
			      protected Object writeReplace()
			          throws java.io.ObjectStreamException {
				          // Java serialization goes through the replacement object from the
				          // protobuf superclass, not through the fields of this class.
				          return super.writeReplace();
				        }

			      public static PbGsk$PbImMsgBook parseFrom(
					                  ByteString data)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(data);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(
					                  ByteString data,
					                  ExtensionRegistryLite extensionRegistry)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(data, extensionRegistry);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(byte[] data)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(data);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(
					                  byte[] data,
					                  ExtensionRegistryLite extensionRegistry)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(data, extensionRegistry);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(InputStream input)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(input);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(
					                  InputStream input,
					                  ExtensionRegistryLite extensionRegistry)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(input, extensionRegistry);
						          }
			      /**
			       * Reads a varint length prefix first, so several messages can be sent back to
			       * back on one stream.
			       */
			      public static PbGsk$PbImMsgBook parseDelimitedFrom(InputStream input)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseDelimitedFrom(input);
						          }
			      public static PbGsk$PbImMsgBook parseDelimitedFrom(
					                  InputStream input,
					                  ExtensionRegistryLite extensionRegistry)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseDelimitedFrom(input, extensionRegistry);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(
					                  CodedInputStream input)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(input);
						          }
			      public static PbGsk$PbImMsgBook parseFrom(
					                  CodedInputStream input,
					                  ExtensionRegistryLite extensionRegistry)
					              throws InvalidProtocolBufferException {
						            return PARSER.parseFrom(input, extensionRegistry);
						          }

			      public static PbGsk$PbImMsgBook$Builder newBuilder() { return PbGsk$PbImMsgBook$Builder.create(); }
			      @Override
			      public PbGsk$PbImMsgBook$Builder newBuilderForType() { return newBuilder(); }
			      public static PbGsk$PbImMsgBook$Builder newBuilder(PbGsk$PbImMsgBook prototype) {
					            // The new builder starts as a copy of the prototype's fields,
					            // has-bits and unknown fields. Changing the builder leaves the
					            // prototype as it was.
					            return newBuilder().mergeFrom(prototype);
					          }
			      @Override
			      public PbGsk$PbImMsgBook$Builder toBuilder() { return newBuilder(this); }

			    @Override
			        protected PbGsk$PbImMsgBook$Builder newBuilderForType(
						                GeneratedMessage$BuilderParent parent) {
								        PbGsk$PbImMsgBook$Builder builder = new PbGsk$PbImMsgBook$Builder(parent);
								        return builder;
								      }

			  static {
				    // This shared instance is returned for every getDefaultInstance call. It has
				    // no has-bits set and every field at its default.
				    defaultInstance = new PbGsk$PbImMsgBook(true);
					      defaultInstance.initFields();
					    }

			  // @@protoc_insertion_point(class_scope:PbImMsgBook)
			}
