/*
 * Connects a WebPage's web view to its host. Load progress drives the page's progress bar,
 * full-screen custom views are laid over the activity's decor view and later removed, and file
 * chooser requests start a picker activity. Entering full screen saves the previous system UI
 * flags, orientation and callback on the WebPage, and onHideCustomView reads them back, so the two
 * work as a pair. The pending upload callback sits in one static slot on WebPage that all pages
 * share.
 */
package com.tellaza;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

final class WebChrome extends WebChromeClient {
    private WebPage host;

    WebChrome(WebPage host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. A lower value shows it again only if it was GONE, so a new
        // load after completion brings the bar back before its level is set.
        if (newProgress == 100) { this.host.progressBar.setVisibility(View.GONE); }
        else {
            if (this.host.progressBar.getVisibility() == View.GONE) {
                this.host.progressBar.setVisibility(View.VISIBLE);
            }
            this.host.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // While a custom view is shown, a new request only tears down the current one. The new
        // view and its callback are not kept, and a host that isn't an Activity is ignored.
        if (this.host.customView != null) {	onHideCustomView(); }
        else if (this.host.hostContext instanceof Activity) {
            Activity activity = (Activity) this.host.hostContext;
            this.host.customView = view;
            // Saved before the flags and orientation change below, so onHideCustomView can restore
            // them.
            this.host.systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            this.host.requestedOrientation = activity.getRequestedOrientation();
            this.host.customViewCallback = callback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(this.host.customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Immersive flags hide the status and navigation bars over the custom view, which was
            // added to the decor view cast to a FrameLayout.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public final void onHideCustomView() {
        // Restores state in reverse order. Clearing customView lets the next full-screen request
        // through, and the callback tells WebView the view is gone.
        if (this.host.customView != null) {
            if (this.host.hostContext instanceof Activity) {
                Activity activity = (Activity) this.host.hostContext;
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                decorView.removeView(this.host.customView);
                this.host.customView = null;
                decorView.setSystemUiVisibility(this.host.systemUiVisibility);
                activity.setRequestedOrientation(this.host.requestedOrientation);
                this.host.customViewCallback.onCustomViewHidden();
                this.host.customViewCallback = null;
            }
            this.host.getWebView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> eventHandler, FileChooserParams fileChooserParams) {
        if (this.host.hostContext instanceof Activity) {
            Activity activity = (Activity) this.host.hostContext;
            // A still-pending callback is answered with null, which tells WebView its earlier
            // chooser was cancelled, before the new one takes its place.
            if (WebPage.fileUploadCallback != null) {
                WebPage.fileUploadCallback.onReceiveValue(null);
                WebPage.fileUploadCallback = null;
            }
            WebPage.fileUploadCallback = eventHandler;

            // Builds the picker intent from the page's accepted types and options.
            Intent intent = fileChooserParams.createIntent();
            try {
                activity.startActivityForResult(intent, 5174);
                return true;
            } catch (ActivityNotFoundException e) {
                // No activity can handle the intent, so the callback is dropped and false reports
                // that no chooser was shown.
                WebPage.fileUploadCallback = null;
            }
        }
        return false;
    }
}
