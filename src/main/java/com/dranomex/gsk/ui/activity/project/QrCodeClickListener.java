/*
 * Opens QRCodeInfoActivity from the adapter's detail activity, passing 2 and the current project's
 * id read from detail.project's info; the clicked view is not used.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;

class QrCodeClickListener implements View.OnClickListener
{
    final ProjectDetailAdapter owner;

    QrCodeClickListener(ProjectDetailAdapter adapter)
    {
        owner = adapter;
    }

    @Override
    public void onClick(View view)
    {
        QRCodeInfoActivity.openAcitvity(owner.detail, 2, owner.detail.project.getInfo().getPrjId());
    }
}
