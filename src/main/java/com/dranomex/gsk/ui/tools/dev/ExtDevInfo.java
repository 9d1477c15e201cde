package com.dranomex.gsk.ui.tools.dev;

/**
 * 一个外部存储挂载项（vold.fstab 的 dev_mount 行）：标签、挂载点、实际路径、sysfs 路径
 */
public class ExtDevInfo {

	private final String label;
	private final String mountPoint;
	private final String path;
	private final String sysFsPath;

	public ExtDevInfo(String label, String mountPoint, String path, String sysFsPath) {
		this.label = label;
		this.mountPoint = mountPoint;
		this.path = path;
		this.sysFsPath = sysFsPath;
	}

	public String getLabel() {
		return label;
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public String getPath() {
		return path;
	}

	public String getSysFsPath() {
		return sysFsPath;
	}
}
