/*
 * A WebViewClient that stops loading on certificate errors and keeps http and file navigation
 * inside the same web view. Request interception keeps the default behavior, and the page start
 * and finish hooks do nothing.
 */
package com.tellaza;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebClient extends WebViewClient {

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书有误时中止加载
        handler.cancel();
    }

    // Android 5.0 以上手机
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
    {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 只在当前WebView中加载http与file链接，其余链接忽略
        if (url.startsWith("http")) {
            view.loadUrl(url);
        }
        else if (url.startsWith("file")) {
            view.loadUrl(url);
        }
        // Returning true marks every URL as handled here, so links with other schemes load
        // nowhere. The http prefix also matches https.
        return true;
    }
}
