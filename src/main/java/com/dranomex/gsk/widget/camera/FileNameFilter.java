package com.dranomex.gsk.widget.camera;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the file names that start with the prefix and end with the suffix; a null or empty
 * prefix or suffix accepts any.
 */
public class FileNameFilter implements FilenameFilter {
	private final String endString;
	private final String startString;

	public FileNameFilter(String endString, String startString) {
		this.endString = endString;
		this.startString = startString;
	}

	@Override
	public boolean accept(File dir, String filename) {
		if (startString != null && startString.length() > 0 && !filename.startsWith(startString)) {
			return false;
		}
		if (endString != null && endString.length() > 0 && !filename.endsWith(endString)) {
			return false;
		}
		return true;
	}
}
