package com.dranomex.gsk.ui.activity.project;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Caches the four child views of one row, so recycled rows skip the lookups.
 */
class ProjectCertificateRightNowAdapter$ViewHolder {
    ImageView imageView;
    ImageView deleteIcon;
    ProgressBar progressBar;
    ImageView retryIcon;
    final ProjectCertificateRightNowAdapter adapter;

    ProjectCertificateRightNowAdapter$ViewHolder(ProjectCertificateRightNowAdapter adapter) {
        this.adapter = adapter;
    }
}
