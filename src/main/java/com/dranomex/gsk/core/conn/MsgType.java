package com.dranomex.gsk.core.conn;

/**
 * The wire codes are the strings "0" to "5", not the ordinals.
 */
public enum MsgType {
	TEXT("0"), VOICE("1"), IMAGE("2"), VIDEO("3"), LBS("4"), SYSTEM("5");
	
	private String value;
	MsgType(String v){
		value = v;
	}
	public String getValue(){
		return value;
	}
}
