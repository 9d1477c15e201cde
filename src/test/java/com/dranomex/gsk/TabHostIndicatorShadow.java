package com.dranomex.gsk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Test stand-in for a Robolectric limitation: its ShadowTabHost keeps the added tabs in a list and
 * hangs their indicator views on the TabHost, not in the TabWidget, so TabHostActivity.selectTab
 * (which reads the indicator of a tab from the TabWidget) finds none. This shadow moves each
 * indicator into the TabWidget, as the real TabHost places it; tab contents are still not
 * started, as with the default shadow.
 */
@Implements(TabHost.class)
public class TabHostIndicatorShadow extends ShadowTabHost {

    @Implementation
    @Override
    protected void addTab(TabHost.TabSpec spec) {
        super.addTab(spec);
        ShadowTabHost.ShadowTabSpec shadowSpec = Shadow.extract(spec);
        View indicator = shadowSpec.getIndicatorAsView();
        if (indicator != null) {
            // the default shadow hangs the indicator on the TabHost itself
            if (indicator.getParent() instanceof ViewGroup) {
                ((ViewGroup) indicator.getParent()).removeView(indicator);
            }
            // the width share TabWidget.addView gives an indicator inflated without a parent
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            getTabWidget().addView(indicator);
        }
    }
}
