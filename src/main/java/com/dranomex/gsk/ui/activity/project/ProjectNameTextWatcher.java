/*
 * Runs a project search on each change to the name field of ProjectSetNameActivity, with behavior
 * chosen by the activity's requestCode.
 */
package com.dranomex.gsk.ui.activity.project;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ProjectNameTextWatcher implements TextWatcher {
    final ProjectSetNameActivity activity;

    ProjectNameTextWatcher(ProjectSetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Request codes 11 to 14 all pass the full text to searchProjects, whatever its length.
        if (activity.requestCode == 11) {
            activity.searchProjects(s.toString());
        } else if (activity.requestCode == 12) {
            activity.searchProjects(s.toString());
        } else if (activity.requestCode == 13) {
            activity.searchProjects(s.toString());
        } else if (activity.requestCode == 14) {
            activity.searchProjects(s.toString());
        } else if (activity.requestCode == 0 && activity.isNewProject) {
            // For a new project with request code 0, the remote search starts only at 5
            // characters; shorter text hides both the list and the empty view. For example, "abcd"
            // hides them, while "abcde" shows the list and calls searchProject with 0,
            // activity.page and 5.
            if(s.toString().length() >= 5){
                activity.listView.setVisibility(View.VISIBLE);
                // Text that trims to empty sends no query, although the list stays visible.
                if (!s.toString().equalsIgnoreCase("\n") && !s.toString().equalsIgnoreCase("\b") && !s.toString().equalsIgnoreCase("\t")
                        && !s.toString().equalsIgnoreCase("\r") && !s.toString().trim().equals("")) {
                    activity.searchApi.searchProject(s.toString(), 0, activity.page, 5);
                }
            } else {
                activity.listView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.GONE);
            }
        }
    }
}
