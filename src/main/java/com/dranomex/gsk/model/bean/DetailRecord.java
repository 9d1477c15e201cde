package com.dranomex.gsk.model.bean;

import java.io.Serializable;

/**
 * 语音消息的附加信息（ChatMessage.audioInfo）
 */
public class DetailRecord implements Serializable {

	private static final long serialVersionUID = 1L;
}
