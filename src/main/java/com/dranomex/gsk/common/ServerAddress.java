package com.dranomex.gsk.common;

/**
 * One IM socket host from the remote config's "hosts" list.
 */
public class ServerAddress {
	public String host;
	public int port;
}
