/*
 * Sets the root view supplied by a subclass as the content, then runs the showNotice hook. It also
 * routes the result of request 5174 to the pending file-upload callback that WebPage holds
 * statically.
 */
package com.tellaza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

    public abstract TouchableView createRootView();

    public void showNotice() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createRootView().createView());
        showNotice();
    }

    /** 把选择的文件交给网页，取消或无数据时交回null */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5174 && WebPage.fileUploadCallback != null) {
            Uri uri = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
            WebPage.fileUploadCallback.onReceiveValue(uri == null ? null : new Uri[] {uri});
            // Cleared after one answer, so a repeated result cannot call the same callback twice.
            WebPage.fileUploadCallback = null;
        }
    }
}
