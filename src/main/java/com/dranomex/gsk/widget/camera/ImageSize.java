package com.dranomex.gsk.widget.camera;

/**
 * Width and height in pixels that an image is decoded for.
 */
public class ImageSize {
	public int width;
	public int height;
}
