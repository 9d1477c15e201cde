package com.dranomex.gsk.widget.camera;

/**
 * Told when the user long-presses the image in the album viewer: the screen offers what can be
 * done with the photo (AlbumItemActivity opens ProjectCreateDialog).
 */
public interface AlbumActionListener {
	void onCreateProjectRequested();
}
