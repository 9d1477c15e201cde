/*
 * Shows one photo inside NextEditActivity's editor, scaled to fit the screen, with overlay panels
 * for date and time, sticker, weather, memo and address. newInstance packs the image id, session
 * type, camera flag and project id into the arguments. onCreate unpacks them and, for gallery
 * images, looks up the ThumbnailInfo among ImageGridActivity's adapter selection; onCreateView
 * then builds the views, loads the bitmap and decides on weather. The host activity drives the
 * public show, hide and clear methods and reads back the memo and address text. The remove buttons
 * clear a panel and set the matching flag false in the host's per-image lists at its
 * currentPosition. The fragment owns its bitmap and recycles it in releasePhoto or onDestroyView.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.adapter.chat.ImageGridAdapter;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.widget.camera.ImageLoader;

import java.util.Date;

public class EditFragment extends Fragment implements View.OnClickListener {
	/**
	 * Argument keys. newInstance and onCreate use the same literals directly, so a key change must
	 * be made in all three places.
	 */
	private static final String ARG_IMAGE_ID = "param1";
	private static final String ARG_SESSION_TYPE = "param2";
	private static final String ARG_FROM_CAMERA = "param3";
	private static final String ARG_PROJECT_ID = "param4";
	String currentTemp;
	private String imageId;
	private int sessionType;
	private boolean fromCamera;
	private String projectId;
	private RelativeLayout photoContainer;
	private Handler handler;
	private RelativeLayout dateLayout;
	private RelativeLayout weatherLayout;
	private RelativeLayout addressLayout;
	private RelativeLayout stickerPanel;
	private RelativeLayout datePanel;
	private RelativeLayout addressPanel;
	private RelativeLayout memoPanel;
	private RelativeLayout weatherPanel;
	private Logger logger;
	private TextView dateText;
	private TextView timeText;
	private TextView tempText;
	private TextView weatherText;
	private TextView memoText;
	private TextView addressText;
	private Button removeStickerButton;
	private Button removeDateButton;
	private Button removeAddressButton;
	private Button removeWeatherButton;
	private ImageView photoView;
	private ImageView photoBackground;
	private ImageGridAdapter gridAdapter;
	private NextEditActivity nextEdit;
	/**
	 * Stays null for camera shots and for an empty image id, and then initViews loads no gallery
	 * image.
	 */
	private ThumbnailInfo imageBean;
	private Bitmap photo;
	private String tag;
	// scales the bitmap size to the screen, taking the bitmap density into account on 480 dpi screens
	private void fitWithDensity(int drawableDensity, int width, int height, SizeHolder sizeHolder) {
		DisplayMetrics metrics = this.getActivity().getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// Scaling by density happens only on 480 dpi screens; every other screen just fits to the
		// screen.
		if(metrics.densityDpi == 480) {
			if(width > screenWidth && height > screenHeight) {
				this.fitToScreen(width, height, sizeHolder);
			} else if(drawableDensity == 480) {
				// A 480-density bitmap is scaled by 1.5, and the result is kept only if it fits.
				// On a 1080x1920 screen, 600x800 becomes 900x1200 and is kept, while 800x1000
				// would become 1200x1500, overflow the width, and stay at 800x1000.
				int x = (int)((float)metrics.densityDpi * 1.0F / 320.0F * (float)width);
				int y = (int)((float)metrics.densityDpi * 1.0F / 320.0F * (float)height);
				if(x <= screenWidth && y <= screenHeight) {
					sizeHolder.width = x;
					sizeHolder.height = y;
				} else {
					sizeHolder.width = width;
					sizeHolder.height = height;
				}
			} else {
				// For other bitmap densities the scale is screen dpi over bitmap dpi. A 720x960
				// bitmap at 320 becomes 1080x1440 on a 1080x1920 screen.
				sizeHolder.width = (int)((float)metrics.densityDpi * 1.0F / (float)drawableDensity * (float)width);
				sizeHolder.height = (int)((float)metrics.densityDpi * 1.0F / (float)drawableDensity * (float)height);
			}
		} else {
			this.fitToScreen(width, height, sizeHolder);
		}

		// A result exactly as tall as the screen loses the status bar height, and the width
		// shrinks in proportion to keep the aspect ratio.
		if(sizeHolder.height == screenHeight) {
			sizeHolder.height = screenHeight - MessageActivity.statusBarHeight;
			sizeHolder.width = (int)((float)sizeHolder.height * 1.0F / (float)screenHeight * (float)sizeHolder.width);
		}

		// Final clamp: a result wider than the screen is scaled down to the screen width, with the
		// height kept in proportion.
		if(sizeHolder.width > screenWidth) {
			sizeHolder.height = (int)((float)screenWidth * 1.0F / (float)sizeHolder.width * (float)sizeHolder.height);
			sizeHolder.width = screenWidth;
		}

	}

	/**
	 * Shrinks oversize dimensions by the larger overflow ratio and leaves smaller images at their
	 * own size. For example, 2160x3000 on a 1080x1920 screen gives ratios 2 and 1.5625, so width
	 * becomes 1080 and height 1500.
	 */
	private void fitToScreen(int width, int height, SizeHolder sizeHolder) {
		DisplayMetrics metrics = this.getActivity().getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		float scale;
		if(width >= screenWidth && height >= screenHeight) {
			scale = (float)width * 1.0F / (float)screenWidth;
			float h = (float)height * 1.0F / (float)screenHeight;
			if(scale > h) {
				sizeHolder.width = screenWidth;
				sizeHolder.height = (int)((float)height / scale);
			} else {
				sizeHolder.height = screenHeight;
				sizeHolder.width = (int)((float)width / h);
			}
		} else if(width > screenWidth) {
			sizeHolder.width = screenWidth;
			scale = (float)width * 1.0F / (float)screenWidth;
			sizeHolder.height = (int)((float)height / scale);
		} else if(height > screenHeight) {
			sizeHolder.height = screenHeight;
			scale = (float)height * 1.0F / (float)screenHeight;
			sizeHolder.width = (int)((float)width / scale);
		} else {
			sizeHolder.width = width;
			sizeHolder.height = height;
		}
	}

	private void initViews(View view) {
		weatherLayout = (RelativeLayout)view.findViewById(R.id.layout_weather);
		addressLayout = (RelativeLayout)view.findViewById(R.id.layout_address);
		dateLayout = (RelativeLayout)view.findViewById(R.id.layout_date);
		photoContainer = (RelativeLayout)view.findViewById(R.id.photo_container);
		photoBackground = (ImageView)view.findViewById(R.id.photo_background);
		weatherPanel = (RelativeLayout)view.findViewById(R.id.rl_weather);
		stickerPanel = (RelativeLayout)view.findViewById(R.id.rl_sticker);
		datePanel = (RelativeLayout)view.findViewById(R.id.rl_date);
		memoPanel = (RelativeLayout)view.findViewById(R.id.rl_memo);
		addressPanel = (RelativeLayout)view.findViewById(R.id.rl_address);
		dateText = (TextView)view.findViewById(R.id.tv_date);
		timeText = (TextView)view.findViewById(R.id.tv_time);
		tempText = (TextView)view.findViewById(R.id.tv_temp);
		weatherText = (TextView)view.findViewById(R.id.tv_weather);
		memoText = (TextView)view.findViewById(R.id.tv_memo);
		addressText = (TextView)view.findViewById(R.id.text);
		removeStickerButton = (Button)view.findViewById(R.id.sticker_panel);
		removeDateButton = (Button)view.findViewById(R.id.date_panel);
		removeAddressButton = (Button)view.findViewById(R.id.memo_panel);
		removeWeatherButton = (Button)view.findViewById(R.id.memo_address_panel);
		removeStickerButton.setOnClickListener(this);
		removeDateButton.setOnClickListener(this);
		removeAddressButton.setOnClickListener(this);
		removeWeatherButton.setOnClickListener(this);
		// The cast requires the fragment to be hosted by NextEditActivity; onClick uses nextEdit.
		nextEdit = (NextEditActivity)getActivity();
		if(fromCamera) {
			// A camera shot is loaded by its imageId and stamped with the current clock, even if
			// the bitmap fails to load.
			photo = ImageLoader.getInstance(getActivity()).loadBitmap(imageId, 0, ImageGridActivity.maxImageSize);
			if(photo != null) {
				int photoWidth = photo.getWidth();
				int photoHeight = photo.getHeight();
				photoView = new ImageView(getActivity());
				SizeHolder sizeHolder = new SizeHolder(this);
				fitWithDensity(photo.getDensity(), photoWidth, photoHeight, sizeHolder);
				int fitWidth = sizeHolder.width;
				int fitHeight = sizeHolder.height;
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(fitWidth, fitHeight);
				photoView.setLayoutParams(params);
				photoView.setAdjustViewBounds(false);
				// The container and the background get the same size as the photo, so the overlay
				// panels line up with the photo bounds.
				photoContainer.setLayoutParams(params);
				photoView.setImageBitmap(photo);
				photoContainer.addView(photoView);
				photoBackground.setAdjustViewBounds(false);
				photoBackground.setLayoutParams(params);
			}
			Date date = DateUtil.getDate(System.currentTimeMillis());
			String timeYMD = DateUtil.getTimeYMD(date);
			dateText.setText(timeYMD);
			String weekAndTime = DateUtil.getWeek(timeYMD) + "  " + DateUtil.getTimeHHMM(date);
			timeText.setText(weekAndTime);
		} else if(imageBean != null) {
			// Tries the subtitle path first and falls back to the source path.
			photo = ImageLoader.getInstance(getActivity()).loadBitmap(imageBean.getSubtitle(), 0, ImageGridActivity.maxImageSize);
			if(photo == null) {
				photo = ImageLoader.getInstance(getActivity()).loadBitmap(imageBean.getSource(), 0, ImageGridActivity.maxImageSize);
			}
			if(photo != null) {
				int photoWidth = photo.getWidth();
				int photoHeight = photo.getHeight();
				SizeHolder sizeHolder = new SizeHolder(this);
				fitWithDensity(photo.getDensity(), photoWidth, photoHeight, sizeHolder);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sizeHolder.width, sizeHolder.height);
				photoView = new ImageView(getActivity());
				photoView.setLayoutParams(params);
				photoView.setAdjustViewBounds(false);
				photoView.setImageBitmap(photo);
				photoContainer.setLayoutParams(params);
				photoContainer.addView(photoView);
				photoBackground.setLayoutParams(params);
				// A gallery image's date and time are shown only when its bitmap loaded.
				dateText.setText(imageBean.getDate());
				timeText.setText(imageBean.getTime());
			}
		}
	}

	public static EditFragment newInstance(String imageId, int sessionType, boolean fromCamera, String projectId) {
		EditFragment fragment = new EditFragment();
		Bundle args = new Bundle();
		args.putString("param1", imageId);
		args.putInt("param2", sessionType);
		args.putBoolean("param3", fromCamera);
		args.putString("param4", projectId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The adapter is read from ImageGridActivity before onCreate needs it to find the selected
	 * images.
	 */
	public EditFragment() {
		this.tag = "EditFragment";
		this.gridAdapter = ImageGridActivity.getAdapter();
		this.handler = new EditFragmentHandler(this);
		this.gridAdapter = ImageGridActivity.getAdapter();
	}

	/**
	 * Returns without changing anything when no project weather is cached, and otherwise shows
	 * entry 1's current temperature and weather text.
	 */
	final void showWeather() {
		if(GSKData.getInstance().projectWeather == null) {
			return;
		}
		PbGsk.PbPrjWeatherDetails bean = GSKData.getInstance().projectWeather.getWeatherInfo(1);
		currentTemp = "现在" +  bean.getCurrentTem();
		tempText.setText(currentTemp);
		weatherText.setText(bean.getWeatherInfo());
	}

	/**
	 * The weather panel is hidden only once both the sticker and date panels are gone;
	 * hideDatePanel mirrors this.
	 */
	public void hideStickerPanel() {
		if(datePanel.getVisibility() == View.GONE) {
			stickerPanel.setVisibility(View.GONE);
			weatherPanel.setVisibility(View.GONE);
		} else {
			stickerPanel.setVisibility(View.GONE);
		}
	}

	public void showMemo(String memo) {
		memoText.setText(memo);
		memoPanel.setVisibility(View.VISIBLE);
	}

	public void hideDatePanel() {
		if(stickerPanel.getVisibility() == View.GONE) {
			datePanel.setVisibility(View.GONE);
			weatherPanel.setVisibility(View.GONE);
		} else {
			datePanel.setVisibility(View.GONE);
		}
	}

	public void showAddress(String address) {
		addressText.setText(address);
		addressPanel.setVisibility(View.VISIBLE);
	}

	public void clearMemo() {
		memoText.setText("");
		memoPanel.setVisibility(View.GONE);
	}

	/**
	 * Adds a new ImageView to the container without removing any earlier one. releasePhoto removes
	 * the current view and recycles its bitmap.
	 */
	public void loadImage(String imageId) {
		imageBean = gridAdapter.getSelectedImages().get(imageId);
		photo = ImageLoader.getInstance(getActivity()).loadBitmap(imageBean.getSubtitle(), 0, ImageGridActivity.maxImageSize);
		if(photo == null) {
			photo = ImageLoader.getInstance(getActivity()).loadBitmap(imageBean.getSource(), 0, ImageGridActivity.maxImageSize);
		}
		if(photo != null) {
			int photoWidth = photo.getWidth();
			int photoHeight = photo.getHeight();
			int drawableDensity = photo.getDensity();
			SizeHolder sizeHolder = new SizeHolder(this);
			fitWithDensity(drawableDensity, photoWidth, photoHeight, sizeHolder);
			photoView = new ImageView(getActivity());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sizeHolder.width, sizeHolder.height);
			photoView.setLayoutParams(params);
			photoView.setImageBitmap(photo);
			photoContainer.setLayoutParams(params);
			photoContainer.addView(photoView);
			photoBackground.setLayoutParams(params);
			dateText.setText(imageBean.getDate());
			timeText.setText(imageBean.getTime());
		}

	}

	public void clearAddress() {
		addressText.setText("");
		addressPanel.setVisibility(View.GONE);
	}

	/**
	 * Returns an empty string while the memo panel is hidden. getAddressText below ignores
	 * visibility, but clearAddress empties the text.
	 */
	public String getMemoText() {
		return memoPanel.getVisibility() == View.VISIBLE ? memoText.getText().toString() : "";
	}

	public String getAddressText() {
		return addressText.getText().toString();
	}

	/**
	 * INVISIBLE keeps the button's layout space, unlike GONE.
	 */
	public void hideStickerButton() {
		removeStickerButton.setVisibility(View.INVISIBLE);
	}

	public void hideDateButton() {
		removeDateButton.setVisibility(View.INVISIBLE);
	}

	public void hideAddressButton() {
		removeAddressButton.setVisibility(View.INVISIBLE);
	}

	public void hideWeatherButton() {
		removeWeatherButton.setVisibility(View.INVISIBLE);
	}

	public void releasePhoto() {
		photoContainer.removeView(photoView);
		photoView = null;
		if(photo != null && !photo.isRecycled()) {
			// photo is set to null before recycling, so onDestroyView will not touch this bitmap
			// again.
			Bitmap bitmap = photo;
			photo = null;
			bitmap.recycle();
		}
	}

	public RelativeLayout getDateLayout() {
		return dateLayout;
	}

	/**
	 * The weather panel is not checked here.
	 */
	public boolean hasContent() {
		return datePanel.getVisibility() != View.GONE || stickerPanel.getVisibility() != View.GONE || memoPanel.getVisibility() != View.GONE || addressPanel.getVisibility() != View.GONE;
	}

	public RelativeLayout getWeatherLayout() {
		return weatherLayout;
	}

	public RelativeLayout getAddressLayout() {
		return addressLayout;
	}

	@Override
	public void onClick(View v) {
		// Each remove button clears its panel and sets the matching flag false at the host's
		// current index: sticker to cropEnabled, date to filterEnabled, memo_panel to desEnabled,
		// memo_address_panel to posEnabled.
		int index = nextEdit.currentPosition;
		switch(v.getId()) {
			case R.id.sticker_panel:
				nextEdit.cropEnabled.set(index, false);
				hideStickerPanel();
				break;
			case R.id.date_panel:
				nextEdit.filterEnabled.set(index, false);
				hideDatePanel();
				break;
			case R.id.memo_panel:
				nextEdit.desEnabled.set(index, false);
				clearMemo();
				break;
			case R.id.memo_address_panel:
				nextEdit.posEnabled.set(index, false);
				clearAddress();
				break;
			default:
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(this.getArguments() != null) {
			imageId = this.getArguments().getString("param1");
			sessionType = this.getArguments().getInt("param2");
			fromCamera = this.getArguments().getBoolean("param3");
			projectId = this.getArguments().getString("param4");
			if(!fromCamera) {
				// An empty id leaves imageBean null, so no gallery photo is shown.
				if(!imageId.isEmpty()) {
					imageBean = gridAdapter.getSelectedImages().get(imageId);
				} else {
					imageBean = null;
				}
			}
		}

		logger = Logger.getLogger(EditFragment.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_edit, container, false);
		initViews(rootView);
		// Weather applies only to session type 3. A camera shot with no cached weather and a
		// non-empty project id requests the project tasks, with replies going to the handler;
		// every other case in that session shows any cached weather.
		if(sessionType == 3) {
			if(fromCamera) {
				if(GSKData.getInstance().projectWeather == null && !projectId.isEmpty()) {
					new ProjectController(handler).queryProjectTasks(projectId);
				} else {
					showWeather();
				}
			} else {
				showWeather();
			}
		} else {
			// Outside session 3 the date panel is hidden.
			datePanel.setVisibility(View.GONE);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Recycles a bitmap still held when the view is torn down.
		if(photo != null && !photo.isRecycled()) {
			photo.recycle();
		}
		super.onDestroyView();
	}
}
