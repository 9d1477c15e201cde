/*
 * A process-wide image loader. displayImage shows the placeholder, then either posts a cached
 * bitmap, turned upright by its EXIF degree, to the main thread or queues a LoadTask. Requests sit
 * in a deque that takeTask drains from the front (FIFO) or the back (LIFO); the executor and the
 * fair semaphore are both sized to the thread count. Finished bitmaps return through
 * sendResultToUi, which wraps them in a LoadResult message for the main-looper handler. Keys
 * double as file paths, and hashKey turns them into disk cache file names.
 */
package com.dranomex.gsk.widget.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.widget.ImageView;

import com.dranomex.gsk.ui.tools.PhotoHandler;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.Semaphore;

@SuppressLint("NewApi")
public class ImageLoader {

	private static ImageLoader instance;
	private static final int DEFAULT_THREAD_COUNT = 3;
	private LinkedBlockingDeque<Runnable> taskQueue;
	private LruCache<String, Bitmap> memoryCache;
	ExecutorService taskExecutor;
	private Thread loadThread;
	private Handler uiHandler;
	Semaphore semaphore;
	private Type loadType = Type.LIFO;
	private static final String TAG = "ImageLoader";
	private Context appContext;

	private ImageLoader(int a_modeCount, Type a_type, Context a_context) {
		this.init(a_modeCount, a_type, a_context);
	}

	private void init(int a_modeCount, Type a_type, Context a_context) {

		// The heap limit is capped to fit an int, and one eighth of it sizes the memory cache; for
		// example, 268435456 gives 33554432.
		int memory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
		int memMb = memory / 8;
		appContext = a_context.getApplicationContext();

		memoryCache = new ImageLoaderMemoryCache(this,memMb);

		taskExecutor = Executors.newFixedThreadPool(a_modeCount);
		this.loadType = a_type;

		// The permit count equals the pool size, and fairness hands permits out in request order.
		this.semaphore = new Semaphore(a_modeCount, true);
		this.taskQueue = new LinkedBlockingDeque<Runnable>();
		startLoadThread();

	}

	private void addTask(Runnable task) {
		try {
			taskQueue.put(task);
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}
	}

	/**
	 * Needs uiHandler, which displayImage creates on its first call.
	 */
	final void sendResultToUi(String key, ImageView view, Bitmap bitmap, DisplayImageOptions option) {
		Message message = Message.obtain();
		LoadResult result = new LoadResult(this);
		result.bitmap = bitmap;
		result.key = key;
		result.view = view;
		result.options = option;
		message.obj = result;
		uiHandler.sendMessage(message);
	}

	private Runnable newLoadTask(String a_key, ImageView a_view, DisplayImageOptions option) {
		return new LoadTask(this, option, a_view, a_key);
	}

	private void startLoadThread() {
		loadThread = new LoadThread(this);
		loadThread.start();
	}

	private Bitmap getBitmapFromMemory(String a_key) {
		return memoryCache.get(a_key);
	}

	/**
	 * Blocks until a task exists. FIFO serves the oldest request and LIFO the newest, so with LIFO
	 * the latest displayImage calls load first.
	 */
	@SuppressLint("NewApi")
	final Runnable takeTask() throws InterruptedException {

		if (loadType == Type.FIFO)
			return taskQueue.takeFirst();
		else
			return taskQueue.takeLast();

	}


	/**
	 * Double-checked locking: only the first call's arguments take effect, and later calls return
	 * the existing loader whatever they pass.
	 */
	public static ImageLoader getInstance(int a_modelCount, Type a_type,
			Context a_context) {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader(a_modelCount, a_type, a_context);
				}
			}
		}
		return instance;
	}

	public static ImageLoader getInstance(Context a_context) {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader(DEFAULT_THREAD_COUNT,
							Type.LIFO, a_context);
				}
			}
		}
		return instance;
	}

	/**
	 * Two passes: the first reads only the dimensions, and the second decodes with the sample size
	 * they give.
	 */
	protected Bitmap decodeSampledBitmap(String a_path, int reqWidth,
			int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(a_path, options);
		options.inSampleSize = ImageSizeUtil.caculateInSampleSize(options,
				reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(a_path, options);
	}

	// 获取图片缓存
	public LruCache<String, Bitmap> getMemoryCache() {
		return memoryCache;
	}

	// 获取磁盘缓存路径
	public File getDiskCacheFile(Context a_context, String a_key) {
		String diskPath;
		// Uses the external cache directory when storage is mounted, otherwise the internal one.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			diskPath = a_context.getExternalCacheDir().getPath();
		} else {
			diskPath = a_context.getCacheDir().getPath();
		}
		File diskCache = new File(diskPath + File.separator + a_key);
		return diskCache;
	}

	/**
	 * MD5 of the key's default-charset bytes as 32 lowercase hex characters; null if MD5 is
	 * unavailable.
	 */
	public String hashKey(String a_urlKey) {
		MessageDigest msgDigest = null;
		String cacheKey = null;
		try {
			msgDigest = MessageDigest.getInstance("md5");
			byte[] bytes = msgDigest.digest(a_urlKey.getBytes());
			cacheKey = bytesToHex(bytes);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return cacheKey;

	}

	public String bytesToHex(byte[] a_bytes) {
		StringBuilder mBuilder = new StringBuilder();
		for (int i = 0; i < a_bytes.length; i++) {
			// Masking with 0xFF turns negative bytes positive, so -1 gives "ff"; a one-digit
			// result such as "a" is padded to "0a".
			String hex = Integer.toHexString(0xFF & a_bytes[i]);
			if (hex.length() == 1) {
				mBuilder.append('0');
			}
			mBuilder.append(hex);
		}
		return mBuilder.toString();
	}

	public void setMemoryCache(LruCache<String, Bitmap> a_lruCache) {
		memoryCache = a_lruCache;
	}
	


	/**
	 * Keeps an existing entry rather than replacing it, and ignores null bitmaps.
	 */
	protected void addBitmapToMemory(String a_key, Bitmap a_bitmap) {

		if (getBitmapFromMemory(a_key) == null) {
			if (a_bitmap != null)
				memoryCache.put(a_key, a_bitmap);
		}

	}

	/**
	 * Removes the key from memory and deletes its disk file, which is named by hashKey of the key.
	 */
	public void clearCache(String a_key, ImageView a_view) {
		
		Bitmap cache = getBitmapFromMemory(a_key);
		File diskCache = getDiskCacheFile(a_view.getContext(), hashKey(a_key));
		if (cache != null) {
			memoryCache.remove(a_key);
		}

		if (diskCache.exists()) {
			diskCache.delete();
		}

	}

	public void displayImage(String a_key, ImageView a_view,
			DisplayImageOptions options) {
	    
		// The placeholder goes up before any lookup, replacing whatever the view showed.
		options.displayer.display(options.placeholder, a_view);
	    
		// The handler is created lazily on the app's main looper.
		if (uiHandler == null) {
			uiHandler = new UiHandler(this, appContext.getMainLooper());
		}

		Bitmap cache = getBitmapFromMemory(a_key);

		if (cache != null) {

			// The key is read as a file path for its EXIF rotation, so cached bitmaps are rotated
			// again on each hit.
			int r=PhotoHandler.readPictureDegree(a_key); 
			cache=PhotoHandler.rotaingImageView(r, cache);
			sendResultToUi(a_key, a_view, cache,options);

		} else {
			
			
			// On a miss the request is only queued; loading does not start here.
			addTask(newLoadTask(a_key, a_view,options));

		}

	}

	/**
	 * Decodes at once on the calling thread, sampled to the size ImageSizeUtil reports for the
	 * view.
	 */
	public Bitmap decodeForView(String a_key, ImageView a_view) {
		ImageSize size = ImageSizeUtil.getImageViewSize(a_view);
		return decodeSampledBitmap(a_key, size.width, size.height);
	}

	/**
	 * Decodes the file at a_path at once, sampled to fit reqWidth x reqHeight (0 sets no bound on
	 * that side) and turned upright by its EXIF degree. Returns null when it cannot be decoded.
	 */
	public Bitmap loadBitmap(String a_path, int reqWidth, int reqHeight) {
		if (a_path == null) {
			return null;
		}
		Bitmap bitmap = decodeSampledBitmap(a_path, reqWidth, reqHeight);
		return PhotoHandler.rotaingImageView(PhotoHandler.readPictureDegree(a_path), bitmap);
	}

	public void removeFromMemory(String a_key) {
		memoryCache.remove(a_key);
	}

	/**
	 * The order in which takeTask serves queued requests.
	 */
	public enum Type {
		FIFO, LIFO
	}
}
