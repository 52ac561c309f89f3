package com.tellaza;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadHandler implements DownloadListener {

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Fallback name from the URL. It is null when the path has no segments.
        String filename = Uri.parse(url).getLastPathSegment();
        // Takes a quoted name, so filename="a.pdf" gives a.pdf. Unquoted, empty or unterminated
        // names are skipped.
        if ((contentDisposition != null)) {
            String prefix = "filename=\"";
            int index = contentDisposition.indexOf(prefix);
            if (index != -1) {
                int startPos = index + prefix.length();
                int endPos = contentDisposition.indexOf('\"', startPos);
                if (endPos > startPos) {
                    String cdnFilename = contentDisposition.substring(startPos, endPos);
                }
            }
        }
    }

}
