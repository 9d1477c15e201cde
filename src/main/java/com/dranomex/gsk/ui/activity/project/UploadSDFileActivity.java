/*
 * Lets the user browse device storage and pick one file to return to the caller. When a usable
 * external storage path exists, a picker between internal and external storage is shown first;
 * otherwise "/sdcard" is listed at once. pathText holds the current folder and is the state that
 * back navigation reads. rootPath marks where going up stops. Picking a readable, non-empty file
 * within the size limit sets result code 1111 with the path under "filePath" and finishes.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileNameComparator;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.ui.tools.dev.DevMountInfo;
import com.dranomex.gsk.ui.tools.dev.ExtDevInfo;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class UploadSDFileActivity extends ListActivity implements View.OnClickListener {

    private ViewGroup noSdCardLayout;
    private ViewGroup externalStorageLayout;
    private ViewGroup internalStorageLayout;
    private TextView pathText;
    /**
     * The top folder of the chosen storage; goBack compares pathText against it to decide when to
     * stop going up.
     */
    private String rootPath = "/sdcard";
    private ArrayList<String> filePaths = null;
    private ArrayList<String> fileNames = null;
    private int fileCount = 0;
    ArrayList<File> fileList;
    private Context context;
    private ListView listView;
    private Dialog dialog;
    private Logger logger = Logger.getLogger(UploadSDFileActivity.class);

    private boolean hasUsableExtStorage = false;
    private String extStoragePath = "";

    /**
     * True while the internal/external picker is shown instead of the file list; back then
     * finishes the activity.
     */
    private boolean isShowingMountPicker = false;

    private void initTitleBar() {

        LinearLayout backButton = (LinearLayout) findViewById(R.id.base_topbar_ll_button_back);
        backButton.setOnClickListener(this);

        ImageView addButton = (ImageView) findViewById(R.id.base_topbar_ib_extend);
        addButton.setVisibility(View.GONE);

        TextView nameView = (TextView) findViewById(R.id.base_topbar_tv_name);
        nameView.setText("文件");

    }

    /**
     * Counts external storage as usable only if its path is an existing, non-empty directory and
     * "/sdcard" exists with a different canonical path. A mount that resolves to the same place as
     * internal storage is rejected. Any exception gives false.
     */
    private boolean hasUsableExtStorage() {
        boolean res = false;
        try {
            File file2 = new File(extStoragePath);
            if (file2.exists() && file2.isDirectory()) {
                File[] arr = file2.listFiles();
                if (arr != null && arr.length > 0) {
                    File file1 = new File("/sdcard");
                    logger.debug("file1=%s", file1.getCanonicalPath());
                    logger.debug("file2=%s", file2.getCanonicalPath());
                    if (file1.exists() && (!file1.getCanonicalPath().equals(file2.getCanonicalPath()))) {
                        res = true;
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex);
            logger.error("error=%s", ex);
            ex.printStackTrace();
        }
        return res;
    }

    private void initStorageViews() {
        noSdCardLayout = (ViewGroup) findViewById(R.id.project_upload_file_nosdcard);
        internalStorageLayout = (ViewGroup) findViewById(R.id.project_upload_file_internal);
        externalStorageLayout = (ViewGroup) findViewById(R.id.project_upload_file_external);
        internalStorageLayout.setOnClickListener(this);
        externalStorageLayout.setOnClickListener(this);
    }

    /**
     * From the picker, back finishes. At the storage root it shows the picker when external
     * storage is usable, otherwise it finishes. Deeper down it goes up one level.
     */
    private void goBack() {
        if (isShowingMountPicker) {
            finish();
        } else {
            if (pathText.getText().toString().equals(rootPath)) {
                if (!hasUsableExtStorage) {
                    finish();
                } else {
                    noSdCardLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    isShowingMountPicker = true;
                }
            } else {
                String currentPath = pathText.getText().toString();
                // Cuts at the last slash, so "/sdcard/DCIM/Camera" goes to "/sdcard/DCIM".
                loadDirectory(currentPath.substring(0, currentPath.lastIndexOf("/")));
            }
        }
    }

    public void refreshCurrentDir() {
        String currentPath = pathText.getText().toString();
        loadDirectory(currentPath);
    }

    public void showToastResource(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds both lists from the folder's contents, folders first and then files. It sets
     * pathText, which goBack and refreshCurrentDir later read, and hides the picker.
     */
    public void loadDirectory(String path) {
        File file = new File(path);

        filePaths = new ArrayList<String>();
        fileNames = new ArrayList<String>();

        pathText.setText(path);

        ArrayList<File> dirs = new ArrayList<File>(); // 用来存文件夹
        ArrayList<File> files = new ArrayList<File>(); // 用来存文件

        File[] f = file.listFiles();
        // listFiles returns null for a missing or unreadable folder, which then shows as an empty
        // list.
        if (f != null) {
            for (File fs : f) {
                File ftmp = fs;
                // Names starting with "." are skipped as hidden entries.
                if (!ftmp.getName().startsWith(".")) {
                    if (ftmp.isDirectory()) {
                        dirs.add(ftmp);
                    } else {
                        files.add(ftmp);
                    }
                }
            }
        }

        // Uses File's natural ordering, which compares the path names.
        Collections.sort(dirs);
        Collections.sort(files);
        dirs = Util.combineArrayList(dirs, files);

        for (int i = 0; i < dirs.size(); i++) {
            File tmp = dirs.get(i);
            fileNames.add(tmp.getName());
            filePaths.add(tmp.getPath());
        }
        FileListAdapter adapter = new FileListAdapter(this, fileNames, filePaths);
        setListAdapter(adapter);
        listView.setVisibility(View.VISIBLE);
        noSdCardLayout.setVisibility(View.GONE);
    }

    /**
     * Like loadDirectory, but takes a ready list, keeps hidden entries, sorts with
     * FileNameComparator and leaves view visibility unchanged.
     */
    public void showFileList(ArrayList<File> files, String path) {
        pathText.setText(path);

        ArrayList<File> dirs = new ArrayList<File>(); // 用来存文件夹
        ArrayList<File> f = new ArrayList<File>(); // 用来存文件

        filePaths = new ArrayList<String>();
        fileNames = new ArrayList<String>();

        for (File file : files) {
            if (file.isDirectory()) {
                dirs.add(file);
            } else {
                f.add(file);
            }
        }
        FileNameComparator comparator = new FileNameComparator();
        Collections.sort(dirs, comparator);
        Collections.sort(f, comparator);
        dirs = Util.combineArrayList(dirs, f);

        for (int i = 0; i < dirs.size(); i++) {
            File tmp = dirs.get(i);
            fileNames.add(tmp.getName());
            filePaths.add(tmp.getPath());
        }
        FileListAdapter adapter = new FileListAdapter(context, fileNames, filePaths);
        setListAdapter(adapter);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Adds every entry below path, recursively, to the fileCount field without resetting it first.
     * The return value is always 0, so the total is read from fileCount.
     */
    public int countFiles(String path) {
        // 获得给定路径下的文件夹和文件
        // 如果是文件夹则递归

        File filePath = new File(path);
        File[] tmp = filePath.listFiles();

        fileCount += tmp.length;
        for (File f : tmp) {
            if (f.isDirectory()) {
                countFiles(f.getPath());
            }
        }
        return 0;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_topbar_ll_button_back:
                logger.debug("path = %s", pathText.getText().toString());
                goBack();
                break;
            case R.id.project_upload_file_internal: {
                // Picking a storage resets rootPath, so back navigation stops at that storage's
                // top folder.
                this.rootPath = "/sdcard";
                loadDirectory(rootPath);
                isShowingMountPicker = false;
                break;
            }

            case R.id.project_upload_file_external: {
                this.rootPath = extStoragePath;
                loadDirectory(rootPath);
                isShowingMountPicker = false;
                break;
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_sdcard_file);

        initTitleBar();

        this.context = this;
        pathText = (TextView) findViewById(R.id.upload_file_selector_path);


        listView = (ListView) findViewById(android.R.id.list);
        initStorageViews();

        ExtDevInfo info = null;

        try {
            // A failure to read mount info is handled the same as having no external storage.
            info = DevMountInfo.getInstance().getExternalInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error(ex);
        }

        if (info == null) {
            hasUsableExtStorage = false;
        } else {
            String extPath = info.getPath();
            logger.debug("extDevInfo label=%s,mntPoint=%s,path=%s,sysFsPath=%s", info.getLabel(), info.getMountPoint(), info.getPath(), info.getSysFsPath());
            this.extStoragePath = extPath;
            hasUsableExtStorage = hasUsableExtStorage();
        }


        // With no usable external storage, internal storage is listed directly; otherwise the
        // picker is shown first.
        if (!hasUsableExtStorage) {
            noSdCardLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            loadDirectory(rootPath);
        } else {
            noSdCardLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            isShowingMountPicker = true;
        }
    }

    /**
     * Drops references to the views, lists and context before the framework's own cleanup.
     */
    protected void onDestroy() {

        pathText = null;
        filePaths = null;
        fileNames = null;
        fileList = null;
        context = null;

        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // The hardware back key goes through goBack and is marked as handled, so it walks up
        // folders instead of closing the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);

        }

        return flag;
    }

    protected void onListItemClick(ListView l, View v, int position, long id) {
        File tmp = new File(filePaths.get(position));

        // Entries that cannot be read are ignored.
        if (tmp.canRead()) {
            if (tmp.isDirectory()) {
                loadDirectory(filePaths.get(position));
            } else {

                // Files rejected by Util.isPrjFileBeyondMaxSize or of length 0 show a toast, and
                // the screen stays open.
                if (Util.isPrjFileBeyondMaxSize(tmp)) {
                    ToastUtil.showToast(this, "项目文件最大不能超过10M");
                    return;
                }
                if (tmp.length() <= 0) {
                    ToastUtil.showToast(this, "文件内容为空，不能上传");
                    return;
                }
                // Reuses the launching intent as the result data, so its existing extras come back
                // along with "filePath".
                Intent data = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("filePath", filePaths.get(position));
                data.putExtras(bundle);
                setResult(1111, data);
                finish();
            }
        }
    }

}
