package com.dranomex.gsk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dranomex.gsk.ui.base.TabHostActivity;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Test support: opens a main tab as TabHost does on a device, where Robolectric's TabHost starts no
 * tab contents: the tab's own intent is started through the tab activity's LocalActivityManager,
 * its window's view goes into the tab content frame (earlier tab views hidden), and then the tab is
 * selected, so the tab-change listener finds the screen and the main tabs find its views. Needs
 * LocalActivities.allow() and TabHostIndicatorShadow.
 */
public final class TabContents {

    private TabContents() {
    }

    public static Activity open(TabHostActivity main, int index) {
        String tag = ((TextView) main.getTabWidget().getChildAt(index).findViewById(R.id.tabLabel)).getText().toString();
        ShadowTabHost host = Shadow.extract(main.getTabHost());
        ShadowTabHost.ShadowTabSpec spec = Shadow.extract(host.getSpecByTag(tag));
        Window window = main.getLocalActivityManager().startActivity(tag, spec.getContentAsIntent());
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.tabcontent);
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setVisibility(View.GONE);
        }
        View view = window.getDecorView();
        view.setVisibility(View.VISIBLE);
        if (view.getParent() == null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        main.selectTab(index);
        return main.getLocalActivityManager().getActivity(tag);
    }
}
