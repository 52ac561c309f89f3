/*
 * Robolectric tests of the assembled MainActivity: a fresh activity is built before each test, and
 * its WebView is looked up by id. They cover the start-up layout, the first page load, the
 * JavaScript setting and the notice toast, link routing by scheme, cancelling on SSL errors, the
 * progress bar's show-and-hide cycle, and entering and leaving full-screen video.
 */
package com.tellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private WebView web;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = activity.findViewById(1);
    }

    @Test
    public void startsWithThePageInTheRootLayoutAndShowsTheNotice() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The activity's content frame holds the root AbsoluteLayout as its first child, and the
        // WebView is the root's first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AbsoluteLayout.class, root.getClass());
        assertSame(web, root.getChildAt(0));
        assertEquals("https://s.webapp.example/y6EJ0X", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("版权为 张三 所有", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepsHttpAndFileLinksInsideAndDropsOtherSchemes() {
        WebViewClient client = shadowOf(web).getWebViewClient();
        for (String url : new String[] {"http://a.example/", "https://b.example/", "file:///sdcard/c.html"}) {
            // Each allowed link is loaded into the same WebView, so the last loaded URL must
            // follow it.
            assertTrue(client.shouldOverrideUrlLoading(web, url));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
        // A mailto link is still reported as handled but is not loaded, so the last URL stays the
        // file link from the loop.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@b.example"));
        assertEquals("file:///sdcard/c.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void cancelsOnSslError() {
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, null);
        assertTrue(shadowOf(handler).wasCancelCalled());
    }

    @Test
    public void progressBarShowsProgressHidesAtDoneAndReturnsBelowIt() {
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The progress bar is the WebView's first child, as added by WebPage's constructor.
        ProgressBar bar = (ProgressBar) web.getChildAt(0);
        chrome.onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // Progress below 100 after a finished load must make the bar visible again, not just
        // update its value.
        chrome.onProgressChanged(web, 10);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(10, bar.getProgress());
    }

    @Test
    public void fullscreenVideoShowsInTheDecorAndASecondRequestRestores() {
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // Flags and orientation are captured first so the restore after the second request can be
        // compared against them.
        int flags = decor.getSystemUiVisibility();
        int orientation = activity.getRequestedOrientation();
        View video = new View(activity);
        boolean[] hidden = {false};
        // The lambda records whether the page's hide callback ran when full screen ended.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        View second = new View(activity);
        // A second show request during full screen ends full screen instead: both views are off
        // the decor, the first callback has run, and flags and orientation are back to their saved
        // values.
        chrome.onShowCustomView(second, () -> { });
        assertNull(video.getParent());
        assertNull(second.getParent());
        assertTrue(hidden[0]);
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(orientation, activity.getRequestedOrientation());
    }
}
