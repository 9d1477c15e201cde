package com.dranomex.gsk.widget.camera;

/**
 * How ImageLoader shows one image: the image shown while loading and on failure, whether the
 * decoded bitmap is kept in memory and a downloaded one on disk, the displayer, and isNetworkImage,
 * set when the key is a network address. Built with Builder: a(int) loading image, b(int) failure
 * image, a(boolean) memory cache, b(boolean) disk cache, a(ImageDisplayer), a() builds.
 */
public class DisplayImageOptions {
	public int placeholder;
	public int failImage;
	public boolean cacheInMemory;
	public boolean cacheOnDisk;
	public ImageDisplayer displayer;
	/** The key is an http(s) address, to be downloaded rather than read from a file. */
	public boolean isNetworkImage;

	DisplayImageOptions(Builder builder) {
		this.placeholder = builder.placeholder;
		this.failImage = builder.failImage;
		this.cacheInMemory = builder.cacheInMemory;
		this.cacheOnDisk = builder.cacheOnDisk;
		this.displayer = builder.displayer != null ? builder.displayer : new ImageDisplayer();
	}

	public static class Builder {
		int placeholder;
		int failImage;
		boolean cacheInMemory;
		boolean cacheOnDisk;
		ImageDisplayer displayer;

		public Builder a(int loadingImage) {
			this.placeholder = loadingImage;
			return this;
		}

		public Builder b(int failImage) {
			this.failImage = failImage;
			return this;
		}

		public Builder a(boolean cacheInMemory) {
			this.cacheInMemory = cacheInMemory;
			return this;
		}

		public Builder b(boolean cacheOnDisk) {
			this.cacheOnDisk = cacheOnDisk;
			return this;
		}

		public Builder a(ImageDisplayer displayer) {
			this.displayer = displayer;
			return this;
		}

		public DisplayImageOptions a() {
			return new DisplayImageOptions(this);
		}
	}
}
