package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Message content type. Here index and wire number are the same for every constant (0-5), but the
 * lookups still keep the two apart.
 */
public enum ProtoMessage$MessageType
  implements ProtocolMessageEnum
{
  TEXT(0, 0),  VOICE(1, 1),  IMAGE(2, 2),  VIDEO(3, 3),  LBS(4, 4),  SYSTEM(5, 5);
  
  public static final int IMAGE_VALUE = 2;
  public static final int LBS_VALUE = 4;
  public static final int SYSTEM_VALUE = 5;
  public static final int TEXT_VALUE = 0;
  public static final int VIDEO_VALUE = 3;
  public static final int VOICE_VALUE = 1;
  private static Internal$EnumLiteMap<ProtoMessage$MessageType> internalValueMap;
  private static final ProtoMessage$MessageType[] VALUES;
  private final int index;
  private final int value;
  
  static
  {
    internalValueMap = new Internal$EnumLiteMap<ProtoMessage$MessageType>()
    {
      @Override
      public ProtoMessage$MessageType findValueByNumber(int number)
      {
        return ProtoMessage$MessageType.valueOf(number);
      }
    };
    VALUES = values();
  }
  
  private ProtoMessage$MessageType(int index, int value)
  {
    this.index = index;
    this.value = value;
  }
  
  public static final Descriptors$EnumDescriptor getDescriptor()
  {
    // Relies on this being the second enum type, at position 1, in the ProtoMessage file
    // descriptor.
    return (Descriptors$EnumDescriptor)ProtoMessage.getDescriptor().getEnumTypes().get(1);
  }
  
  public static Internal$EnumLiteMap<ProtoMessage$MessageType> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  // Returns null for numbers that have no constant.
  public static ProtoMessage$MessageType valueOf(int number)
  {
    ProtoMessage$MessageType type;
    // Any number outside 0-5 gives null, so callers must check before they use the result.
    switch (number)
    {
    default: 
      type = null;
      break;
    case 0: 
      type = TEXT;
      break;
    case 1: 
      type = VOICE;
      break;
    case 2: 
      type = IMAGE;
      break;
    case 3: 
      type = VIDEO;
      break;
    case 4: 
      type = LBS;
      break;
    case 5: 
      type = SYSTEM;
    }
    return type;
  }
  
  public static ProtoMessage$MessageType valueOf(Descriptors$EnumValueDescriptor descriptor)
  {
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // Looks up by descriptor index. This works only while VALUES keeps the declaration order that
    // the descriptor uses.
    return VALUES[descriptor.getIndex()];
  }
  
  @Override
  public final Descriptors$EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }
  
  @Override
  public final int getNumber()
  {
    return this.value;
  }
  
  @Override
  public final Descriptors$EnumValueDescriptor getValueDescriptor()
  {
    return (Descriptors$EnumValueDescriptor)getDescriptor().getValues().get(this.index);
  }
}
