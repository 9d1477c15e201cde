package com.dranomex.gsk.widget.camera;

/**
 * How ImageLoader shows one image: the image shown while loading and on failure, whether the
 * decoded bitmap is kept in memory and a downloaded one on disk, the displayer, and isNetworkImage,
 * set when the key is a network address. Built with Builder.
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

		public Builder showImageOnLoading(int loadingImage) {
			this.placeholder = loadingImage;
			return this;
		}

		public Builder showImageOnFail(int failImage) {
			this.failImage = failImage;
			return this;
		}

		public Builder cacheInMemory(boolean cacheInMemory) {
			this.cacheInMemory = cacheInMemory;
			return this;
		}

		public Builder cacheOnDisk(boolean cacheOnDisk) {
			this.cacheOnDisk = cacheOnDisk;
			return this;
		}

		public Builder displayer(ImageDisplayer displayer) {
			this.displayer = displayer;
			return this;
		}

		public DisplayImageOptions build() {
			return new DisplayImageOptions(this);
		}
	}
}
