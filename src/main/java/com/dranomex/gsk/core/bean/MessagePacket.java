/*
 * Holds one socket frame as a label, a command, a body length and a protobuf body, and serializes
 * it into a 12-byte header followed by the body bytes.
 */
package com.dranomex.gsk.core.bean;

import com.google.protobuf.MessageLite;
import com.dranomex.gsk.core.packet.base.ProtoMessage.MessageCMD;
import com.dranomex.gsk.core.util.CommonUtils;

/**
 * Socket包JavaBean
 * 
 * 
 */
public class MessagePacket {

	public static final String TAG = "MessageBean";

	public int label;
	public MessageCMD type;
	public int bodyLength;
	public MessageLite body;

	/**
	 * Takes the length as given; toBytes copies exactly bodyLength bytes from the body, so it must
	 * equal the body's serialized size or the copy throws or truncates.
	 */
	public MessagePacket(int label, int cmd, int length, MessageLite body) {
		this.label = label;
		this.type = MessageCMD.valueOf(cmd);
		this.bodyLength = length;
		this.body = body;
	}

    /**
     * 构造方法
     * @param label  Integer
     * @param type 业务类型
     * @param body pb包数据
     */
	public MessagePacket(int label, MessageCMD type, MessageLite body) {
		this.body = body;

		this.label = label;
		this.type = type;
		this.bodyLength = body.getSerializedSize();
	}

    /**
     * byte转换，sokcet发包前将JavaBean转换
     * 包结构：标签+类型+体长+数据
     * @return byte[]
     */
	public byte[] toBytes() {
		// The header is three 4-byte ints at offsets 0, 4 and 8, so a 5-byte body gives a 17-byte
		// frame with the body starting at offset 12.
		byte[] result = new byte[12 + bodyLength];
		System.arraycopy(CommonUtils.int2ByteArray(label), 0, result, 0, 4);
		System.arraycopy(CommonUtils.int2ByteArray(type.getNumber()), 0, result, 4, 4);
		System.arraycopy(CommonUtils.int2ByteArray(bodyLength), 0, result, 8, 4);
		System.arraycopy(body.toByteArray(), 0, result, 12, bodyLength);
		return result;
	}

	@Override
	public String toString() {
		return "MessageBean [label=" + label + ", type=" + type + "[" + type.getNumber() + "]"
				+ ", msgLength=" + bodyLength + ", messageBody=" + body + "]";
	}

}
