package com.dranomex.gsk.widget.camera;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last modification time, oldest first, or newest first when descend is set.
 */
public class FileSortComparator implements Comparator<File> {
	private final boolean descend;

	public FileSortComparator(boolean descend) {
		this.descend = descend;
	}

	@Override
	public int compare(File lhs, File rhs) {
		int result = Long.compare(lhs.lastModified(), rhs.lastModified());
		return descend ? -result : result;
	}
}
