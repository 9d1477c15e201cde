package com.dranomex.gsk.ui.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册读取：从媒体库按文件夹（bucket）分组图片，相机文件夹排在最前，其余按图片数从多到少。
 * 每张图片：source 为原图路径，title 为原图路径，subtitle 为缩略图路径。
 */
public class AlbumHelper {

	private static AlbumHelper instance;

	final Logger logger = Logger.getLogger(AlbumHelper.class);

	private final ContentResolver resolver;

	private List<ItemGroup> buckets;

	private AlbumHelper(Context context) {
		resolver = context.getApplicationContext().getContentResolver();
	}

	public static synchronized AlbumHelper getHelper(Context context) {
		if (instance == null) {
			instance = new AlbumHelper(context);
		}
		return instance;
	}

	/**
	 * 相机拍摄的默认文件夹
	 */
	public boolean isDefaultCameraSet(String name) {
		return name != null && (name.equalsIgnoreCase("Camera") || name.equalsIgnoreCase("DCIM")
				|| name.equals("相机") || name.equals("相机胶卷"));
	}

	/**
	 * 相册文件夹列表；refresh 为 false 时使用上次读取的结果
	 */
	public synchronized List<ItemGroup> getBucketList(boolean refresh) {
		if (buckets == null || refresh) {
			buckets = loadBuckets();
		}
		return buckets;
	}

	@SuppressWarnings("unchecked")
	private List<ItemGroup> loadBuckets() {
		Map<String, String> thumbnails = loadThumbnails();
		Map<String, ItemGroup> groups = new LinkedHashMap<String, ItemGroup>();
		Cursor cur = null;
		try {
			cur = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
					MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
					null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
			while (cur != null && cur.moveToNext()) {
				String id = cur.getString(0);
				String path = cur.getString(1);
				String bucketId = cur.getString(2);
				String bucketName = cur.getString(3);
				ItemGroup group = groups.get(bucketId);
				if (group == null) {
					group = new ItemGroup();
					group.name = bucketName;
					groups.put(bucketId, group);
				}
				ThumbnailInfo image = new ThumbnailInfo();
				image.setSource(path);
				image.setTitle(path);
				image.setSubtitle(thumbnails.get(id));
				group.items.add(image);
				group.count++;
			}
		} catch (Exception e) {
			logger.error(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		List<ItemGroup> list = new ArrayList<ItemGroup>(groups.values());
		Collections.sort(list, new AlbumPicComparator(this));
		return list;
	}

	private Map<String, String> loadThumbnails() {
		Map<String, String> thumbnails = new HashMap<String, String>();
		Cursor cur = null;
		try {
			cur = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[] {
					MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA },
					null, null, null);
			while (cur != null && cur.moveToNext()) {
				thumbnails.put(cur.getString(0), cur.getString(1));
			}
		} catch (Exception e) {
			logger.error(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return thumbnails;
	}
}
