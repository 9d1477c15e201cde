package com.dranomex.gsk.model.call;

/**
 * 通话记录：类型（0 呼入，1 呼出）、主叫与被叫、状态、时间
 */
public class CallRecord {

	private int callType;
	private int callerId;
	private String callerName;
	private int calleeId;
	private String calleeName;
	private int status;
	private long time;

	public int getCallType() {
		return callType;
	}

	public int getCallerId() {
		return callerId;
	}

	public String getCallerName() {
		return callerName;
	}

	public int getCalleeId() {
		return calleeId;
	}

	public String getCalleeName() {
		return calleeName;
	}

	public int getStatus() {
		return status;
	}

	public long getTime() {
		return time;
	}
}
