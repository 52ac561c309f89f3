/*
 * Robolectric tests for the page's download listener. Each test fires onDownloadStart on the main
 * activity's WebView, takes the newest request recorded by the shadow DownloadManager and checks
 * where it will be saved. They pin the naming rules: a quoted filename in Content-Disposition
 * wins, while an unquoted, empty or absent one falls back to the URL's last segment.
 */
package com.tellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView web = activity.findViewById(1);

    /** Starts a download from the page and returns the request handed to DownloadManager. */
    private ShadowDownloadManager.ShadowRequest download(String url, String contentDisposition) {
        shadowOf(web).getDownloadListener().onDownloadStart(url, "agent", contentDisposition, "application/pdf", 10);
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // getRequestCount() - 1 picks the request just enqueued, because the fallback test's loop
        // adds one request per call.
        DownloadManager.Request request = manager.getRequest(manager.getRequestCount() - 1);
        ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
        assertEquals(Uri.parse(url), shadow.getUri());
        return shadow;
    }

    private static void assertSavedAs(String name, ShadowDownloadManager.ShadowRequest request) {
        // The expected destination is the public Downloads directory with the file name appended,
        // for example report.pdf under that folder.
        Uri folder = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        assertEquals(Uri.withAppendedPath(folder, name), request.getDestination());
    }

    @Test
    public void quotedNameWins() {
        assertSavedAs("report.pdf", download("https://files.example/get/file", "attachment; filename=\"report.pdf\""));
    }

    @Test
    public void unquotedEmptyOrMissingNameFallsBackToTheUrl() {
        for (String disposition : new String[] {"attachment; filename=report.pdf", "attachment; filename=\"\"", null}) {
            assertSavedAs("file", download("https://files.example/get/file", disposition));
        }
    }

    @Test
    public void urlWithoutSegmentsStillDownloads() {
        // A bare host has no path segment to name the file, so the request is still made but
        // carries no destination.
        assertNull(download("https://files.example", null).getDestination());
    }
}
