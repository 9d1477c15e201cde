package com.dranomex.gsk.ui.tools.dev;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 /system/etc/vold.fstab 中的挂载项，找出内置存储之外、已挂载的外部 SD 卡
 */
public class DevMountInfo {

	private static final String VOLD_FSTAB = "/system/etc/vold.fstab";

	private static DevMountInfo instance;

	private final String fstabPath;

	DevMountInfo(String fstabPath) {
		this.fstabPath = fstabPath;
	}

	public static synchronized DevMountInfo getInstance() {
		if (instance == null) {
			instance = new DevMountInfo(VOLD_FSTAB);
		}
		return instance;
	}

	/**
	 * 外部 SD 卡；没有时为 null
	 */
	public ExtDevInfo getExternalInfo() throws IOException {
		String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
		for (ExtDevInfo info : readMounts()) {
			File dir = new File(info.getPath());
			if (!info.getPath().equals(internal) && dir.isDirectory() && dir.canRead()) {
				return info;
			}
		}
		return null;
	}

	/**
	 * 每行 "dev_mount <label> <mount_point[:...]> <part> <sysfs_path...>"
	 */
	private List<ExtDevInfo> readMounts() throws IOException {
		List<ExtDevInfo> list = new ArrayList<ExtDevInfo>();
		File file = new File(fstabPath);
		if (!file.exists()) {
			return list;
		}
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (!line.startsWith("dev_mount")) {
					continue;
				}
				String[] parts = line.split("\\s+");
				if (parts.length < 5) {
					continue;
				}
				String mountPoint = parts[2];
				String path = mountPoint.contains(":") ? mountPoint.substring(0, mountPoint.indexOf(':')) : mountPoint;
				list.add(new ExtDevInfo(parts[1], mountPoint, path, parts[4]));
			}
		} finally {
			reader.close();
		}
		return list;
	}
}
