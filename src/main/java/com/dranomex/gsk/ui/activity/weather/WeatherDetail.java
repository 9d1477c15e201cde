/*
 * Shows a five-day weather view for one project: a tab strip of days, a top panel for the selected
 * day, and a list of that day's reminders. Callers use startWeatherDetailActivity, which shows a
 * wait dialog and queries through ProjectApi; WeatherLoadHandler then opens this screen with the
 * project id and base weather as extras. onCreate binds the views, and loadWeatherData fills the
 * day columns from GSKData's shared projectWeather. Before the first draw, WeatherPreDrawListener
 * records the content height and selects index 1. WeatherLayoutListener then decides after each
 * list layout whether the reminder container fits.
 */
package com.dranomex.gsk.ui.activity.weather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjPrjWeather;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjWeatherBase;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjWeatherDetails;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeatherDetail extends BaseActivity implements View.OnClickListener {
    /**
     * Tab frames in day order; onClick maps them to selectTab indices 0 to 4.
     */
    private FrameLayout tabLayout1,tabLayout2,tabLayout3,tabLayout4,tabLayout5;
    /**
     * Tab markers, added to tabIcons in the same order as the frames.
     */
    private ImageView tabIcon1,tabIcon2,tabIcon3,tabIcon4,tabIcon5;
    private ImageView smallBgImage;
    /**
     * Day labels; loadWeatherData gives only the third to fifth a weekday name, while the first
     * two keep the text from the layout.
     */
    private TextView  weekLabel1,weekLabel2,weekLabel3,weekLabel4,weekLabel5;

    /**
     * Reminder flags, made visible per day in loadWeatherData when that day has at least one
     * reminder; nothing in this class hides them again.
     */
    private ImageView reminderIcon1,reminderIcon2,reminderIcon3,reminderIcon4,reminderIcon5;
    private ImageView backButton;

    private TextView cityText,dateText;
    private TextView airQualityText;
    private TextView currentTempText;
    private TextView tempRangeText;
    /**
     * Large background; selectTab picks its drawable from the selected day's weather type.
     */
    private RelativeLayout bigBgLayout;

    private String dateString;
    /**
     * Kept in tab order, so a list index equals a weather entry index.
     */
    private List<TextView> weekLabels = new ArrayList<TextView>();
    private List<ImageView> reminderIcons = new ArrayList<ImageView>();

    /**
     * Reminder list for the selected day; it is package-visible so WeatherLayoutListener can
     * measure its children.
     */
    ListView detailList;
    /**
     * Holds detailList; onCreate hides it, and it is shown again by selectTab for a single
     * reminder or by WeatherLayoutListener when the rows fit.
     */
    LinearLayout detailContainer;
    /**
     * Its measured height, read once before the first draw, becomes panelHeight.
     */
    RelativeLayout contentLayout;
    /**
     * -1 means not yet measured. WeatherPreDrawListener replaces it once, and
     * WeatherLayoutListener compares the total list height against it.
     */
    int panelHeight = -1;
    /**
     * Whether the reminder container is shown for the current tab; set by selectTab and by
     * WeatherLayoutListener.
     */
    boolean showBottom = true;
    private List<ImageView> tabIcons = new ArrayList<ImageView>();

    /**
     * Rebuilt on every tab change for the new index; WeatherLayoutListener calls
     * notifyDataSetChanged on it after deciding showBottom.
     */
    ReminderAdapter adapter;

     /**
      * Read from the intent extras. It supplies the province and city for every tab, and the
      * current temperature and summary shown on index 1.
      */
     private PbGsk.PbPrjWeatherBase  weatherBase;
     /**
      * Per-day entries, taken from GSKData rather than from the intent; the size of its list
      * limits which tabs can be selected.
      */
     PbGsk.PbPrjPrjWeather           weatherData;

    String                          projectId;

    private AppManager appManager;

    /**
     * Height of detailContainer, measured once in onCreate through CommonUtil.getViewHeight.
     */
    private int bottomHeight = 0;

    private int lastTab;
    /**
     * Index of the tab last redrawn; selectTab returns early when asked for it again. It starts at
     * 0, and the first redraw is selectTab(1) from WeatherPreDrawListener.
     */
    private int selectedTab = 0;
    
    /**
     * selectTab resets this to false before a new list layout, so WeatherLayoutListener measures
     * once per tab change and ignores later layout passes.
     */
    boolean layoutDone = false;

    /**
     * Removes this screen from AppManager and drops the reference, so a second call does nothing.
     */
    private void finishSelf() {
        if (appManager != null) {
            appManager.finishActivityOfClass(WeatherDetail.class);
            appManager = null;
        }
    }

    /**
     * Entry point for callers. It shows a wait dialog and then queries the project's data;
     * WeatherLoadHandler receives the result and either opens this screen or shows a failure
     * toast. On success the dialog stays up until WeatherPreDrawListener dismisses it in the new
     * screen.
     */
    public static  void  startWeatherDetailActivity(Activity activity,String projectId,PbGsk.PbPrjWeatherBase weatherBase) {
		WeatherLoadHandler handler = new WeatherLoadHandler(activity,projectId,weatherBase);
    	ProgressUtil.showProgressDialog(activity, activity.getString(R.string.weather_load_wait));
		ProjectApi  api = new ProjectApi(handler);
		api.queryProjectTasks(projectId);
    }
    
    /**
     * Reads the extras and the shared weather, fills the day columns, then flags days that have
     * reminders and names later days by weekday. The intent extras and GSKData's projectWeather
     * must be set. There must be at most five weather entries, since i indexes five-element lists
     * and a sixth entry throws IndexOutOfBoundsException.
     */
    private void loadWeatherData() {
        projectId = getIntent().getExtras().getString("projectId");
        weatherBase=  (PbGsk.PbPrjWeatherBase) getIntent().getExtras().getSerializable("weatherBase");
        weatherData = GSKData.getInstance().projectWeather;
        layoutWeatherInfo(getWindow().getDecorView());
        
        int i=0;
        for (PbGsk.PbPrjWeatherDetails  details : weatherData.getWeatherInfoList()){        
        	 if (details.getRemindersCount()>0){
        		 reminderIcons.get(i).setVisibility(View.VISIBLE);
        	 }
        	 // With five entries, the labels at indices 2, 3 and 4 get CommonUtil.getWeek of their
        	 // dates, and indices 0 and 1 are left as they are.
        	 if (i>=2){        		 
        		 weekLabels.get(i).setText(CommonUtil.getWeek(details.getDate()));
        	 }
        	 i++;
        } 
    }
   
    /**
     * Fills four rows of five text views: high and low temperature, wind power, and wind direction
     * in the _right views. Column i gets weather entry i, so weatherData must be set first and
     * hold at most five entries. With fewer entries, the trailing columns keep their old text.
     */
    public void layoutWeatherInfo(View view){
    	   TextView high_weather_info_day_1=(TextView)view.findViewById(R.id.high_weather_info_day_1);
    	   TextView high_weather_info_day_2=(TextView)view.findViewById(R.id.high_weather_info_day_2);
    	   TextView high_weather_info_day_3=(TextView)view.findViewById(R.id.high_weather_info_day_3);
    	   TextView high_weather_info_day_4=(TextView)view.findViewById(R.id.high_weather_info_day_4);
    	   TextView high_weather_info_day_5=(TextView)view.findViewById(R.id.high_weather_info_day_5);
    	   TextView low_weather_info_day_1=(TextView)view.findViewById(R.id.low_weather_info_day_1);
    	   TextView low_weather_info_day_2=(TextView)view.findViewById(R.id.low_weather_info_day_2);
    	   TextView low_weather_info_day_3=(TextView)view.findViewById(R.id.low_weather_info_day_3);
    	   TextView low_weather_info_day_4=(TextView)view.findViewById(R.id.low_weather_info_day_4);
    	   TextView low_weather_info_day_5=(TextView)view.findViewById(R.id.low_weather_info_day_5);
    	   TextView wind_force_day_1=(TextView)view.findViewById(R.id.wind_force_day_1);
    	   TextView wind_force_day_2=(TextView)view.findViewById(R.id.wind_force_day_2);
    	   TextView wind_force_day_3=(TextView)view.findViewById(R.id.wind_force_day_3);
    	   TextView wind_force_day_4=(TextView)view.findViewById(R.id.wind_force_day_4);
    	   TextView wind_force_day_5=(TextView)view.findViewById(R.id.wind_force_day_5);
    	   TextView wind_force_day_1_right=(TextView)view.findViewById(R.id.wind_force_day_1_right);
    	   TextView wind_force_day_2_right=(TextView)view.findViewById(R.id.wind_force_day_2_right);
    	   TextView wind_force_day_3_right=(TextView)view.findViewById(R.id.wind_force_day_3_right);
    	   TextView wind_force_day_4_right=(TextView)view.findViewById(R.id.wind_force_day_4_right);
    	   TextView wind_force_day_5_right=(TextView)view.findViewById(R.id.wind_force_day_5_right);
    	   
    	   List<TextView> highWeatherInfoList=new ArrayList<TextView>();
    	   List<TextView> lowWeatherInfoList=new ArrayList<TextView>();
    	   List<TextView> windForceList=new ArrayList<TextView>();
    	   List<TextView> windForceListRight=new ArrayList<TextView>();
    	   List<TextView> windDirectionList=new ArrayList<TextView>();
    	   
    	   highWeatherInfoList.add(high_weather_info_day_1);
    	   highWeatherInfoList.add(high_weather_info_day_2);
    	   highWeatherInfoList.add(high_weather_info_day_3);
    	   highWeatherInfoList.add(high_weather_info_day_4);
    	   highWeatherInfoList.add(high_weather_info_day_5);
           
    	   lowWeatherInfoList.add(low_weather_info_day_1);
    	   lowWeatherInfoList.add(low_weather_info_day_2);
    	   lowWeatherInfoList.add(low_weather_info_day_3);
    	   lowWeatherInfoList.add(low_weather_info_day_4);
    	   lowWeatherInfoList.add(low_weather_info_day_5);
    	   
    	   windForceList.add(wind_force_day_1);
    	   windForceList.add(wind_force_day_2);
    	   windForceList.add(wind_force_day_3);
    	   windForceList.add(wind_force_day_4);
    	   windForceList.add(wind_force_day_5);
    	   
    	   // The _right views show wind direction, not force, so they go into windDirectionList.
    	   windDirectionList.add(wind_force_day_1_right);
    	   windDirectionList.add(wind_force_day_2_right);
    	   windDirectionList.add(wind_force_day_3_right);
    	   windDirectionList.add(wind_force_day_4_right);
    	   windDirectionList.add(wind_force_day_5_right);
    	   
    	   int i=0;
           for (PbGsk.PbPrjWeatherDetails  details : weatherData.getWeatherInfoList()){
        	       highWeatherInfoList.get(i).setText(details.getHightTem());
        	       lowWeatherInfoList.get(i).setText(details.getLowTem());
        	       windForceList.get(i).setText(details.getWindPower());
        	       windDirectionList.get(i).setText(details.getWindDirection());           
        	       i++;
           }    	   
    }

    /**
     * Redraws the top panel and reminder list for index 0 to 4; an index with no entry in
     * weatherData is ignored.
     */
    final void selectTab(int index) {
        // Ignores a repeat of the current tab and any index past the end of the weather list; with
        // three entries, selectTab(3) and selectTab(4) do nothing.
        if (index == selectedTab || index >= weatherData.getWeatherInfoList().size()) {
            return;
        }
        // Every marker is hidden before the chosen one is shown, so exactly one stays visible.
        for (int i =0; i <5; i ++) {
            tabIcons.get(i).setVisibility(View.INVISIBLE);
        }
        tabIcons.get(index).setVisibility(View.VISIBLE);
        selectedTab = index;
        PbGsk.PbPrjWeatherDetails  weather = weatherData.getWeatherInfo(index);
        smallBgImage.setImageResource(ProjectConstant.getWeatherSmallBg(weather.getWeatherType()));
        bigBgLayout.setBackgroundResource(ProjectConstant.getWeatheBigBg(weather.getWeatherType()));
        cityText.setText(weatherBase.getProvince() + " " +weatherBase.getCity());
        // Index 1 shows the live reading and summary from weatherBase. A zero getAirQualityDate()
        // prints a dash instead of the air text. Other indices show a low/high range taken from
        // their own entry.
        if (index ==1) {
            currentTempText.setVisibility(View.VISIBLE);
            tempRangeText.setVisibility(View.GONE);
            currentTempText.setText(weatherBase.getCurrentTem());
            if (weather.getAirQualityDate() == 0) {
                airQualityText.setText("-");
            } else {
                airQualityText.setText(weather.getAirQuality() + " 空气指数:" +weather.getAirQualityDate());
            }
            dateText.setText(ProjectConstant.getWeatherDate(weather.getDate()) +", "+ weatherBase.getWeatherInfo());

        } else {
            currentTempText.setVisibility(View.GONE);
            tempRangeText.setVisibility(View.VISIBLE);
            // A high temperature of "-" marks a day without data, so the range and the date both
            // show a dash. Otherwise a low of "18" and a high of "25" read "18/25".
            if (!"-".equals(weather.getHightTem())) {
                tempRangeText.setText(weather.getLowTem()+"/"+weather.getHightTem());
                dateText.setText(ProjectConstant.getWeatherDate(weather.getDate()) +", "+ weather.getWeatherInfo());
            } else {
                tempRangeText.setText("-");
                dateText.setText("-");
            }
            // Air quality appears only on index 1, so other tabs clear it.
            airQualityText.setText("");
        }

        // Cleared first, then set again below, or by WeatherLayoutListener once the list has been
        // measured.
        showBottom = false;
        adapter =new ReminderAdapter(WeatherDetail.this,index);
        smallBgImage.setImageResource(ProjectConstant.getWeatherSmallBg2(weather.getWeatherType()));

        // A single reminder row shows the container at once, with no measuring. Any other count
        // leaves the choice to WeatherLayoutListener after layout.
        if (adapter.getCount() ==1) {
            showBottom  = true;
            detailContainer.setVisibility(View.VISIBLE);
            detailList.setAdapter(adapter);
        } else {
            detailList.setAdapter(adapter);


            // Clearing layoutDone lets the already registered listener measure the new adapter's
            // rows on the next global layout.
            layoutDone = false;
            // The listener is added only once per screen; it stays registered and runs again on
            // every layout.
            if (!scrollAdded) {
                scrollAdded = true;
                detailList.getViewTreeObserver().addOnGlobalLayoutListener(new WeatherLayoutListener(this));
            }
        }

    }

    /**
     * Guards the one-time registration of WeatherLayoutListener in selectTab.
     */
    private boolean scrollAdded = false;

    /**
     * Tab frames map to indices 0 to 4; back finishes the screen after finishSelf.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.tabBar1:
               selectTab(0);
                break;
            case R.id.tabBar2:
                selectTab(1);
                break;
            case R.id.tabBar3:
                selectTab(2);
                break;
            case R.id.tabBar4:
                selectTab(3);
                break;
            case R.id.tabBar5:
               selectTab(4);
                break;
            case R.id.back_button:
                finishSelf();
                this.finish();
            default:
                break;
        }
    }

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_detail_layout);
        // Registered with AppManager once per instance, matching the single call in finishSelf.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);


        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日");    
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间        
       dateString        = formatter.format(curDate); 
        
       // Tab frames, markers, labels and flags are gathered into lists in the same day order,
       // which selectTab and loadWeatherData index by position.
       tabLayout1 = (FrameLayout) findViewById(R.id.tabBar1);
       tabLayout2 = (FrameLayout) findViewById(R.id.tabBar2);
       tabLayout3= (FrameLayout) findViewById(R.id.tabBar3);
       tabLayout4 = (FrameLayout) findViewById(R.id.tabBar4);
       tabLayout5 = (FrameLayout) findViewById(R.id.tabBar5);
       
       tabIcon1    = (ImageView) findViewById(R.id.tab_dot_bar);
       tabIcon2    = (ImageView) findViewById(R.id.tab_dot_2);
       tabIcon3    = (ImageView) findViewById(R.id.tab_dot_3);
       tabIcon4    = (ImageView) findViewById(R.id.tab_dot_4);
       tabIcon5    = (ImageView) findViewById(R.id.tab_dot_5);
       
       weekLabel1=(TextView) findViewById(R.id.week_label);
       weekLabel2=(TextView) findViewById(R.id.week_label_2);
       weekLabel3=(TextView) findViewById(R.id.week_label_3);
       weekLabel4=(TextView) findViewById(R.id.week_label_4);
       weekLabel5=(TextView) findViewById(R.id.week_label_5);
       
       weekLabels.add(weekLabel1);
       weekLabels.add(weekLabel2);
       weekLabels.add(weekLabel3);
       weekLabels.add(weekLabel4);
       weekLabels.add(weekLabel5);
       
       reminderIcon1=(ImageView) findViewById(R.id.reminder_flag);
       reminderIcon2=(ImageView) findViewById(R.id.reminder_flag_2);
       reminderIcon3=(ImageView) findViewById(R.id.reminder_flag_3);
       reminderIcon4=(ImageView) findViewById(R.id.reminder_flag_4);
       reminderIcon5=(ImageView) findViewById(R.id.reminder_flag_5);
       
       reminderIcons.add(reminderIcon1);
       reminderIcons.add(reminderIcon2);
       reminderIcons.add(reminderIcon3);
       reminderIcons.add(reminderIcon4);
       reminderIcons.add(reminderIcon5);
       
         
       cityText =(TextView) findViewById(R.id.city_label);   
       dateText = (TextView)  findViewById(R.id.date_label);
       airQualityText = (TextView)  findViewById(R.id.air_quality_label);
       currentTempText = (TextView)  findViewById(R.id.current_temp_label);
       tempRangeText = (TextView)  findViewById(R.id.temp_range_label);
       
       smallBgImage = (ImageView) findViewById(R.id.today_pic_small);
       
       detailList = (ListView)  findViewById(R.id.reminder_info_list);
       detailContainer = (LinearLayout) findViewById(R.id.reminder_layout);
       contentLayout = (RelativeLayout) findViewById(R.id.main_content_layout);
       bigBgLayout = (RelativeLayout) findViewById(R.id.today_pic_bg);
       // The reminder area starts hidden; selectTab or WeatherLayoutListener shows it later.
       detailContainer.setVisibility(View.GONE);
       
       tabIcons.add(tabIcon1);
       tabIcons.add(tabIcon2);
       tabIcons.add(tabIcon3);
       tabIcons.add(tabIcon4);
       tabIcons.add(tabIcon5);
       
       
       tabLayout1.setOnClickListener(this);
       tabLayout2.setOnClickListener(this);
       tabLayout3.setOnClickListener(this);
       tabLayout4.setOnClickListener(this);
       tabLayout5.setOnClickListener(this);


        // Measured here in onCreate, before the first layout pass.
        if (bottomHeight == 0) {
            bottomHeight = CommonUtil.getViewHeight(detailContainer);
        }
        // Registered before loadWeatherData, but it first runs before the first draw, after
        // onCreate returns, so the views are already filled when it calls selectTab(1).
        contentLayout.getViewTreeObserver().addOnPreDrawListener(new WeatherPreDrawListener(this));
       // Must run after the view lookups above, because it writes into those views and lists.
       loadWeatherData();
    }
}
