package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.ThumbnailUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A taken picture: the JPEG is saved as it came from the camera (with its EXIF data) under
 * FileOperateUtil's image folder, with a 213x213 thumbnail of the same name in the thumbnail
 * folder; the preview starts again, and the capture listener gets the bitmap and then both
 * paths.
 */
class CapturePictureCallback implements Camera.PictureCallback {
	static final int THUMB_SIZE = 213;

	final CameraContainer container;

	CapturePictureCallback(CameraContainer container) {
		this.container = container;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		Context context = container.getContext();
		CameraCaptureListener listener = container.photoListener;
		Bitmap bitmap = null;
		if (data != null && data.length > 0) {
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		if (listener != null) {
			listener.onBitmapReady(bitmap, container.cameraView.useFrontCamera);
		}

		String imagePath = null;
		String thumbnailPath = null;
		try {
			String name = FileOperateUtil.createFileNmae(".jpg");
			File imageFile = new File(FileOperateUtil.getFolderPath(context, FileOperateUtil.TYPE_SOURCE), name);
			File thumbFile = new File(FileOperateUtil.getFolderPath(context, FileOperateUtil.TYPE_THUMB), name);
			imageFile.getParentFile().mkdirs();
			thumbFile.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(imageFile);
			try {
				if (data != null) {
					out.write(data);
				}
			} finally {
				out.close();
			}
			imagePath = imageFile.getAbsolutePath();
			if (bitmap != null) {
				Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, THUMB_SIZE, THUMB_SIZE);
				out = new FileOutputStream(thumbFile);
				try {
					thumb.compress(Bitmap.CompressFormat.JPEG, 50, out);
				} finally {
					out.close();
				}
				thumbnailPath = thumbFile.getAbsolutePath();
			}
		} catch (IOException e) {
			Log.e(CameraContainer.TAG, "saving the picture failed", e);
		}

		// Taking a picture stops the preview.
		try {
			camera.startPreview();
		} catch (Exception e) {
			Log.e(CameraContainer.TAG, "preview restart failed", e);
		}

		if (imagePath == null) {
			Toast.makeText(context, "照片保存失败", Toast.LENGTH_SHORT).show();
		} else if (listener != null) {
			listener.onImageCaptured(imagePath, thumbnailPath);
		}
	}
}
