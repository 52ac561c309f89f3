/*
 * Robolectric tests for the file chooser flow. choose() calls the WebView's chrome client the way
 * a page's file field would and collects every callback answer in answers. answer() feeds a result
 * back to the activity for the intent it started. Together they check that a picked file, a
 * cancel, a superseding second chooser and a missing chooser app each give the page the right
 * answer.
 */
package com.tellaza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView web = activity.findViewById(1);
    private final List<Uri[]> answers = new ArrayList<>();

    /** Plays WebView's part: a file field asks for any file. */
    private static final WebChromeClient.FileChooserParams PARAMS = new WebChromeClient.FileChooserParams() {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        }
    };

    private boolean choose() {
        // answers::add serves as the ValueCallback, so every value delivered to the page is
        // recorded in order, null included.
        return shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, PARAMS);
    }

    private void answer(int resultCode, Intent data) {
        // Takes the intent the activity started for a result and replays the given result against
        // it, which reaches BaseActivity.onActivityResult with the matching request code.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
    }

    @After
    public void clearPending() {
        // fileUploadCallback is static, so a pending callback left by one test would otherwise be
        // answered in the next.
        WebPage.fileUploadCallback = null;
    }

    @Test
    public void pickedFileReachesThePage() {
        Uri file = Uri.parse("content://files/report.pdf");
        assertTrue(choose());
        answer(Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[] {file}, answers.get(0));
    }

    @Test
    public void cancelledChooserAnswersNull() {
        choose();
        answer(Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void secondChooserFirstAnswersThePendingOneWithNull() {
        choose();
        choose();
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void noAppToChooseReturnsFalse() {
        // With activity checking on, the chooser intent resolves to no app, and the client must
        // report false.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(choose());
    }
}
