/*
 * Static helpers for the liveness feature. They turn the current user's degree into star and
 * rating values, record in preferences which notice boxes have been opened, register the web
 * bridge "toNativeUrl" handler and map the user's run of days to a share multiplier label. User
 * values are read from GSKData's current user each time a helper is called.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.jsBridge.BridgeWebView;

import java.util.HashMap;
import java.util.Map;

public class ActiveUtil {
	
	/**
	 * Maps degree to a rating in half steps. The exact thresholds 50, 500, 1000 and 2000 give
	 * whole values, and values between them get the half above the lower threshold: degree 300
	 * gives 1.5, 50 gives 1.0, 0 gives 0, and 5000 or more gives 5. A negative degree falls into
	 * the first range and gets 0.5.
	 */
	public static float caculateLiveness(){
		float number=0f;	
		int degree=GSKData.getInstance().getUser().getInfo().getDegree();
		if(degree==0){
			return number;
		}else if(degree<50){
			number=0.5f;
		}else if(degree==50){
			number=1f;
		}else if(degree<500){
			number=1.5f;
		}else if(degree==500){
			number=2f;
		}else if(degree<1000){
			number=2.5f;
		}else if(degree==1000){
			number=3f;
		}else if(degree<2000){
			number=3.5f;
		}else if(degree==2000){
			number=4f;
		}else if(degree<5000){
			number=4.5f;
		}else{
			number=5f;
		}
		return number;
	}
	/**
	 * 计算星星的数量
	 * @return
	 */
	public static int caculateStarNum(){
		// Upper bounds are inclusive, so paired with caculateLiveness a whole rating fills the
		// bar: degree 300 gives 2 stars for a 1.5 rating, and 500 gives 2 stars for 2.0. A
		// negative degree gets 1 star.
		int starCount=0;
		int degree=GSKData.getInstance().getUser().getInfo().getDegree();
		if(degree==0){
			return starCount;
		}else if(degree<=50){
			starCount=1;
		}else if(degree<=500){
			starCount=2;
		}else if(degree<=1000){
			starCount=3;
		}else if(degree<=2000){
			starCount=4;
		}else if(degree>2000){
			starCount=5;
		}
		return starCount;
	}
	
	/**
	 * 记录该项已打开过
	 * @param key
	 */
	public static void saveActiveMsgBox(String key){
		// Existing entries are kept. The key is added with "1", and the map saved, only when the
		// key is absent, so a repeat call writes nothing. A null or empty store is replaced by a
		// new map holding only this key.
		Map<String,String> activeMsgBoxMap=PreferenceUtil.loadActiveMsgBox();
		if(activeMsgBoxMap!=null&&activeMsgBoxMap.size()>0){
			String box=activeMsgBoxMap.get(key);
			if(box==null){//说明没有记录到本地，说明没有打开过
				activeMsgBoxMap.put(key, "1");
				PreferenceUtil.saveActiveMsgBoxMap(activeMsgBoxMap);
			}
		}else{
			Map<String,String> map1=new HashMap<String,String>();
			map1.put(key, "1");
			PreferenceUtil.saveActiveMsgBoxMap(map1);
		}
	}
	
	/**
	 * 根据记录判断是否显示提示图标
	 * @param key
	 * @param thirdImageview
	 */
	public static void showActiveMsgBox(String key,ImageView thirdImageview){
		if(key==null||thirdImageview==null){
			return;
		}
		Map<String,String> activeMsgBoxMap=PreferenceUtil.loadActiveMsgBox();
		if(activeMsgBoxMap!=null&&activeMsgBoxMap.size()>0){
			String box=activeMsgBoxMap.get(key);
			// Only the stored value "1" hides the icon; a missing key, any other value or an empty
			// store shows it.
			if(box!=null&&box.equals("1")){
				thirdImageview.setVisibility(View.GONE);
			}else{
				thirdImageview.setVisibility(View.VISIBLE);
			}
		}else{
			thirdImageview.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 *  注册js调用的toNativeUrl处理
	 * @param webView
	 * @param context
	 */
	public static  void toNativeUrl(BridgeWebView webView,final Activity context) {
		// Each call registers a new UrlActionHandler bound to the given activity under the
		// "toNativeUrl" name.
		webView.registerHandler("toNativeUrl",new UrlActionHandler(context));
	}
	/**
	 * 跳转到MyFirstTaskActivity页面
	 * @param url
	 * @param context
	 */
	public static void turnFirstTaskActivity(String url,Activity context) {
		Intent intent = new Intent();
		intent.setClass(context, MyFirstTaskActivity.class);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}
	

	/**
	 * 获取分享的计算因子倍数
	 */
	public static String caculateScoreDiploid() {
		// Fewer than 7 days returns a text in place of a multiplier. 7 to 14 days gives 1.1, 15 to
		// 29 gives 1.5 and 30 or more gives 1.9; for example, a 20-day run yields "1.5倍".
		String number="1.1倍";
		int day=GSKData.getInstance().getUser().getInfo().getGoOnDay();
		if(day<7){
			return "慢速中，要加油啊~";
		}else if(day>=7&&day<15){
			return "1.1倍";
		}else if(day>=15&&day<30){
			return "1.5倍";
		}else if(day>=30){
			return "1.9倍";
		}
		return number;
	}
	
	
}
