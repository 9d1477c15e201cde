package com.dranomex.gsk.core.https;

import java.util.regex.Pattern;

import org.apache.http.Header;

/**
 * A response handler for binary downloads: a response whose Content-Type matches none of the
 * allowed patterns (regular expressions) goes to onFailure instead of onSuccess.
 */
public class BinaryResponseHandler extends AsyncResponseHandler {
	private final String[] allowedContentTypes;

	public BinaryResponseHandler(String[] allowedContentTypes) {
		super();
		this.allowedContentTypes = allowedContentTypes;
	}

	public String[] getAllowedContentTypes() {
		return allowedContentTypes;
	}

	@Override
	Throwable checkResponse(int statusCode, Header[] headers) {
		if (allowedContentTypes == null) {
			return null;
		}
		String contentType = null;
		if (headers != null) {
			for (Header h : headers) {
				if ("Content-Type".equalsIgnoreCase(h.getName())) {
					contentType = h.getValue();
				}
			}
		}
		if (contentType == null) {
			return new HttpResponseException(statusCode, "None, or more than one, Content-Type Header found!");
		}
		for (String allowed : allowedContentTypes) {
			try {
				if (Pattern.matches(allowed, contentType)) {
					return null;
				}
			} catch (Exception e) {
				// an invalid pattern matches nothing
			}
		}
		return new HttpResponseException(statusCode, "Content-Type not allowed! " + contentType);
	}
}
