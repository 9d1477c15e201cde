/*
 * Opens SetJobTypeActivity for a result from the adapter's detail activity. It passes the item
 * fixed when the listener was built, a displayType of 2 and the detail's projectId. The result
 * returns to that activity under request code 1108.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.ui.activity.login.SetJobTypeActivity;

class SelectJobTypeListener implements View.OnClickListener
{
    final ProjectDetailAdapter owner;
    final String selectedItem;

    SelectJobTypeListener(ProjectDetailAdapter adapter, String item)
    {
        owner = adapter;
        selectedItem = item;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("selectedItem", selectedItem);
        bundle.putInt("displayType", 2);
        bundle.putString("projectId", owner.detail.projectId);
        intent.putExtras(bundle);
        intent.setClass(owner.detail, SetJobTypeActivity.class);
        owner.detail.startActivityForResult(intent, 1108);
    }
}
