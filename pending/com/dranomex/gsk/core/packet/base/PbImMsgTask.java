package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class PbImMsgTask extends com.google.protobuf.GeneratedMessage
	      implements PbImMsgTaskOrBuilder {
	    // Use PbImMsgTask.newBuilder() to construct.
		PbImMsgTask(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
	      super(builder);
	      // Keeps the unknown fields gathered by the builder, so they are written out with this
	      // message.
	      this.unknownFields = builder.getUnknownFields();
	    }
	    /**
	     * Used only for the default instance. It skips field setup, which the static block then
	     * does through initFields.
	     */
	    private PbImMsgTask(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

	    private static final PbImMsgTask defaultInstance = new PbImMsgTask(true);
	    static {
	      defaultInstance.initFields();
	    }
	    public static PbImMsgTask getDefaultInstance() {
	      return defaultInstance;
	    }

	    public PbImMsgTask getDefaultInstanceForType() {
	      return defaultInstance;
	    }

	    private final com.google.protobuf.UnknownFieldSet unknownFields;
	    @Override
	    public final com.google.protobuf.UnknownFieldSet
	        getUnknownFields() {
	      return this.unknownFields;
	    }
	    PbImMsgTask(
	        com.google.protobuf.CodedInputStream input,
	        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      // Starts from the defaults, so fields absent from the input read as "", 0 or an empty
	      // list.
	      initFields();
	      int mutable_bitField0_ = 0;
	      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
	          com.google.protobuf.UnknownFieldSet.newBuilder();
	      try {
	        boolean done = false;
	        while (!done) {
	          // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3 | 2 is
	          // length-delimited field 1, and 24 = 3<<3 | 0 is varint field 3. Tag 0 means the
	          // input is exhausted.
	          int tag = input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            default: {
	              // Unrecognised fields are kept in unknownFields so they are written back out by
	              // writeTo. A false result means an end-group tag, which also ends this message.
	              if (!parseUnknownField(input, unknownFields,
	                                     extensionRegistry, tag)) {
	                done = true;
	              }
	              break;
	            }
	            case 10: {
	              bitField0_ |= 0x00000001;
	              taskId_ = input.readBytes();
	              break;
	            }
	            case 18: {
	              bitField0_ |= 0x00000002;
	              prjId_ = input.readBytes();
	              break;
	            }
	            case 24: {
	              bitField0_ |= 0x00000004;
	              taskType_ = input.readInt32();
	              break;
	            }
	            case 34: {
	              bitField0_ |= 0x00000008;
	              taskDesc_ = input.readBytes();
	              break;
	            }
	            case 40: {
	              bitField0_ |= 0x00000010;
	              taskDescType_ = input.readInt32();
	              break;
	            }
	            case 50: {
	              bitField0_ |= 0x00000020;
	              position_ = input.readBytes();
	              break;
	            }
	            case 56: {
	              // The list starts as the shared immutable empty list from initFields, so the
	              // first element of field 7 in this parse must swap in a fresh ArrayList before
	              // add. The local mutable_bitField0_ records that swap. Its bit 0x40 is separate
	              // from the 0x40 presence bit of operateType in bitField0_, so the two must not
	              // be merged.
	              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
	            	  receiverUin_ = new java.util.ArrayList<Integer>();
	                mutable_bitField0_ |= 0x00000040;
	              }
	              receiverUin_.add(input.readInt32());
	              break;
	            }
	            case 58: {
	              // Packed form of field 7 (tag 58 = 7<<3 | 2) is a length prefix followed by
	              // back-to-back varints. pushLimit bounds the reads to that length, so the loop
	              // cannot run into the next field.
	              int length = input.readRawVarint32();
	              int limit = input.pushLimit(length);
	              // A zero-length packed payload allocates nothing and leaves the empty list in
	              // place. The loop below then does not run, so nothing is added to the immutable
	              // list.
	              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
	            	   receiverUin_ = new java.util.ArrayList<Integer>();
	                mutable_bitField0_ |= 0x00000040;
	              }
	              while (input.getBytesUntilLimit() > 0) {
	            	  receiverUin_.add(input.readInt32());
	              }
	              // Restores the outer limit saved by pushLimit; without it the rest of the
	              // message would look empty.
	              input.popLimit(limit);
	              break;
	            }
	            case 64: {
	              bitField0_ |= 0x00000040;
	              operateType_ = input.readInt32();
	              break;
	            }
	            case 74: {
	              bitField0_ |= 0x00000080;
	              assignDesc_ = input.readBytes();
	              break;
	            }
	            case 80: {
	              bitField0_ |= 0x00000100;
	              taskEnd_ = input.readInt32();
	              break;
	            }
	            case 88: {
	              bitField0_ |= 0x00000200;
	              taskStatus_ = input.readInt32();
	              break;
	            }
	            case 96: {
	              bitField0_ |= 0x00000400;
	              operateStatus_ = input.readInt32();
	              break;
	            }
	            case 104: {
	              // Same swap for field 13 (tag 104 = 13<<3 | 0). Mutable bit 0x1000 here is
	              // unrelated to the 0x1000 presence bit of attachCount.
	              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
	            	  operateUin_ = new java.util.ArrayList<Integer>();
	                mutable_bitField0_ |= 0x00001000;
	              }
	              operateUin_.add(input.readInt32());
	              break;
	            }
	            case 106: {
	              // Packed field 13 (tag 106 = 13<<3 | 2), bounded the same way as field 7.
	              int length = input.readRawVarint32();
	              int limit = input.pushLimit(length);
	              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000) && input.getBytesUntilLimit() > 0) {
	            	  operateUin_ = new java.util.ArrayList<Integer>();
	                mutable_bitField0_ |= 0x00001000;
	              }
	              while (input.getBytesUntilLimit() > 0) {
	            	  operateUin_.add(input.readInt32());
	              }
	              input.popLimit(limit);
	              break;
	            }
	            case 112: {
	              bitField0_ |= 0x00000800;
	              attachPlaytime_ = input.readInt32();
	              break;
	            }
	            case 120: {
	              bitField0_ |= 0x00001000;
	              attachCount_ = input.readInt32();
	              break;
	            }
	            // 128 = 16<<3 | 0 is the first tag here that needs two varint bytes on the wire.
	            case 128: {
	              bitField0_ |= 0x00002000;
	              jobType_ = input.readInt32();
	              break;
	            }
	          }
	        }
	      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
	        throw e.setUnfinishedMessage(this);
	      } catch (java.io.IOException e) {
	        throw new com.google.protobuf.InvalidProtocolBufferException(
	            e.getMessage()).setUnfinishedMessage(this);
	      } finally {
	        // Runs even when parsing fails, so the partial message attached to the exception also
	        // exposes only unmodifiable lists. A list not touched in this parse is still the
	        // immutable empty list and needs no wrapping.
	        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
	        	receiverUin_ = java.util.Collections.unmodifiableList(receiverUin_);
	        }
	        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
	        	operateUin_ = java.util.Collections.unmodifiableList(operateUin_);
	        }
	        this.unknownFields = unknownFields.build();
	        makeExtensionsImmutable();
	      }
	    }
	    public static final com.google.protobuf.Descriptors.Descriptor
	        getDescriptor() {
	      return PbGsk.internal_static_PbImMsgTask_descriptor;
	    }

	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      return PbGsk.internal_static_PbImMsgTask_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              PbImMsgTask.class, PbImMsgTaskBuilder.class);
	    }

	    public static Parser<PbImMsgTask> PARSER =
	        new PbImMsgTaskParser();

	    @Override
	    public Parser<PbImMsgTask> getParserForType() {
	    	return PARSER;
	    }

	    /**
	     * Presence bits for the optional fields. Repeated fields take no bit, so bit positions
	     * stop matching field numbers after field 6: operateType (field 8) is 0x40 and jobType
	     * (field 16) is 0x2000. An absent int field reads as 0, and only its has method tells that
	     * apart from an explicit 0.
	     */
	    int bitField0_;
	    // optional string taskId = 1;
	    public static final int TASKID_FIELD_NUMBER = 1;
	    /**
	     * Holds either a String or a ByteString, and the getters below convert and cache in place.
	     * The other string fields work the same way.
	     */
	    Object taskId_;
	    /**
	     * <code>optional string taskId = 1;</code>
	     */
	    public boolean hasTaskId() {
	      return ((bitField0_ & 0x00000001) == 0x00000001);
	    }
	    /**
	     * <code>optional string taskId = 1;</code>
	     */
	    public String getTaskId() {
	    	Object ref = taskId_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	    	  ByteString bs = 
	            (ByteString) ref;
	    	  String s = bs.toStringUtf8();
	        // The String is cached only when the bytes are valid UTF-8. Otherwise the field keeps
	        // the raw bytes, so getTaskIdBytes and writeTo still emit exactly what was received,
	        // while this call returns the decoded text with replacement characters.
	        if (bs.isValidUtf8()) {
	          taskId_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string taskId = 1;</code>
	     */
	    public ByteString
	        getTaskIdBytes() {
	      Object ref = taskId_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8(
	                (String) ref);
	        // Caches the encoded form so that sizing and writing do not encode again. A later
	        // getTaskId call decodes once more.
	        taskId_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    // optional string prjId = 2;
	    public static final int PRJID_FIELD_NUMBER = 2;
	    Object prjId_;
	    /**
	     * <code>optional string prjId = 2;</code>
	     */
	    public boolean hasPrjId() {
	      return ((bitField0_ & 0x00000002) == 0x00000002);
	    }
	    /**
	     * <code>optional string prjId = 2;</code>
	     */
	    public String getPrjId() {
	    	Object ref = prjId_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	    	  ByteString bs = 
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) {
	          prjId_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string prjId = 2;</code>
	     */
	    public ByteString
	        getPrjIdBytes() {
	      Object ref = prjId_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8(
	                (String) ref);
	        prjId_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }
	    
	    // optional int32 taskType = 3;
	    public static final int TASKTYPE_FIELD_NUMBER = 3;
	    int taskType_;
	    /**
	     * <code>optional int32 taskType = 3;</code>
	     */
	    public boolean hasTaskType() {
	      return ((bitField0_ & 0x00000004) == 0x00000004);
	    }
	    /**
	     * <code>optional int32 taskType = 3;</code>
	     */
	    public int getTaskType() {
	      return taskType_;
	    }
	    
	    // optional string taskDesc = 4;
	    public static final int TASKDESC_FIELD_NUMBER = 4;
	    Object taskDesc_;
	    /**
	     * <code>optional string taskDesc = 4;</code>
	     */
	    public boolean hasTaskDesc() {
	      return ((bitField0_ & 0x00000008) == 0x00000008);
	    }
	    /**
	     * <code>optional string taskDesc = 4;</code>
	     */
	    public String getTaskDesc() {
	    	Object ref = taskDesc_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	    	  ByteString bs = 
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) {
	          taskDesc_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string taskDesc = 4;</code>
	     */
	    public ByteString
	        getTaskDescBytes() {
	      Object ref = taskDesc_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8(
	                (String) ref);
	        taskDesc_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }
	    
	    // optional int32 taskDescType = 5;
	    public static final int TASKDESCTYPE_FIELD_NUMBER = 5;
	    int taskDescType_;
	    /**
	     * <code>optional int32 taskDescType = 5;</code>
	     */
	    public boolean hasTaskDescType() {
	      return ((bitField0_ & 0x00000010) == 0x00000010);
	    }
	    /**
	     * <code>optional int32 taskDescType = 5;</code>
	     */
	    public int getTaskDescType() {
	      return taskDescType_;
	    }
	    
	    // optional string position = 6;
	    public static final int POSITION_FIELD_NUMBER = 6;
	    Object position_;
	    /**
	     * <code>optional string position = 6;</code>
	     */
	    public boolean hasPosition() {
	      return ((bitField0_ & 0x00000020) == 0x00000020);
	    }
	    /**
	     * <code>optional string position = 6;</code>
	     */
	    public String getPosition() {
	    		Object ref = position_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	    	  ByteString bs = 
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) {
	          position_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string position = 6;</code>
	     */
	    public ByteString
	        getPositionBytes() {
	      Object ref = position_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8(
	                (String) ref);
	        position_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }
	    
	    // repeated int32 receiverUin = 7;
	    public static final int RECEIVERUIN_FIELD_NUMBER = 7;
	    List<Integer> receiverUin_;
	    /**
	     * <code>repeated int32 receiverUin = 7;</code>
	     */
	    public List<Integer>
	        getReceiverUinList() {
	      return receiverUin_;
	    }
	    /**
	     * <code>repeated int32 receiverUin = 7;</code>
	     */
	    public int getReceiverUinCount() {
	      return receiverUin_.size();
	    }
	    /**
	     * <code>repeated int32 receiverUin = 7;</code>
	     */
	    public int getReceiverUin(int index) {
	      // The value is unboxed. An index outside 0 to count-1 throws IndexOutOfBoundsException
	      // from List.get.
	      return receiverUin_.get(index);
	    }
	    
	    // optional int32 operateType = 8;
	    public static final int OPERATETYPE_FIELD_NUMBER = 8;
	    int operateType_;
	    /**
	     * <code>optional int32 operateType = 8;</code>
	     */
	    public boolean hasOperateType() {
	      return ((bitField0_ & 0x00000040) == 0x00000040);
	    }
	    /**
	     * <code>optional int32 operateType = 8;</code>
	     */
	    public int getOperateType() {
	      return operateType_;
	    }
	    
	    // optional string assignDesc = 9;
	    public static final int ASSIGNDESC_FIELD_NUMBER = 9;
	    Object assignDesc_;
	    /**
	     * <code>optional string assignDesc = 9;</code>
	     */
	    public boolean hasAssignDesc() {
	      return ((bitField0_ & 0x00000080) == 0x00000080);
	    }
	    /**
	     * <code>optional string assignDesc = 9;</code>
	     */
	    public String getAssignDesc() {
	    		Object ref = assignDesc_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	    	  ByteString bs = 
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) {
	          assignDesc_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string assignDesc = 9;</code>
	     */
	    public ByteString
	        getAssignDescBytes() {
	      Object ref = assignDesc_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8(
	                (String) ref);
	        assignDesc_ = b;
	        return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 taskEnd = 10;
		public static final int TASKEND_FIELD_NUMBER = 10;
		int taskEnd_;

		/**
		 * <code>optional int32 taskEnd = 10;</code>
		 */
		public boolean hasTaskEnd() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * <code>optional int32 taskEnd = 10;</code>
		 */
		public int getTaskEnd() {
			return taskEnd_;
		}

		// optional int32 taskStatus = 11;
		public static final int TASKSTATUS_FIELD_NUMBER = 11;
		int taskStatus_;

		/**
		 * <code>optional int32 taskStatus = 11;</code>
		 */
		public boolean hasTaskStatus() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * <code>optional int32 taskStatus = 11;</code>
		 */
		public int getTaskStatus() {
			return taskStatus_;
		}

		// optional int32 operateStatus = 12;
		public static final int OPERATESTATUS_FIELD_NUMBER = 12;
		int operateStatus_;

		/**
		 * <code>optional int32 operateStatus = 12;</code>
		 */
		public boolean hasOperateStatus() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		/**
		 * <code>optional int32 operateStatus = 12;</code>
		 */
		public int getOperateStatus() {
			return operateStatus_;
		}

		// repeated int32 operateUin = 13;
		public static final int OPERATEUIN_FIELD_NUMBER = 13;
		List<Integer> operateUin_;

		/**
		 * <code>repeated int32 operateUin = 13;</code>
		 */
		public List<Integer> getOperateUinList() {
			return operateUin_;
		}

		/**
		 * <code>repeated int32 operateUin = 13;</code>
		 */
		public int getOperateUinCount() {
			return operateUin_.size();
		}

		/**
		 * <code>repeated int32 operateUin = 13;</code>
		 */
		public int getOperateUin(int index) {
			return operateUin_.get(index);
		}

		// optional int32 attachPlaytime = 14;
		public static final int ATTACHPLAYTIME_FIELD_NUMBER = 14;
		int attachPlaytime_;

		/**
		 * <code>optional int32 attachPlaytime = 14;</code>
		 */
		public boolean hasAttachPlaytime() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		/**
		 * <code>optional int32 attachPlaytime = 14;</code>
		 */
		public int getAttachPlaytime() {
			return attachPlaytime_;
		}
		
		// optional int32 attachCount = 15;
		public static final int ATTACHCOUNT_FIELD_NUMBER = 15;
		int attachCount_;

		/**
		 * <code>optional int32 attachCount = 15;</code>
		 */
		public boolean hasAttachCount() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		/**
		 * <code>optional int32 attachCount = 15;</code>
		 */
		public int getAttachCount() {
			return attachCount_;
		}
		
		// optional int32 jobType = 16;
		public static final int JOBTYPE_FIELD_NUMBER = 16;
		int jobType_;

		/**
		 * <code>optional int32 jobType = 16;</code>
		 */
		public boolean hasJobType() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		/**
		 * <code>optional int32 jobType = 16;</code>
		 */
		public int getJobType() {
			return jobType_;
		}

	    private void initFields() {
	    	taskId_ = "";
	    	prjId_ = "";
	      taskType_ = 0;
	    	  taskDesc_ = "";
	      taskDescType_ = 0;
	    	  position_ = "";
	      // Shared immutable empty list; the parser swaps in its own ArrayList before adding.
	      receiverUin_ = Collections.emptyList();
	      operateType_ = 0;
	    	  assignDesc_ = "";
	      taskEnd_ = 0;
	      taskStatus_ = 0;
	      operateStatus_ = 0;
	      operateUin_ = Collections.emptyList();
	      attachPlaytime_ = 0;
	      attachCount_ = 0;
	      jobType_ = 0;
	    }
	    /**
	     * -1 means not yet checked and 1 means initialized. No field is required, so the check
	     * always ends true.
	     */
	    private byte memoizedIsInitialized = -1;
	    public final boolean isInitialized() {
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized == 1) return true;
	      if (isInitialized == 0) return false;

	      memoizedIsInitialized = 1;
	      return true;
	    }

	    public void writeTo(com.google.protobuf.CodedOutputStream output)
	                        throws java.io.IOException {
	      // Fills memoizedSerializedSize before any bytes are written; the returned value is not
	      // used here.
	      getSerializedSize();
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        // The bytes form is written, so a value that was never valid UTF-8 goes out unchanged.
	        output.writeBytes(1, getTaskIdBytes());
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        output.writeBytes(2, getPrjIdBytes());
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        output.writeInt32(3, taskType_);
	      }
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	        output.writeBytes(4, getTaskDescBytes());
	      }
	      if (((bitField0_ & 0x00000010) == 0x00000010)) {
	        output.writeInt32(5, taskDescType_);
	      }
	      if (((bitField0_ & 0x00000020) == 0x00000020)) {
	        output.writeBytes(6, getPositionBytes());
	      }
	      // Always written unpacked, one tag per element, whichever form the input used, and the
	      // parser accepts both forms. An empty list writes nothing.
	      for (int i = 0; i < receiverUin_.size(); i++) {
	        output.writeInt32(7, receiverUin_.get(i));
	      }
	      if (((bitField0_ & 0x00000040) == 0x00000040)) {
	        output.writeInt32(8, operateType_);
	      }
	      if (((bitField0_ & 0x00000080) == 0x00000080)) {
	        output.writeBytes(9, getAssignDescBytes());
	      }
	      if (((bitField0_ & 0x00000100) == 0x00000100)) {
	        output.writeInt32(10, taskEnd_);
	      }
	      if (((bitField0_ & 0x00000200) == 0x00000200)) {
	        output.writeInt32(11, taskStatus_);
	      }
	      if (((bitField0_ & 0x00000400) == 0x00000400)) {
	        output.writeInt32(12, operateStatus_);
	      }
	      for (int i = 0; i < operateUin_.size(); i++) {
	        output.writeInt32(13, operateUin_.get(i));
	      }
	      if (((bitField0_ & 0x00000800) == 0x00000800)) {
	        output.writeInt32(14, attachPlaytime_);
	      }
	      if (((bitField0_ & 0x00001000) == 0x00001000)) {
	        output.writeInt32(15, attachCount_);
	      }
	      if (((bitField0_ & 0x00002000) == 0x00002000)) {
	        output.writeInt32(16, jobType_);
	      }
	      // Unknown fields kept from parsing are written last, after every known field.
	      getUnknownFields().writeTo(output);
	    }

	    /**
	     * -1 means not yet computed. The cached value is never cleared, so it relies on the
	     * message not changing after the first call.
	     */
	    private int memoizedSerializedSize = -1;
	    public int getSerializedSize() {
	      int size = memoizedSerializedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeBytesSize(1, getTaskIdBytes());
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeBytesSize(2, getPrjIdBytes());
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(3, taskType_);
	      }
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeBytesSize(4, getTaskDescBytes());
	      }
	      if (((bitField0_ & 0x00000010) == 0x00000010)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(5, taskDescType_);
	      }
	      if (((bitField0_ & 0x00000020) == 0x00000020)) {
	          size += com.google.protobuf.CodedOutputStream
		          .computeBytesSize(6, getPositionBytes());
		      }
	      {
	        int dataSize = 0;
	        for (int i = 0; i < receiverUin_.size(); i++) {
	          dataSize += com.google.protobuf.CodedOutputStream
	            .computeInt32SizeNoTag(receiverUin_.get(i));
	        }
	        size += dataSize;
	        // Each element costs one tag byte, because tag 56 is below 128 and fits in one varint
	        // byte. For receiverUin [5, 300] that is 1 + 2 data bytes plus 2 tag bytes, 5 in all.
	        // A negative value takes 10 data bytes, because int32 is sign-extended to 64 bits on
	        // the wire.
	        size += 1 * getReceiverUinList().size();
	      }
	      if (((bitField0_ & 0x00000040) == 0x00000040)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(8, operateType_);
	      }
	      if (((bitField0_ & 0x00000080) == 0x00000080)) {
	          size += com.google.protobuf.CodedOutputStream
		          .computeBytesSize(9, getAssignDescBytes());
		      }
	      if (((bitField0_ & 0x00000100) == 0x00000100)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(10, taskEnd_);
	      }
	      if (((bitField0_ & 0x00000200) == 0x00000200)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(11, taskStatus_);
	      }
	      if (((bitField0_ & 0x00000400) == 0x00000400)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(12, operateStatus_);
	      }
	      {
		        int dataSize = 0;
		        for (int i = 0; i < operateUin_.size(); i++) {
		          dataSize += com.google.protobuf.CodedOutputStream
		            .computeInt32SizeNoTag(operateUin_.get(i));
		        }
		        size += dataSize;
		        // Tag 104 is also below 128, so again one tag byte per element.
		        size += 1 * getOperateUinList().size();
		      }
	      if (((bitField0_ & 0x00000800) == 0x00000800)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(14, attachPlaytime_);
	      }
	      if (((bitField0_ & 0x00001000) == 0x00001000)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(15, attachCount_);
	      }
	      if (((bitField0_ & 0x00002000) == 0x00002000)) {
	        size += com.google.protobuf.CodedOutputStream
	          .computeInt32Size(16, jobType_);
	      }
	      size += getUnknownFields().getSerializedSize();
	      memoizedSerializedSize = size;
	      return size;
	    }

	    private static final long serialVersionUID = 0L;
	    @Override
	    protected Object writeReplace()
	        throws java.io.ObjectStreamException {
	      return super.writeReplace();
	    }

	    public static PbImMsgTask parseFrom(
	        ByteString data)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static PbImMsgTask parseFrom(
	        ByteString data,
	        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static PbImMsgTask parseFrom(byte[] data)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static PbImMsgTask parseFrom(
	        byte[] data,
	        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static PbImMsgTask parseFrom(java.io.InputStream input)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(input);
	    }
	    public static PbImMsgTask parseFrom(
	        java.io.InputStream input,
	        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    public static PbImMsgTask parseDelimitedFrom(java.io.InputStream input)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static PbImMsgTask parseDelimitedFrom(
	        java.io.InputStream input,
	        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static PbImMsgTask parseFrom(
	        com.google.protobuf.CodedInputStream input)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(input);
	    }
	    public static PbImMsgTask parseFrom(
	        com.google.protobuf.CodedInputStream input,
	        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	        throws com.google.protobuf.InvalidProtocolBufferException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static PbImMsgTaskBuilder newBuilder() { return PbImMsgTaskBuilder.create(); }
	    public PbImMsgTaskBuilder newBuilderForType() { return newBuilder(); }
	    public static PbImMsgTaskBuilder newBuilder(PbImMsgTask prototype) {
	      // Merges the prototype's fields into a fresh builder.
	      return newBuilder().mergeFrom(prototype);
	    }
	    public PbImMsgTaskBuilder toBuilder() { return newBuilder(this); }

	    @Override
	    protected PbImMsgTaskBuilder newBuilderForType(
	        BuilderParent parent) {
	    	PbImMsgTaskBuilder builder = new PbImMsgTaskBuilder(parent);
	      return builder;
	    }
}
