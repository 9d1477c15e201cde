/*
 * Mutable boolean holder: the constructor sets the initial value, setFlag replaces it and getFlag
 * reads it.
 */
package com.dranomex.gsk.ui.activity.login;

public class ToggleFlag {
	private boolean flag;
	
	private long timestamp;
	
	public ToggleFlag(boolean flag){
		this.flag = flag;
	}
	
	public void setFlag(boolean flag){
		this.flag = flag;
	}
	
	public boolean getFlag(){
		return this.flag;
	}
}
