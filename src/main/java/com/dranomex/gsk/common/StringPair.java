package com.dranomex.gsk.common;

/**
 * Two strings kept together, e.g. a request and its reply in the request log.
 */
public class StringPair {
	public String first;
	public String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
