/*
 * Handles WebView download requests by handing each URL to the system DownloadManager. The file
 * name starts as the URL's last path segment. A quoted filename taken from the Content-Disposition
 * value replaces it when present.
 */
package com.tellaza;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;

final class DownloadHandler implements DownloadListener {

    private final Context context;

    DownloadHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String filename = Uri.parse(url).getLastPathSegment();
        if (contentDisposition != null) {
            String prefix = "filename=\"";
            int index = contentDisposition.indexOf(prefix);
            if (index != -1) {
                // For attachment; filename="a.pdf" the name becomes a.pdf. An unquoted
                // filename=a.pdf, an empty quoted name or a missing closing quote keeps the URL
                // segment.
                int startPos = index + prefix.length();
                int endPos = contentDisposition.indexOf('\"', startPos);
                if (endPos > startPos) {
                    filename = contentDisposition.substring(startPos, endPos);
                }
            }
        }
        // 保存到公共下载目录；没有名字时由系统命名
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (filename != null) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        }
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

}
