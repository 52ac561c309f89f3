/*
 * Wraps a WebView as a TouchableView: buildView supplies the WebView, and the constructor overlays
 * a thin horizontal progress bar and installs JavaScript plus page, chrome and download handlers.
 * The static fileUploadCallback is the channel BaseActivity answers when a chooser result returns.
 */
package com.tellaza;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/** 承载网页的WebView，顶部带进度条 */
public class WebPage extends TouchableView {

    static ValueCallback<Uri[]> fileUploadCallback;

    Context hostContext;
    ProgressBar progressBar;

    // 全屏视频的状态，由WebChrome保存与恢复
    View customView;
    WebChromeClient.CustomViewCallback customViewCallback;
    int systemUiVisibility;
    int requestedOrientation;

    public WebPage(Context context) {
        super(context);
        this.hostContext = context;
        WebView webView = getWebView();
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        webView.addView(this.progressBar, new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, toPixels(3), 0, 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new WebChrome(this));
        webView.setDownloadListener(new DownloadHandler(context));
    }

    @Override
    public View buildView() {
        // Uses the inherited context field, because hostContext is only assigned after
        // super(context) returns.
        return new WebView(context);
    }

    public WebView getWebView() {
        return (WebView) this.view;
    }
}
