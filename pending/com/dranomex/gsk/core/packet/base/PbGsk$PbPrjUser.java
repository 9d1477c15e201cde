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
import java.io.ObjectStreamException;

/**
 * Immutable project-user record. Every field is optional, and a present field n sets bit n-1 of
 * bitField0_.
 */
public  final class PbGsk$PbPrjUser extends  GeneratedMessage implements PbGsk$PbPrjUserOrBuilder   {
   
   
  /**
   * Copies the builder's unknown fields so fields this class does not define survive a rebuild.
   */
  private PbGsk$PbPrjUser(GeneratedMessage$Builder<?> builder ) {
  super( builder  );
  this.unknownFields = builder.getUnknownFields() ;
}
// Used only to create the shared default instance.
private PbGsk$PbPrjUser( boolean  noInit ) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

private final UnknownFieldSet unknownFields;
@Override  
public  final UnknownFieldSet getUnknownFields () 
{  return this.unknownFields ;}
/**
 * Reads fields until the input ends or an end-group tag appears. A field seen twice keeps its last
 * value, since each case simply overwrites.
 */
private PbGsk$PbPrjUser(CodedInputStream  input,
             ExtensionRegistryLite  extensionRegistry
    ) throws InvalidProtocolBufferException {

  // Absent fields must hold 0 or "" rather than null, because the getters return them without
  // checking the presence bit.
  initFields();
  UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder() ;
  
  try {
    boolean done =false;
    while(!done){
      // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, and 18 is field 2
      // as length-delimited bytes (2 << 3 | 2).
      int tag = input.readTag();
      switch(tag)
      {
      default:
             {
          // Unrecognised tags are kept in unknownFields. A false result means an end-group tag,
          // which ends this message.
          if(!parseUnknownField(input  ,unknownFields, 
                                        extensionRegistry  ,tag )){
            done =true ;
          }
        break;
      }
      // readTag returns 0 at the end of input.
      case 0 : 
         {
        done =true ;
        break;
      }
      case    8  : 
            {
        bitField0_ |=0x00000001;
        uid_  =  input.readInt32 ()       ;
        break;
      }
      case    18  : 
            {
        // Text is kept as raw bytes and decoded only when a String getter is first called.
        ByteString bs  = input.readBytes ()     ;
        bitField0_ |=0x00000002;
        name_ =bs ;
        break;
      }
      // 26, 34, 58 and 66 are fields 3, 4, 7 and 8 with wire type 2.
      case    26  : 
            {
        ByteString bs  = input.readBytes ()     ;
        bitField0_ |=0x00000004;
        phone_ =bs ;
        break;
      }
      case    34  : 
            {
        ByteString bs  = input.readBytes ()     ;
        bitField0_ |=0x00000008;
        jobType_ =bs ;
        break;
      }
      // 40 is field 5 as a varint (5 << 3 | 0), and 48 is field 6.
      case    40  : 
            {
        bitField0_ |=0x00000010;
        addTime_  =  input.readInt32 ()       ;
        break;
      }
      case    48  : 
            {
        bitField0_ |=0x00000020;
        taskOperateStatus_  =  input.readInt32 ()       ;
        break;
      }
      case    58  : 
            {
        ByteString bs  = input.readBytes ()     ;
        bitField0_ |=0x00000040;
        joinContent_ =bs ;
        break;
      }
      case    66  : 
            {
        ByteString bs  = input.readBytes ()     ;
        bitField0_ |=0x00000080;
        namePinyin_ =bs ;
        break;
      }
      }
    }
  }  catch  (InvalidProtocolBufferException  e){
    // Attaches the partly read message so callers can see what was parsed before the error.
    throw e.setUnfinishedMessage (this)  ;
  }
  catch  (java.io.IOException e){
    // Plain I/O errors are rethrown as the exception type the parser declares.
    throw new InvalidProtocolBufferException  
          (e.getMessage()).setUnfinishedMessage(this)  ;
  }
  finally {
    // Runs on success and failure alike, so the unfinished message passed on above also carries
    // its unknown fields.
    this.unknownFields =unknownFields.build()  ;
    makeExtensionsImmutable() ;
  }
}

  
public static final Descriptors$Descriptor getDescriptor() {
    return PbGsk.internal_static_PbPrjUser_descriptor ;
  }
  
@Override  
protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    

    return PbGsk.internal_static_PbPrjUser_fieldAccessorTable 
          .ensureFieldAccessorsInitialized(PbGsk$PbPrjUser
    .class, PbGsk$PbPrjUser$Builder.class)  ;
  }

  
/**
 * parsePartialFrom skips the required-field check. The parseFrom helpers run it, and here it
 * always passes since no field is required.
 */
public static Parser<PbGsk$PbPrjUser>  PARSER  =new  AbstractParser<PbGsk$PbPrjUser>  (){
          @Override    
public PbGsk$PbPrjUser  parsePartialFrom  (CodedInputStream  input,
                 ExtensionRegistryLite  extensionRegistry)  
            throws  InvalidProtocolBufferException { 
      return new PbGsk$PbPrjUser( input,extensionRegistry) ;}
} ;
  @Override    
public  Parser<PbGsk$PbPrjUser>   getParserForType (){
   return   PARSER ;
    }
 /**
  * Presence bits run from 0x01 for uid to 0x80 for namePinyin. The has methods and writing depend
  * on these, not on field values, so a field set to 0 or "" is still sent.
  */
 int             bitField0_                  ;
public static final int UID_FIELD_NUMBER   =1          ;      
int           uid_                ;
        
public boolean hasUid() {
    return ((bitField0_)&(0x00000001))==(0x00000001);}
        
public int getUid() {
    return uid_;}

public static final int NAME_FIELD_NUMBER   =2          ;      
/**
 * Holds either a ByteString from the wire or a decoded String. The other text fields work the same
 * way.
 */
Object         name_               ;
        
public boolean hasName() {
    return ((bitField0_)&(0x00000002))==(0x00000002);}
        
public String getName() {
    Object ref = name_   ;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8() ;
        // Caches the String only when the bytes are valid UTF-8. Otherwise the original bytes
        // stay, so re-serialising does not replace them with substitution characters.
        if (bs.isValidUtf8()) {
          name_   = s;
        }
        return s;
    }
}        
/**
 * Encodes and caches the bytes for writeTo and getSerializedSize. A later getName then decodes
 * them again.
 */
public ByteString getNameBytes() {
    Object ref = name_   ;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      
          name_   = b;
      return b;
    } else {
      return (ByteString) ref;
    }
}    

public static final int PHONE_FIELD_NUMBER   =3          ;      
Object          phone_              ;
        
public boolean hasPhone() {
    return ((bitField0_)&(0x00000004))==(0x00000004);}
        
public String getPhone() {
    Object ref = phone_   ;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8() ;
        if (bs.isValidUtf8()) {
          phone_   = s;
        }
        return s;
    }
}        
public ByteString getPhoneBytes() {
    Object ref = phone_   ;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      
          phone_   = b;
      return b;
    } else {
      return (ByteString) ref;
    }
}    

public static final int JOBTYPE_FIELD_NUMBER   =4          ;      
Object         jobType_            ;
        
public boolean hasJobType() {
    return ((bitField0_)&(0x00000008))==(0x00000008);}
        
public String getJobType() {
    Object ref = jobType_   ;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8() ;
        if (bs.isValidUtf8()) {
          jobType_   = s;
        }
        return s;
    }
}        
public ByteString getJobTypeBytes() {
    Object ref = jobType_   ;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      
          jobType_   = b;
      return b;
    } else {
      return (ByteString) ref;
    }
}    

public static final int ADDTIME_FIELD_NUMBER   =5          ;      
int            addTime_            ;
        
public boolean hasAddTime() {
    return ((bitField0_)&(0x00000010))==(0x00000010);}
        
public int getAddTime() {
    return addTime_;}

public static final int TASKOPERATESTATUS_FIELD_NUMBER  
                        =6          ;      
int            taskOperateStatus_  ;
        
public boolean hasTaskOperateStatus() {
    return ((bitField0_)&(0x00000020))==(0x00000020);}
        
public int getTaskOperateStatus() {
    return taskOperateStatus_;}

public static final int JOINCONTENT_FIELD_NUMBER  
                        =7          ;      
Object         joinContent_        ;
        
public boolean hasJoinContent() {
    return ((bitField0_)&(0x00000040))==(0x00000040);}
        
public String getJoinContent() {
    Object ref = joinContent_   ;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8() ;
        if (bs.isValidUtf8()) {
          joinContent_   = s;
        }
        return s;
    }
}        
public ByteString getJoinContentBytes() {
    Object ref = joinContent_   ;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      
          joinContent_   = b;
      return b;
    } else {
      return (ByteString) ref;
    }
}    

public static final int NAMEPINYIN_FIELD_NUMBER  
                        =8          ;      
Object        namePinyin_         ;
        
public boolean hasNamePinyin() {
    return ((bitField0_)&(0x00000080))==(0x00000080);}
        
public String getNamePinyin() {
    Object ref = namePinyin_   ;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8() ;
        if (bs.isValidUtf8()) {
          namePinyin_   = s;
        }
        return s;
    }
}        
public ByteString getNamePinyinBytes() {
    Object ref = namePinyin_   ;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      
          namePinyin_   = b;
      return b;
    } else {
      return (ByteString) ref;
    }
}  


  
/**
 * Sets defaults for all fields and leaves the presence bits clear.
 */
private void initFields() {
  uid_                = 0;
  name_               = "";
  phone_              = "";
  jobType_            = "";
  addTime_            = 0;
  taskOperateStatus_  = 0;
  joinContent_        = "";
  namePinyin_         = "";
}

public static PbGsk$PbPrjUser parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
public static PbGsk$PbPrjUser parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
public static PbGsk$PbPrjUser parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
public static PbGsk$PbPrjUser parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
public static PbGsk$PbPrjUser parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
public static PbGsk$PbPrjUser parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
public static PbGsk$PbPrjUser parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
public static PbGsk$PbPrjUser parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
public static PbGsk$PbPrjUser parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
public static PbGsk$PbPrjUser parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  
public static PbGsk$PbPrjUser$Builder newBuilder() {
    return PbGsk$PbPrjUser$Builder
  .create();
  }
  
public PbGsk$PbPrjUser$Builder newBuilderForType() {
    return newBuilder();}

  
public static PbGsk$PbPrjUser$Builder newBuilder(
      PbGsk$PbPrjUser prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
public PbGsk$PbPrjUser$Builder toBuilder() {
    return newBuilder(this);}
  @Override
  protected PbGsk$PbPrjUser$Builder newBuilderForType(
      GeneratedMessage$BuilderParent  parent){
    PbGsk$PbPrjUser$Builder builder =
        new PbGsk$PbPrjUser$Builder(parent) ;
    return builder;
  }

/**
 * Built with the noInit constructor and filled in by the static block below. It is shared by all
 * callers.
 */
private static final PbGsk$PbPrjUser defaultInstance = new PbGsk$PbPrjUser(true);
static {
    defaultInstance.initFields();
  }
  
public static PbGsk$PbPrjUser getDefaultInstance() {
    return defaultInstance  ;}
  
public PbGsk$PbPrjUser getDefaultInstanceForType() {
    return defaultInstance  ;}


/**
 * -1 means not yet computed, 0 means false and 1 means true.
 */
private byte memoizedIsInitialized = -1;

/**
 * With no required fields, this always ends up true.
 */
public final  boolean isInitialized() {
    byte isInitialized =  memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    memoizedIsInitialized = 1;
      return true;
  }
  
@Override  
public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order, with unknown fields last.
    if (((bitField0_) & (0x00000001))==(0x00000001)) {
      output.writeInt32 (1,uid_);
    }
    if (((bitField0_) & (0x00000002))==(0x00000002)) {
      output.writeBytes (2,getNameBytes());
    }
    if (((bitField0_) & (0x00000004))==(0x00000004)) {
      output.writeBytes (3,getPhoneBytes());
    }
    if (((bitField0_) & (0x00000008))==(0x00000008)) {
      output.writeBytes (4,getJobTypeBytes());
    }
    if (((bitField0_) & (0x00000010))==(0x00000010)) {
      output.writeInt32 (5,addTime_);
    }
    if (((bitField0_) & (0x00000020))==(0x00000020)) {
      output.writeInt32 (6,taskOperateStatus_);
    }
    if (((bitField0_) & (0x00000040))==(0x00000040)) {
      output.writeBytes (7,getJoinContentBytes());
    }
    if (((bitField0_) & (0x00000080))==(0x00000080)) {
      output.writeBytes (8,getNamePinyinBytes());
    }
    // Unknown fields are written back unchanged, so data for fields this class lacks is passed on.
    getUnknownFields().writeTo(output);
  }
  
/**
 * -1 means not computed yet. Caching holds because the message cannot change after construction.
 */
private int memoizedSerializedSize = -1;

@Override    
public int getSerializedSize() {
  int size =  memoizedSerializedSize;
  if (size != -1)
   return size;

  size =  0;
  if (((bitField0_) & (0x00000001))==(0x00000001)) {
    // Size is tag plus varint, so uid 300 takes 1 + 2 = 3 bytes. A negative int32 is sign-extended
    // to a 10-byte varint, 11 bytes in all.
    size +=CodedOutputStream.computeInt32Size (1,uid_);
  }
  if (((bitField0_) & (0x00000002))==(0x00000002)) {
    // Size is tag, length prefix and bytes, so a 5-byte name takes 1 + 1 + 5 = 7 bytes.
    size +=CodedOutputStream.computeBytesSize (2,getNameBytes());
  }
  if (((bitField0_) & (0x00000004))==(0x00000004)) {
    size +=CodedOutputStream.computeBytesSize (3,getPhoneBytes());
  }
  if (((bitField0_) & (0x00000008))==(0x00000008)) {
    size +=CodedOutputStream.computeBytesSize (4,getJobTypeBytes());
  }
  if (((bitField0_) & (0x00000010))==(0x00000010)) {
    size +=CodedOutputStream.computeInt32Size (5,addTime_);
  }
  if (((bitField0_) & (0x00000020))==(0x00000020)) {
    size +=CodedOutputStream.computeInt32Size (6,taskOperateStatus_);
  }
  if (((bitField0_) & (0x00000040))==(0x00000040)) {
    size +=CodedOutputStream.computeBytesSize (7,getJoinContentBytes());
  }
  if (((bitField0_) & (0x00000080))==(0x00000080)) {
    size +=CodedOutputStream.computeBytesSize (8,getNamePinyinBytes());
  }
  size += getUnknownFields().getSerializedSize();
  memoizedSerializedSize =  size;
  return size;
}

private static final long serialVersionUID  =  0L;

/**
 * Delegates to the base class so Java serialization stores the message in its encoded form.
 */
@Override
protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }
}
