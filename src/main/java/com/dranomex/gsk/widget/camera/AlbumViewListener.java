package com.dranomex.gsk.widget.camera;

/**
 * Told when the user taps the image in the album viewer; a viewer opened to look at a message's
 * picture closes then.
 */
public interface AlbumViewListener {
	void onImageTap();
}
