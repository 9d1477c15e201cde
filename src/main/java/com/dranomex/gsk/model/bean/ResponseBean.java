package com.dranomex.gsk.model.bean;

/**
 * 返回给 H5 的 JSON 结果（Gson）
 */
public class ResponseBean {

	private int code;
	private String message;
	private Object data;

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
