/*
 * Caches the image view of one file row so recycled rows skip lookups.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.widget.ImageView;

public class FileListHolder {
    final FileListAdapter adapter;
    ImageView image;

    public FileListHolder(FileListAdapter fileListAdapter) {
        adapter = fileListAdapter;
    }
}
