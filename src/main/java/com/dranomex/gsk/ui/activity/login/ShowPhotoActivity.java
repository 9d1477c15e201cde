package com.dranomex.gsk.ui.activity.login;

import android.os.Bundle;
import android.widget.GridView;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.adapter.show.ShowPhotoAdapter;
import com.dranomex.gsk.ui.utils.AlbumHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatar source picker: a grid whose first cell opens the camera and whose other cells are the
 * phone's pictures (each opens DisposePhotoActivity to crop it). The extras editType, loginName,
 * password and seqId are passed on through the adapter.
 */
public class ShowPhotoActivity extends BaseActivity {

	ShowPhotoAdapter adapter;
	AppManager appManager;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);

		String editType = getIntent().getStringExtra("editType");
		String loginName = getIntent().getStringExtra("loginName");
		String password = getIntent().getStringExtra("password");
		String seqId = getIntent().getStringExtra("seqId");

		// Position 0 stands for the camera.
		List<ThumbnailInfo> photos = new ArrayList<ThumbnailInfo>();
		photos.add(new ThumbnailInfo());
		for (ItemGroup group : AlbumHelper.getHelper(getApplicationContext()).getBucketList(true)) {
			photos.addAll(group.items);
		}

		GridView gridView = new GridView(this);
		gridView.setNumColumns(3);
		adapter = new ShowPhotoAdapter(this, photos, editType, loginName, password, seqId);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PhotoItemClickListener(this));
		gridView.setOnScrollListener(new PhotoScrollListener(this));
		setContentView(gridView);
	}

	@Override
	protected void onDestroy() {
		if (appManager != null) {
			appManager.removeActivity(this);
			appManager = null;
		}
		super.onDestroy();
	}
}
