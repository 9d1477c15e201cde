/*
 * A department manager for one project, whose id arrives in the "projectId" intent extra. The
 * departments are shown through DepartmentListAdapter, with add, rename and delete buttons routed
 * through onClick. Dialogs come from DialogUtil with callback objects that receive this activity,
 * and ProjectController results arrive on PartManagerHandler. The activity registers itself with
 * AppManager in onCreate and unregisters once via removeFromStack, either on back or after
 * refreshAfterChange.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDepartment;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

public class ProjectPartManagerAcivity extends BaseActivity implements View.OnClickListener  {
	private ListView departmentList;
	private Button addDepartmentBtn;
	private Button renameDepartmentBtn;
	private Button deleteDepartmentBtn;
	ProjectController controller;
	DepartmentListAdapter departmentAdapter;
	String                projectId;
	Activity activity;
	private AppManager      appManager;
	/**
	 * Created at field initialization and handed to the ProjectController built in onCreate.
	 */
	private Handler handler = new PartManagerHandler(this);
	private void initViews(){
		departmentList = (ListView)findViewById(R.id.department_list);
		addDepartmentBtn = (Button)findViewById(R.id.addmenber_btn);
		renameDepartmentBtn = (Button)findViewById(R.id.reNamemenber_btn);
		deleteDepartmentBtn = (Button)findViewById(R.id.deletemenber_btn);
		addDepartmentBtn.setOnClickListener(this);
		renameDepartmentBtn.setOnClickListener(this);
		deleteDepartmentBtn.setOnClickListener(this);
	}
	/**
	 * Package-private, like exitDialog, so classes in this package can reach the dialog currently
	 * shown.
	 */
	Dialog actionDialog;
	
	Dialog exitDialog;
	View.OnClickListener transferListener = new TransferMembersListener(this);
	View.OnClickListener removeMembersListener = new RemoveMembersListener(this);
	View.OnClickListener deleteListener = new CancelDeleteListener(this);
	View.OnClickListener cancelListener = new DeleteChoiceCancelListener(this);
	
	/**
	 * The buttons map to the transfer-members, remove-members and cancel listeners, in that order.
	 */
	private void showDeleteChoiceDialog(String title,String message,String buttonMessage1,String buttonMessage2){
		exitDialog = DialogUtil.showExitProjectChoiceDialog(this, title, message, buttonMessage1, buttonMessage2,
				transferListener,
				removeMembersListener,
				cancelListener
				);
	}

	/**
	 * Nulling appManager makes repeat calls do nothing, so back and refresh can both call this.
	 */
	private void removeFromStack(){
		if (appManager != null){
            appManager.removeActivity(ProjectPartManagerAcivity.class);
            appManager = null;
        }
	}
	
	/**
	 * Exact match decided by equals against the adapter's current department names.
	 */
	final boolean hasDepartmentName(String name){
		return departmentAdapter.getDepartmentNames().contains(name);
	}
	
	/**
	 * The order matters: the ProjectMemberActivity lookup uses appManager, which removeFromStack
	 * then nulls, so this must run while the activity is still registered.
	 */
	final void refreshAfterChange(){
		departmentAdapter.refresh();
		ProjectMemberActivity activity = (ProjectMemberActivity)appManager.getActivity(ProjectMemberActivity.class);
		if (activity != null){
			activity.refreshMembers();
		}
		removeFromStack();
	}
	
	// true makes the rename button unclickable and grey
	public void setRenameButtonEnabled(boolean enabled){
		if (enabled){
			renameDepartmentBtn.setClickable(false);
			renameDepartmentBtn.setTextColor(Color.GRAY);
		} else {
			renameDepartmentBtn.setClickable(true);
			renameDepartmentBtn.setTextColor(getResources().getColor(R.color.gsk_green_normal));
		}
	}
	
	@Override
	public void onClick(View view) {
		final List<PbGsk.PbPrjDepartment> checkItems;
		int id = view.getId();
		// The title bar's back layout shares this listener, hence the top_back_linear case.
		switch( id ){
		case R.id.top_back_linear:
			removeFromStack();
			finish();
			break;
		case R.id.addmenber_btn:
			// The limit counts rows in the current adapter; 20 rows already present blocks adding.
			if (departmentList.getAdapter().getCount() >= 20 ){
				 ToastUtil.showCustomToast(activity, "最多可有20个部门", 3, 1);
			}
			else{
				actionDialog = DialogUtil.showAddPartDialog(activity, new AddPartCallback(this), new AddPartCancelCallback(this),
						"添加部门"
						);	
			}
			break;
		case R.id.reNamemenber_btn:
			checkItems = departmentAdapter.getCheckedDepartments();
			if ( checkItems.size() == 0){
				ToastUtil.showCustomToast(activity, "您还没有选择部门", 3, 1);
			} else {
				// Only the first checked department is renamed, even when several are checked.
				String departmentId = checkItems.get(0).getId();
				String oldDepartmentName = checkItems.get(0).getName();
				actionDialog = DialogUtil.showRenamePartDialog(activity, new RenamePartCallback(this),new RenamePartConfirmCallback(this, departmentId),
						"部门改名",
						oldDepartmentName
						);				
				
			}
			break;
		case R.id.deletemenber_btn:
			 checkItems = departmentAdapter.getCheckedDepartments();
			if ( checkItems.size() == 0) {
				ToastUtil.showCustomToast(activity, "您还没有选择要删除的部门", 3, 1);
				return;
			}
			// If no checked department has members, deletion goes straight to the controller with
			// the empty member list; otherwise the user must choose between transferring and
			// removing.
			List<PbGsk.PbPrjUser> checkMembers = departmentAdapter.getCheckedDepartmentMembers();
			if ( checkMembers.size() == 0 ){
				controller.deleteDepartments(projectId, checkItems, checkMembers);
				return;
			}
			showDeleteChoiceDialog(

					"删除部门",
					"你想删除的部门中还有项目成员",
					"转移成员至其他部门"
					,"删除部门并移除成员"
				);
			break;
		}
	}
	



	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_part_manager);
		activity = this;
		appManager = AppManager.getAppManager();
		appManager.addActivity(ProjectPartManagerAcivity.this);
		
		// The intent must carry extras with "projectId"; a missing bundle would throw here.
		Bundle bundle = getIntent().getExtras();
		projectId =  bundle.getString("projectId");
		// Views are found before the adapter is attached, since setAdapter needs departmentList.
		initViews();
		initTitleBar();
		departmentAdapter = new DepartmentListAdapter(this, projectId);
		departmentList.setAdapter(departmentAdapter);
		controller = new ProjectController(handler);
	}
	
	public void initTitleBar() {
		LinearLayout backLayout = (LinearLayout)findViewById(R.id.top_back_linear);
		TextView titleText = (TextView)findViewById(R.id.top_title_text);
		titleText.setText("部门管理");
		backLayout.setOnClickListener(this);
	}
}
