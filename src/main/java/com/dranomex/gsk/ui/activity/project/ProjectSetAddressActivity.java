/*
 * Lets the user pick a province and city on two linked wheels and edit a detailed address, then
 * returns them to the caller. Province and city names are parsed from an XML asset into
 * provinceNames and cityMap, and the wheel dialog view is built once in onCreate and handed to the
 * dialog each time it is shown. Turning the province wheel rebuilds the city wheel, and either
 * wheel updates selectedProvince and selectedCity. The detailed address is edited in
 * ProjectSetNameActivity under request code 15, and confirming returns provinceName, cityName and
 * the address with result code 2.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.model.bean.City;
import com.dranomex.gsk.model.bean.ProvinceModel;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.wheel.OnWheelChangedListener;
import com.dranomex.gsk.widget.wheel.ProvinceXmlHandler;
import com.dranomex.gsk.widget.wheel.WheelView;
import com.dranomex.gsk.widget.wheel.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class ProjectSetAddressActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener
{
	private AppManager appManager;

	private RelativeLayout districtLayout;
	private RelativeLayout projectNameLayout;
	TextView districtText;
	TextView projectNameText;
	Dialog districtDialog;
	private View dialogView;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private Button confirmButton;
	/**
	 * Current wheel selection, kept apart from provinceName and cityName, which start from the
	 * intent and are what confirm returns.
	 */
	String selectedProvince = "";
	String selectedCity = "";
	private String initialAddress = "";
	String provinceName = "";
	String cityName = "";
	private Activity activity;
	/**
	 * Province names in XML order; cityMap keys each of them to its city names.
	 */
	protected String[] provinceNames;
	protected Map<String, String[]> cityMap = new HashMap<String, String[]>();
	protected Map<String, String[]> districtMap = new HashMap<String, String[]>();
	boolean addressLoaded = false;

	/**
	 * Order matters: the wheels must exist and loadProvinceData must fill provinceNames before the
	 * adapter is set and updateCities reads the wheel positions.
	 */
	final void createDialogView()
	{
		dialogView = LayoutInflater.from(this).inflate(R.layout.choice_district_layout, null, false);
		provinceWheel = (WheelView) dialogView.findViewById(R.id.passport_district);
		provinceWheel.addChangingListener(this);
		provinceWheel.setVisibleItems(5);

		cityWheel = (WheelView) dialogView.findViewById(R.id.passport_city);
		cityWheel.addChangingListener(this);
		cityWheel.setVisibleItems(5);

		loadProvinceData();

		provinceWheel.setViewAdapter(new ArrayWheelAdapter(this, provinceNames));

		updateCities();
		updateDistricts();
	}

	private void updateCities()
	{
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinceNames[pCurrent];
		String[] cities = cityMap.get(selectedProvince);
		// A province with no city list gets one empty entry so the city wheel is never empty.
		if (cities == null)
			cities = new String[]{""};
		cityWheel.setViewAdapter(new ArrayWheelAdapter(this, cities));
		// The city wheel goes back to its first entry on every province change, then selectedCity
		// is refreshed for it.
		cityWheel.setCurrentItem(0);
		updateDistricts();
	}

	private void updateDistricts()
	{
		int cCurrent = cityWheel.getCurrentItem();
		// Reads the city at the city wheel's index within the selected province's list, so it
		// relies on cityMap holding that province.
		selectedCity = cityMap.get(selectedProvince)[cCurrent];
		String[] districts = districtMap.get(selectedCity);
		if (districts == null)
			districts = new String[]{""};
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		// Only the province wheel rebuilds the city wheel; the city wheel only refreshes
		// selectedCity.
		if (wheel == provinceWheel)
		{
			updateCities();
		}
		else if (wheel == cityWheel)
		{
			updateDistricts();
		}
	}

	public void initTitleBar()
	{
		LinearLayout back = (LinearLayout) findViewById(R.id.return_layout);
		back.setOnClickListener(this);
	}

	public void releaseAppManager()
	{
		// Nulling the field makes repeat calls do nothing.
		if (appManager != null)
		{
			appManager.finishActivityOfClass(ProjectSetAddressActivity.class);
			appManager = null;
		}
	}

	protected void loadProvinceData()
	{
		AssetManager asset = getAssets();
		try
		{
			// Parsing runs synchronously on the calling thread; any Throwable is printed and
			// swallowed, leaving whatever was filled before the failure.
			InputStream input = asset.open("province_data.xml");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			ProvinceXmlHandler handler = new ProvinceXmlHandler();
			parser.parse(input, handler);
			input.close();
			List<ProvinceModel> provinceList = handler.getDataList();
			// The first province and its first city become the initial selection when present.
			if ((provinceList != null) && !provinceList.isEmpty())
			{
				selectedProvince = provinceList.get(0).getName();
				List<City> cityList = provinceList.get(0).getCities();
				if ((cityList != null) && !cityList.isEmpty())
				{
					selectedCity = cityList.get(0).getName();
				}
			}
			provinceNames = new String[provinceList.size()];

			// Example: a province with cities X and Y gives the cityMap entry for its name as [X,
			// Y]; a province with an empty city list maps to an empty array.
			for (int i = 0; i < provinceList.size(); ++i)
			{
				provinceNames[i] = provinceList.get(i).getName();
				List<City> cityList = provinceList.get(i).getCities();
				String[] cityNames = new String[cityList.size()];
				for (int j = 0; j < cityList.size(); ++j)
					cityNames[j] = cityList.get(j).getName();

				cityMap.put(provinceList.get(i).getName(), cityNames);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Bundle budle = null;
		if (data != null)
		{
			budle = data.getExtras();
		}
		switch (requestCode)
		{
			// Return from ProjectSetNameActivity: the edited text comes back under projectInfo,
			// and a pre-draw listener is added after the text changes.
			case 15: //设置项目名称回退
				if (budle != null)
				{
					String name = budle.getString("projectInfo");
					projectNameText.setText(name);
					projectNameText.getViewTreeObserver().addOnPreDrawListener(new AddressGravityPreDrawListener(this));
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		Intent intent;
		switch (v.getId())
		{
			case R.id.return_layout:
				releaseAppManager();
				finish();
				break;
			case R.id.project_name:
				intent = new Intent();
				Bundle extras = new Bundle();
				// Request code 15 goes both into the extras and into startActivityForResult,
				// matching the case handled in onActivityResult.
				extras.putInt("requestCode", 15);
				extras.putString("projectInfo", projectNameText.getText().toString());
				intent.putExtras(extras);
				intent.setClass(this, ProjectSetNameActivity.class);
				startActivityForResult(intent, 15);
				break;
			case R.id.district:
				// The dialog is given the dialogView built in onCreate rather than a new one.
				districtDialog = DialogUtil.showDistrictDialog(this, dialogView,
					new AddressConfirmClickListener(this), new AddressCancelClickListener(this));
				districtDialog.setOnCancelListener(new AddressDialogCancelListener(this));
				break;
			case R.id.project_address_confirm_btn:
				// Province and city must both be non-empty before a result is returned; the
				// address may be empty.
				if ((provinceName.length() == 0) || (cityName.length() == 0))
				{
					ToastUtil.showToast(this, "请正确设置省市区县!");
					break;
				}
				intent = new Intent();
				extras = new Bundle();
				extras.putString("provinceName", provinceName);
				extras.putString("cityName", cityName);
				extras.putString("address", projectNameText.getText().toString());
				intent.putExtras(extras);
				// Result code 2 carries provinceName, cityName and the address text back to the
				// caller.
				setResult(2, intent);
				releaseAppManager();
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_set_address_layout);
		activity = this;
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		districtLayout = (RelativeLayout) findViewById(R.id.district);
		projectNameLayout = (RelativeLayout) findViewById(R.id.project_name);
		districtText = (TextView) findViewById(R.id.set_project_address);
		projectNameText = (TextView) findViewById(R.id.set_project_name);
		districtLayout.setOnClickListener(this);
		projectNameLayout.setOnClickListener(this);
		confirmButton = (Button) findViewById(R.id.project_address_confirm_btn);
		confirmButton.setOnClickListener(this);
		confirmButton.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.top_text)).setText("所在地");
		initTitleBar();
		// The dialog view and province data are prepared before the intent extras are read.
		createDialogView();

		// The intent must carry province, city and address strings, since their length is read
		// without a null check.
		String province = getIntent().getExtras().getString("province");
		String city = getIntent().getExtras().getString("city");
		initialAddress = getIntent().getExtras().getString("address");

		provinceName = province;
		cityName = city;

		// The district label shows province and city separated by a space only when both are set.
		if ((province.length() > 0) && (city.length() > 0))
			districtText.setText(province + " " + city);
		if (initialAddress.length() > 0)
		{
			projectNameText.setText(initialAddress);
			projectNameText.getViewTreeObserver()
				.addOnPreDrawListener(new AddressLayoutPreDrawListener(this));
		}
	}
}
