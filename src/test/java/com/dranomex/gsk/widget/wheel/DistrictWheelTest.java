package com.dranomex.gsk.widget.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranomex.gsk.model.bean.City;
import com.dranomex.gsk.model.bean.ProvinceModel;
import com.dranomex.gsk.widget.wheel.adapters.ArrayWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

/**
 * The province and city wheels as MyInformationActivity and ProjectSetAddressActivity build them
 * from assets/province_data.xml: moving the province wheel refills the city wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class DistrictWheelTest {

    private String[] provinceNames;
    private final Map<String, String[]> cityMap = new HashMap<String, String[]>();
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private String selectedProvince;
    private String selectedCity;

    private List<ProvinceModel> parse(InputStream input) throws Exception {
        ProvinceXmlHandler handler = new ProvinceXmlHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
        input.close();
        return handler.getDataList();
    }

    private void buildWheels(Activity activity, List<ProvinceModel> provinces) {
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).getName();
            List<City> cities = provinces.get(i).getCities();
            String[] cityNames = new String[cities.size()];
            for (int j = 0; j < cities.size(); j++) {
                cityNames[j] = cities.get(j).getName();
            }
            cityMap.put(provinceNames[i], cityNames);
        }
        provinceWheel = new WheelView(activity);
        cityWheel = new WheelView(activity);
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, provinceNames));
        updateCities(activity);
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wheel == provinceWheel) {
                    updateCities(wheel.getContext());
                } else {
                    selectedCity = cityMap.get(selectedProvince)[newValue];
                }
            }
        };
        provinceWheel.addChangingListener(listener);
        cityWheel.addChangingListener(listener);
    }

    private void updateCities(android.content.Context context) {
        selectedProvince = provinceNames[provinceWheel.getCurrentItem()];
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cityMap.get(selectedProvince)));
        cityWheel.setCurrentItem(0);
        selectedCity = cityMap.get(selectedProvince)[0];
    }

    @Test
    public void wheelsFilledFromAssetReturnChosenProvinceAndCity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ProvinceModel> provinces = parse(activity.getAssets().open("province_data.xml"));
        assertTrue(provinces.size() > 1);
        buildWheels(activity, provinces);

        int p = provinces.size() - 1;
        List<City> cities = provinces.get(p).getCities();
        provinceWheel.setCurrentItem(p);
        cityWheel.setCurrentItem(cities.size() - 1);

        assertEquals(provinces.get(p).getName(), selectedProvince);
        assertEquals(cities.get(cities.size() - 1).getName(), selectedCity);
        assertEquals(cities.size(), cityWheel.getViewAdapter().getItemsCount());
    }

    @Test
    public void parserKeepsFileOrderAndSkipsDistricts() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><root>"
                + "<province name=\"北京市\"><city name=\"北京市\"><district name=\"东城区\"/></city></province>"
                + "<province name=\"广东省\"><city name=\"广州市\"/><city name=\"深圳市\"/></province></root>";
        List<ProvinceModel> provinces = parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));

        assertEquals(2, provinces.size());
        assertEquals("广东省", provinces.get(1).getName());
        assertEquals(1, provinces.get(0).getCities().size());
        assertEquals("深圳市", provinces.get(1).getCities().get(1).getName());
    }

    @Test
    public void nonCyclicWheelIgnoresOutOfRangeItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, new String[] {"a", "b", "c"}));
        wheel.setCurrentItem(5);
        assertEquals(0, wheel.getCurrentItem());

        wheel.setCyclic(true);
        wheel.setCurrentItem(4);
        assertEquals(1, wheel.getCurrentItem());
    }
}
