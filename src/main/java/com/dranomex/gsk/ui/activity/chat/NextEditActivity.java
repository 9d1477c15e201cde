/*
 * Builds a swipeable editor for the photos picked in the image grid, or for a single camera shot,
 * then renders each page to a bitmap, saves it and sends it through an open MessageActivity.
 * onCreate reads the intent extras, binds the views and then calls loadFragments, which fills
 * paths, fragments and four per-page flag lists that share one index with the ViewPager. As the
 * user swipes, onPageSelected loads the photo of the next page in the swipe direction and releases
 * the one two pages behind. Confirm passes every page through applyEdits and renderPage before
 * finishing. Back removes the keys held in selectedPaths from the grid adapter's selection and
 * finishes.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseFragmentActivity;
import com.dranomex.gsk.app.SavePicToFile;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.adapter.chat.ImageGridAdapter;
import com.dranomex.gsk.ui.utils.AlbumHelper;
import com.dranomex.gsk.ui.utils.HorizontalListViewUtil.DensityUtil;
import com.dranomex.gsk.widget.camera.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NextEditActivity extends BaseFragmentActivity implements
		OnPageChangeListener, OnClickListener {

	/**
	 * Request code for EditDesPosActivity; onActivityResult matches on it to apply the returned
	 * memo and position text.
	 */
	public final static int EDIT_POS_REQUEST_CODE = 1;
	private AppManager appManager;
	private String cameraPath;
	private boolean fromCamera;
	private String pendingPath;
	/**
	 * Taken from ImageGridActivity's static adapter when the activity is built; loadFragments
	 * reads it again in the album flow.
	 */
	private ImageGridAdapter gridAdapter = ImageGridActivity.getAdapter();
	int panelWidth;
	int panelHeight;
	AlbumHelper albumHelper;
	/**
	 * Set in onPageSelected; openDesPosEditor and onActivityResult use it to pick the fragment
	 * being edited.
	 */
	public int currentPosition;
	public ViewPager viewPager;
	private EditPagerAdapter pagerAdapter;
	private FragmentManager fragmentManager;
	private TextView pageText;
	private Button confirmButton;
	private ImageView backButton;
	private ImageView desPosButton;
	private LinearLayout bottomBar;
	RelativeLayout rootLayout;
	/**
	 * These lists run parallel to paths: loadFragments appends exactly one entry to each per page,
	 * so index i refers to the same page in all of them.
	 */
	List<EditFragment> fragments = new ArrayList<EditFragment>();
	/**
	 * Per-page flags read by applyEdits (crop hides the sticker button, filter the date button,
	 * des the address button, pos the weather button) and by onActivityResult (des and pos). New
	 * pages start as true, true, false, false.
	 */
	public List<Boolean> cropEnabled = new ArrayList<Boolean>();
	public List<Boolean> filterEnabled = new ArrayList<Boolean>();
	public List<Boolean> desEnabled = new ArrayList<Boolean>();
	public List<Boolean> posEnabled = new ArrayList<Boolean>();
	public Boolean dirty = true;
	private List<String> paths = new ArrayList<String>();
	private int lastIndex;
	/**
	 * Starts at 0 to match the setCurrentItem(0) call in loadFragments.
	 */
	private int lastSelectedPage = 0;
	private int sessionType;
	private String projectId;
	private Logger logger;
	private SavePicToFile savePicToFile;
	private ImageView previewImage;
	private boolean fromCreateTask;
	private Map<String, String> selectedPaths = new HashMap<String, String>();
	boolean pendingScroll = false;
	private String lastPath;
	private boolean adjustEnabled = false;
	private boolean drawEnabled = false;
	MessageActivity messageActivity;
	private boolean finishOnBack = false;
	private int initialIndex = -1;
	private ImageGridActivity imageGridActivity;
	private String tag = "NextEditActivity";

	// Lays the photo out in the preview view and, if the page has overlays,
	// draws them onto a copy of the rendered photo.
	private Bitmap renderPage(EditFragment fragment, String path) {
		Bitmap pictureToSave = null;

		// A camera shot is loaded straight from its path. An album photo is looked up in the
		// adapter's selection by path; its edited file is tried first and its source is used when
		// that load returns null.
		if (fromCamera) {
			pictureToSave = ImageLoader.getInstance(this).loadBitmap(path, 0,
					ImageGridActivity.maxImageSize);
		} else {
			ThumbnailInfo albumImage = gridAdapter.getSelectedImages().get(path);
			pictureToSave = ImageLoader.getInstance(this).loadBitmap(
					albumImage.getEditedPath(), 0, ImageGridActivity.maxImageSize);
			if (pictureToSave == null) {
				pictureToSave = ImageLoader.getInstance(this).loadBitmap(
						albumImage.getSource(), 0, ImageGridActivity.maxImageSize);
			}
		}

		// The hidden preview view acts as an off-screen renderer: it is laid out at the
		// screen-fitted size, and its drawing cache is destroyed and then rebuilt so that the
		// cache holds this photo and not the previous page's.
		previewImage.setVisibility(View.INVISIBLE);
		previewImage.setImageBitmap(pictureToSave);
		ImageSize ms = new ImageSize(NextEditActivity.this);
		fitSize(pictureToSave.getWidth(), pictureToSave.getHeight(), ms);
		previewImage.layout(0, 0, ms.width, ms.height);
		previewImage.destroyDrawingCache();
		previewImage.buildDrawingCache();
		Bitmap original = previewImage.getDrawingCache();

		// Overlays go on a same-size ARGB copy: the weather layout sits 8dp from the top-left, and
		// the address layout sits 8dp from the bottom-right. For example, with a 1080x1920 photo,
		// a 300x100 address view and 8dp = 24px, the address view is drawn at (756, 1796).
		if (fragment.hasContent()) {

			int photoWidth = original.getWidth();
			int photoHeight = original.getHeight();
			Bitmap tb = Bitmap.createBitmap(photoWidth, photoHeight,
					Bitmap.Config.ARGB_8888);
			Canvas cv = new Canvas(tb);
			Paint paint = new Paint();
			paint.setDither(true);
			paint.setAntiAlias(true);
			paint.setFilterBitmap(false);

			cv.drawBitmap(original, 0, 0, null);

			View weather = fragment.getWeatherLayout();
			weather.layout(0, 0, weather.getWidth(), weather.getHeight());
			weather.buildDrawingCache();
			Bitmap bitmap1 = weather.getDrawingCache();
			cv.drawBitmap(bitmap1, DensityUtil.dip2px(this, 8f),
					DensityUtil.dip2px(this, 8f), paint);

			View address = fragment.getAddressLayout();
			address.layout(0, 0, address.getWidth(), address.getHeight());
			address.buildDrawingCache();
			Bitmap bitmap2 = address.getDrawingCache();
			int width = bitmap2.getWidth();
			int height = bitmap2.getHeight();
			cv.drawBitmap(bitmap2, photoWidth - width
					- DensityUtil.dip2px(this, 8f), photoHeight - height
					- DensityUtil.dip2px(this, 8f), paint);

			cv.save(Canvas.ALL_SAVE_FLAG);
			cv.restore();
			bitmap1.recycle();
			// With overlays the composited copy is returned; without them the preview's drawing
			// cache is returned, and the caller recycles whichever bitmap it gets.
			original = tb;
		}
		return original;
	}

	/**
	 * Hides the controls that the page's flags select on that page's fragment. With the default
	 * flags the sticker and date buttons are hidden, and the address and weather buttons stay
	 * visible.
	 */
	private void applyEdits(int index) {
		if (cropEnabled.get(index)) {
			fragments.get(index).hideStickerButton();
		}
		if (filterEnabled.get(index)) {
			fragments.get(index).hideDateButton();
		}
		if (desEnabled.get(index)) {
			fragments.get(index).hideAddressButton();
		}
		if (posEnabled.get(index)) {
			fragments.get(index).hideWeatherButton();
		}
	}

	/**
	 * Scales a photo size into ms so that it fits the screen while keeping its aspect ratio, and
	 * never enlarges it. For example, 3000x4000 on a 1080x1920 screen gives ratios 2.78 and 2.08;
	 * width wins, so the result is 1080x1440. When only one side exceeds the screen, that side is
	 * clamped and the other shrinks by the same ratio.
	 */
	private void fitSize(int width, int height, ImageSize ms) {

		Resources resources = getResources();
		DisplayMetrics dMetrics = resources.getDisplayMetrics();

		int screenWidth = dMetrics.widthPixels;
		int screenHeight = dMetrics.heightPixels;

		if (width >= screenWidth && height >= screenHeight) {
			float fWidth = (width * 1.0f / screenWidth);
			float fHeight = (height * 1.0f / screenHeight);
			if (fWidth > fHeight) {
				ms.width = screenWidth;
				ms.height = (int) (height / fWidth);
			} else {
				ms.height = screenHeight;
				ms.width = (int) (width / fHeight);
			}
		} else if (width > screenWidth) {
			float fWidth = (width * 1.0f / screenWidth);
			ms.width = screenWidth;
			ms.height = (int) (height / fWidth);
		} else if (height > screenHeight) {
			float fHeight = (height * 1.0f / screenHeight);
			ms.height = screenHeight;
			ms.width = (int) (width / fHeight);
		} else {
			ms.width = width;
			ms.height = height;
		}
	}

	/**
	 * Shows a 1-based counter: position 0 of 5 pages reads "1/5".
	 */
	private void updatePageText(int position) {
		pageText.setText(position + 1 + "/" + paths.size());
	}

	/**
	 * All three buttons send their clicks to this activity's onClick, which switches on the view
	 * id.
	 */
	private void initViews() {
		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		rootLayout.getViewTreeObserver().addOnPreDrawListener(
				new PreDrawListener(this));

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pageText = (TextView) findViewById(R.id.page_text);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		backButton = (ImageView) findViewById(R.id.back_button);
		desPosButton = (ImageView) findViewById(R.id.des_pos_button);
		desPosButton.setClickable(true);
		desPosButton.setOnClickListener(this);

		confirmButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		previewImage = (ImageView) findViewById(R.id.preview);
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
	}

	private void loadFragments() {
		String key;
		// Album flow: one page per selected image whose map value is non-null. Skipping null
		// values keeps paths and the parallel lists aligned.
		if (!fromCamera) {
			gridAdapter = ImageGridActivity.getAdapter();

			for (Iterator<String> iter = gridAdapter.getSelectedImages().keySet()
					.iterator(); iter.hasNext();) {
				key = iter.next();
				ThumbnailInfo albumImage = gridAdapter.getSelectedImages().get(key);
				if (albumImage == null)
					continue;
				albumImage.setSavedState(albumImage.getState());
				paths.add(key);
				cropEnabled.add(true);
				filterEnabled.add(true);
				desEnabled.add(false);
				posEnabled.add(false);
				dirty = true;
				EditFragment fragment;
				// Only the first three fragments are created with a real path. Later pages get an
				// empty path, and their photos are loaded on demand by onPageSelected or by
				// confirm.
				if (fragments.size() < 3) {
					fragment = EditFragment.newInstance(key, sessionType,
							false, projectId);
				} else {
					fragment = EditFragment.newInstance("", sessionType,
							false, projectId);
				}
				fragments.add(fragment);
			}
		} else {
			paths.add(cameraPath);
			cropEnabled.add(true);
			filterEnabled.add(true);
			desEnabled.add(false);
			posEnabled.add(false);
			dirty = true;
			// Camera flow always has exactly one page, and its fragment is created with the flag
			// set to true.
			EditFragment fragment = EditFragment.newInstance(cameraPath,
					sessionType, true, projectId);
			fragments.add(fragment);
		}
		fragmentManager = getSupportFragmentManager();
		pagerAdapter = new EditPagerAdapter(this, fragmentManager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(this);
		// Keeps the fragments of up to ten pages on each side attached, so the loadImage and
		// releasePhoto calls made by onPageSelected reach live fragments.
		viewPager.setOffscreenPageLimit(10);

		if (paths != null) {
			pageText.setText("1" + "/" + paths.size());
			// The confirm label carries the page count, for example "(3)" for three photos.
			confirmButton.setText(getString(R.string.confirm) + "("
					+ paths.size() + ")");
		} else {
			pageText.setText("1" + "/" + "1");
			confirmButton.setText(getString(R.string.confirm) + "(" + 1 + ")");
		}
	}

	/**
	 * In the album flow, every key in selectedPaths is removed from the adapter's selection and
	 * the resulting map is pushed back to ImageGridActivity. In the camera flow the activity only
	 * finishes.
	 */
	private void discardAndFinish() {
		if (!fromCamera) {
			String key;
			for (Iterator<String> iter = selectedPaths.keySet()
					.iterator(); iter.hasNext();) {
				key = iter.next();
				if (gridAdapter.getSelectedImages().containsKey(key)) {
					gridAdapter.getSelectedImages().remove(key);
				}
			}
			ImageGridActivity.setAdapterSelectedMap(ImageGridActivity
					.getAdapter().getSelectedImages());
			selectedPaths.clear();
		}
		finish();
	}

	/**
	 * Sends the current page's memo and address text, the project id and the session type to
	 * EditDesPosActivity; the reply comes back through onActivityResult.
	 */
	private void openDesPosEditor() {

		EditFragment fragment = fragments.get(currentPosition);

		Intent intent = new Intent(NextEditActivity.this,
				EditDesPosActivity.class);
		Bundle b = new Bundle();
		logger.info("des" + fragment.getMemoText());
		logger.info("pos" + fragment.getAddressText());
		b.putString("des", fragment.getMemoText());
		b.putString("pos", fragment.getAddressText());
		b.putString("prjId", projectId);
		b.putInt("sessionType", sessionType);
		intent.putExtras(b);
		startActivityForResult(intent, EDIT_POS_REQUEST_CODE);
	}

	public int getPanelWidth() {
		return panelWidth;
	}

	public int getPanelHeight() {
		return panelHeight;
	}

	public boolean isDrawEnabled() {
		return drawEnabled;
	}

	public boolean isAdjustEnabled() {
		return adjustEnabled;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The target page is read from currentPosition when the result arrives. Memo and address
		// are applied only if that page's des or pos flag is set, and both flags start false.
		EditFragment fragment = fragments.get(currentPosition);
		switch (requestCode) {
		case EDIT_POS_REQUEST_CODE:
			if (desEnabled.get(currentPosition)) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String descripton = bundle.getString("des");
					fragment.showMemo(descripton);
				}
			}

			if (posEnabled.get(currentPosition)) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String position = bundle.getString("pos");
					// The returned position is shown behind a fixed label prefix.
					fragment.showAddress("部位：" + position);
				}
			}

			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.des_pos_button:
			openDesPosEditor();
			break;
		case R.id.confirm_button:
			String imagePath = null;

			if (fragments.size() > 0) {
				// Disabled before the loop so that a second tap cannot send the batch twice.
				confirmButton.setClickable(false);
				for (int i = 0; i < fragments.size(); i++) {

					// The memo is read before applyEdits changes the fragment's controls.
					final String description = fragments.get(i).getMemoText();
					applyEdits(i);

					EditFragment fragment = fragments.get(i);
					// In the album flow the previous page's photo is freed before the current
					// page's photo is loaded, which caps the number of full photos held during the
					// loop.
					if (!fromCamera) {
						if (i != 0) {
							fragments.get(i - 1).releasePhoto();
						}
						fragment.loadImage(paths.get(i));
					}

					Bitmap tmpBmp = renderPage(fragments.get(i), paths.get(i));
					imagePath = savePicToFile.save(tmpBmp);
					if (!tmpBmp.isRecycled())
						tmpBmp.recycle();
					// When a MessageActivity is registered, a non-empty memo goes out as a text
					// message, followed by the saved image path, so each page yields an optional
					// text and then one image.
					if (messageActivity != null) {
						if (!description.equals("")) {
							messageActivity.sendTypedMessage(projectId,
									1, sessionType,
									description);
						}
						messageActivity.sendImageMessage(imagePath);

					}
				}

				// Returns the starting intent with "finish" set to true, and closes CameraActivity
				// if AppManager still holds it.
				Intent intent = getIntent();
				intent.putExtra("finish", true);
				setResult(RESULT_OK, intent);
				
				CameraActivity camera = (CameraActivity) appManager
						.findActivity(CameraActivity.class);
				if (camera != null)
					camera.finish();
				finish();
			} else {
				Toast.makeText(this, R.string.no_photo_selected,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.back_button:
			discardAndFinish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_activity);

		logger = Logger.getLogger(NextEditActivity.class);
		albumHelper = AlbumHelper.getHelper(getApplicationContext());
		// Extras must be read before loadFragments, which depends on fromCamera, cameraPath,
		// sessionType and projectId. initViews must run first because loadFragments uses
		// viewPager, pageText and confirmButton.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fromCreateTask = bundle.getBoolean("isFromCreateTaskActivity",
					false);
			projectId = bundle.getString("prjId");
			sessionType = bundle.getInt("sessionType");
			fromCamera = bundle.getBoolean("isFromCamera", false);
			if (fromCamera) {
				cameraPath = bundle.getString("path");
			}
		}

		savePicToFile = new SavePicToFile(this);
		initViews();
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);
		// Null when no MessageActivity is registered; confirm then saves images but sends nothing.
		messageActivity = (MessageActivity) appManager
				.findActivity(MessageActivity.class);
		imageGridActivity = (ImageGridActivity) appManager
				.findActivity(ImageGridActivity.class);
		loadFragments();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back discards the selection and finishes, and the key is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			discardAndFinish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	// Keeps only the pages next to the current one loaded while swiping.
	@Override
	public void onPageSelected(int position) {

		currentPosition = position;
		int size = fragments.size();
		// Example for a right swipe from 2 to 3 with 6 pages: page 1 is released and page 4 is
		// loaded. A left swipe from 3 to 2 releases page 4 and loads page 1. The first and last
		// pages skip this.
		if (position == lastSelectedPage) {
			logger.debug("没有移动");
		} else if (position > lastSelectedPage) {
			updatePageText(position);
			if (position != size - 1) {
				// The pre-decrement makes the check position + 1 <= size - 1, so the page to load
				// always exists.
				if (lastSelectedPage - 1 >= 0 && position + 1 <= --size) {
					fragments.get(lastSelectedPage - 1).releasePhoto();
					fragments.get(position + 1).loadImage(paths.get(position + 1));
				}
			}
			logger.debug("从左向右滑");
			lastSelectedPage = position;
		} else if (position < lastSelectedPage) {
			updatePageText(position);
			if (position != 0) {
				if (lastSelectedPage + 1 <= --size && position -1 >= 0) {
					fragments.get(lastSelectedPage + 1).releasePhoto();
					fragments.get(position - 1).loadImage(paths.get(position - 1));
				}
			}
			logger.debug("从右向左滑");
			lastSelectedPage = position;
		}


	}
}
