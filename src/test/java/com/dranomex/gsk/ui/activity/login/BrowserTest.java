package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app browser (from the register screen's policy link) and the plain web page. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Test
    public void policyLinkOpensTheBrowserWhoseToolbarFollowsTouch() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView policy = (TextView) register.findViewById(R.id.policy_text);
        Spanned text = (Spanned) policy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertTrue("no policy link", links.length > 0);
        links[0].onClick(policy);
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(InformationBrowser.class.getName(), intent.getComponent().getClassName());

        InformationBrowser browser = Robolectric.buildActivity(InformationBrowser.class, intent).setup().get();
        WebView web = (WebView) browser.findViewById(R.id.wb_webbrowser);
        // the page loads one second after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        View toolbar = browser.findViewById(R.id.ly_tools_bar);
        // touching the page shows the toolbar, letting go hides it (after its animation)
        web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        web.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, toolbar.getVisibility());

        browser.findViewById(R.id.iv_browser_close).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void webPageOpensItsUrl() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.openActivity(from, "http://127.0.0.1/h5/page.html");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("http://127.0.0.1/h5/page.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.layout_left).performClick();
        assertTrue(page.isFinishing());
    }
}
