package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Wire command enum. Each constant holds two numbers: index is its position in the descriptor, and
 * value is the number sent on the wire.
 */
public enum ProtoMessage$MessageCMD
  implements ProtocolMessageEnum
{
  /**
   * The two numbers match up to DELETE_FRIEND_MESSAGE (12, 12), then split: JOIN_GROUP_MESSAGE is
   * index 16 but wire number 104. Keep the index order the same as the declaration order, because
   * VALUES and getValueDescriptor both look up by index.
   */
  HEARTBEAT(0, 0),  DEVICE_REGISTER(1, 1),  DEVICE_AUTH(2, 2),  USER_LOGIN(3, 3),  USER_OUT(4, 4),  IM_MESSAGE(5, 5),  IM_MESSAGE_ACK(6, 6),  GROUP_MESSAGE(7, 7),  USER_ACK(8, 8),  GROUP_MESSAGE_ACK(9, 9),  NORMAL_MESSAGE(10, 10),  NORMAL_MESSAGE_ACK(11, 11),  DELETE_FRIEND_MESSAGE(12, 12),  ADD_FRIEND_MESSAGE(13, 101),  AGREE_FRIEND_MESSAGE(14, 102),  CREATE_GROUP_MESSAGE(15, 103),  JOIN_GROUP_MESSAGE(16, 104),  QUIT_GROUP_MESSAGE(17, 105),  EDIT_GROUP_MESSAGE(18, 106),  DISBAND_GROUP_MESSAGE(19, 107),  RECOMMEND_MESSAGE(20, 108),  HEARTBEAT_RESPONSE(21, 800),  DEVICE_REGISTER_RESPONSE(22, 801),  DEVICE_AUTH_RESPONSE(23, 802),  USER_LOGIN_RESPONSE(24, 803),  USER_OUT_RESPONSE(25, 804),  IM_MESSAGE_RESPONSE(26, 805),  GROUP_MESSAGE_RESPONSE(27, 806),  CLOSE_SOCKET(28, 999);
  
  public static final int ADD_FRIEND_MESSAGE_VALUE = 101;
  public static final int AGREE_FRIEND_MESSAGE_VALUE = 102;
  public static final int CLOSE_SOCKET_VALUE = 999;
  public static final int CREATE_GROUP_MESSAGE_VALUE = 103;
  public static final int DELETE_FRIEND_MESSAGE_VALUE = 12;
  public static final int DEVICE_AUTH_RESPONSE_VALUE = 802;
  public static final int DEVICE_AUTH_VALUE = 2;
  public static final int DEVICE_REGISTER_RESPONSE_VALUE = 801;
  public static final int DEVICE_REGISTER_VALUE = 1;
  public static final int DISBAND_GROUP_MESSAGE_VALUE = 107;
  public static final int EDIT_GROUP_MESSAGE_VALUE = 106;
  public static final int GROUP_MESSAGE_ACK_VALUE = 9;
  public static final int GROUP_MESSAGE_RESPONSE_VALUE = 806;
  public static final int GROUP_MESSAGE_VALUE = 7;
  public static final int HEARTBEAT_RESPONSE_VALUE = 800;
  public static final int HEARTBEAT_VALUE = 0;
  public static final int IM_MESSAGE_ACK_VALUE = 6;
  public static final int IM_MESSAGE_RESPONSE_VALUE = 805;
  public static final int IM_MESSAGE_VALUE = 5;
  public static final int JOIN_GROUP_MESSAGE_VALUE = 104;
  public static final int NORMAL_MESSAGE_ACK_VALUE = 11;
  public static final int NORMAL_MESSAGE_VALUE = 10;
  public static final int QUIT_GROUP_MESSAGE_VALUE = 105;
  public static final int RECOMMEND_MESSAGE_VALUE = 108;
  public static final int USER_ACK_VALUE = 8;
  public static final int USER_LOGIN_RESPONSE_VALUE = 803;
  public static final int USER_LOGIN_VALUE = 3;
  public static final int USER_OUT_RESPONSE_VALUE = 804;
  public static final int USER_OUT_VALUE = 4;
  private static Internal$EnumLiteMap<ProtoMessage$MessageCMD> internalValueMap;
  private static final ProtoMessage$MessageCMD[] VALUES;
  private final int index;
  private final int value;
  
  static
  {
    // The protobuf runtime uses this map to turn parsed numbers into constants. A number with no
    // constant gives null here.
    internalValueMap = new Internal$EnumLiteMap<ProtoMessage$MessageCMD>()
    {
      @Override
      public ProtoMessage$MessageCMD findValueByNumber(int number)
      {
        return ProtoMessage$MessageCMD.valueOf(number);
      }
    };
    // Cached because values() makes a new array on each call, and valueOf(descriptor) reads this
    // array every time.
    VALUES = values();
  }
  
  private ProtoMessage$MessageCMD(int index, int value)
  {
    this.index = index;
    this.value = value;
  }
  
  public static final Descriptors$EnumDescriptor getDescriptor()
  {
    // Relies on this being the first enum type, at position 0, in the ProtoMessage file
    // descriptor.
    return (Descriptors$EnumDescriptor)ProtoMessage.getDescriptor().getEnumTypes().get(0);
  }
  
  public static Internal$EnumLiteMap<ProtoMessage$MessageCMD> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  // Returns null for numbers that have no constant.
  public static ProtoMessage$MessageCMD valueOf(int number)
  {
    ProtoMessage$MessageCMD cmd;
    // Wire numbers are sparse (0-12, 101-108, 800-806, 999), so they cannot index VALUES directly.
    // Each number needs its own case.
    switch (number)
    {
    default: 
      cmd = null;
      break;
    case 0: 
      cmd = HEARTBEAT;
      break;
    case 1: 
      cmd = DEVICE_REGISTER;
      break;
    case 2: 
      cmd = DEVICE_AUTH;
      break;
    case 3: 
      cmd = USER_LOGIN;
      break;
    case 4: 
      cmd = USER_OUT;
      break;
    case 5: 
      cmd = IM_MESSAGE;
      break;
    case 6: 
      cmd = IM_MESSAGE_ACK;
      break;
    case 7: 
      cmd = GROUP_MESSAGE;
      break;
    case 8: 
      cmd = USER_ACK;
      break;
    case 9: 
      cmd = GROUP_MESSAGE_ACK;
      break;
    case 10: 
      cmd = NORMAL_MESSAGE;
      break;
    case 11: 
      cmd = NORMAL_MESSAGE_ACK;
      break;
    case 12: 
      cmd = DELETE_FRIEND_MESSAGE;
      break;
    case 101: 
      cmd = ADD_FRIEND_MESSAGE;
      break;
    case 102: 
      cmd = AGREE_FRIEND_MESSAGE;
      break;
    case 103: 
      cmd = CREATE_GROUP_MESSAGE;
      break;
    case 104: 
      cmd = JOIN_GROUP_MESSAGE;
      break;
    case 105: 
      cmd = QUIT_GROUP_MESSAGE;
      break;
    case 106: 
      cmd = EDIT_GROUP_MESSAGE;
      break;
    case 107: 
      cmd = DISBAND_GROUP_MESSAGE;
      break;
    case 108: 
      cmd = RECOMMEND_MESSAGE;
      break;
    case 800: 
      cmd = HEARTBEAT_RESPONSE;
      break;
    case 801: 
      cmd = DEVICE_REGISTER_RESPONSE;
      break;
    case 802: 
      cmd = DEVICE_AUTH_RESPONSE;
      break;
    case 803: 
      cmd = USER_LOGIN_RESPONSE;
      break;
    case 804: 
      cmd = USER_OUT_RESPONSE;
      break;
    case 805: 
      cmd = IM_MESSAGE_RESPONSE;
      break;
    case 806: 
      cmd = GROUP_MESSAGE_RESPONSE;
      break;
    case 999: 
      cmd = CLOSE_SOCKET;
    }
    return cmd;
  }
  
  public static ProtoMessage$MessageCMD valueOf(Descriptors$EnumValueDescriptor descriptor)
  {
    // Identity check: a descriptor from another enum type would index VALUES wrongly.
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // Looks up by descriptor index, not wire number. For example, index 13 gives
    // ADD_FRIEND_MESSAGE, whose number is 101.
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
    // Uses index, not value. Using value 999 would go past the end of the list.
    return (Descriptors$EnumValueDescriptor)getDescriptor().getValues().get(this.index);
  }
}
