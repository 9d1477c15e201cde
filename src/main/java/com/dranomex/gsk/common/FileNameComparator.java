package com.dranomex.gsk.common;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, ignoring case.
 */
public class FileNameComparator implements Comparator<File> {
	@Override
	public int compare(File lhs, File rhs) {
		return lhs.getName().compareToIgnoreCase(rhs.getName());
	}
}
