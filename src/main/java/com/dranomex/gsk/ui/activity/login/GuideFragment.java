/*
 * Displays one guide page: an image and two text views showing one entry from three parallel
 * arrays (titles, descriptions, image resource ids). The arrays come from the three-argument
 * constructor through newParamsInstance, or from the built-in defaults when built with no
 * arguments. onCreateView inflates the layout, binds the views and shows entry 0. After that,
 * ActivityGuide calls showPage with the pager position to switch entries.
 */
package com.dranomex.gsk.ui.activity.login;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;

public class GuideFragment extends Fragment {
	private Logger logger;
	private String tag = "EditFragment";

	private ImageView image;
	private TextView titleView;
	private TextView descView;

	/**
	 * Built-in defaults, used only when the fragment is made through the no-argument constructor
	 * or newInstance.
	 */
	private String[] titles = new String[] { "知识 资讯 项目 沟通", "图片可以打标记啦~",
			"项目影响力不够高?" };

	private String[] descriptions = new String[] { "筑友，为建筑而生", "快速追踪工地实况信息",
			"马上认证彰显团队专业度~" };

	private int[] imageIds = new int[] { R.drawable.ic_item_1,
			R.drawable.ic_item_2, R.drawable.ic_item_3 };

	private int[] dotIds = new int[] { R.drawable.ic8, R.drawable.ic9,
			R.drawable.ic10 };

	public GuideFragment() {
	}

	/**
	 * The arrays are stored as given, so fragments built from the same arrays share them.
	 */
	public GuideFragment(String[] titles, String[] descriptions, int[] ids) {
		this.titles = titles;
		this.descriptions = descriptions;
		this.imageIds = ids;
	}

	private void bindViews(View view) {
		image = (ImageView) view.findViewById(R.id.guide_page_image);
		titleView = (TextView) view.findViewById(R.id.guide_title_text);
		descView = (TextView) view.findViewById(R.id.guide_description_text);
	}

	public static GuideFragment newInstance() {
		return new GuideFragment();
	}

	public static GuideFragment newParamsInstance(String[] titles,
			String[] descriptions, int[] imageIds) {
		return new GuideFragment(titles, descriptions, imageIds);
	}

	/**
	 * Requires onCreateView to have bound the views first, and index must be within all three
	 * arrays. Example: index 1 shows imageIds[1], titles[1] and descriptions[1].
	 */
	public void showPage(int index) {

		image.setImageResource(imageIds[index]);
		titleView.setText(titles[index]);
		descView.setText(descriptions[index]);

	}

	public void stopAnimation(int position) {
		// The cast works only when the image currently shown is an AnimationDrawable.
		AnimationDrawable animationDrawable = (AnimationDrawable) image
				.getDrawable();
		animationDrawable.stop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_guide, container, false);
		bindViews(view);
		// Always starts on entry 0, whatever the pager position; the host moves it to the right
		// entry when a page is selected.
		showPage(0);
		return view;
	}
}
