/*
 * Builds the activity's screen: a full-size AbsoluteLayout root holding one WebPage, whose web
 * view gets an id and loads a fixed start address. showNotice adds a toast after the base notice.
 */
package com.tellaza;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Toast;

public class MainActivity extends BaseActivity {

    private WebPage webPage;

    @Override
    public final void showNotice() {
        super.showNotice();
        Toast.makeText(this, "版权为 张三 所有", 1500).show();
    }

    @Override
    public final TouchableView createRootView() {
        // The root has no params yet. setWidth(MATCH_PARENT) therefore creates MATCH_PARENT by
        // WRAP_CONTENT, and fillHeight then raises the height to MATCH_PARENT.
        RootLayout root = new RootLayout(this);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.fillHeight();

        this.webPage = new WebPage(this);
        // The assignment below compiles only because WebPage is a TouchableView, so this check
        // passes for the new instance.
        if (this.webPage instanceof TouchableView) {
            TouchableView subView = this.webPage;

            AbsoluteLayout rootLayout = root.getRootLayout();
            rootLayout.addView(subView.createView());
            subView.view.bringToFront();
            // 切换两次可见性，最终保持原来的状态
            if (subView.view.getVisibility() == View.VISIBLE) {
                subView.view.setVisibility(View.INVISIBLE);
                subView.view.setVisibility(View.VISIBLE);
            } else {
                subView.view.setVisibility(View.VISIBLE);
                subView.view.setVisibility(View.INVISIBLE);
            }
            // Keeps the params the view holds after addView, so the setWidth and fillHeight calls
            // at the end change and reapply these instead of creating new ones.
            subView.layoutParams = subView.view.getLayoutParams();
            root.items.add(subView);
        }
        this.webPage.getWebView().setId(1);
        String url = "https://s.webapp.example/y6EJ0X";
        this.webPage.getWebView().loadUrl(url);
        this.webPage.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.webPage.fillHeight();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
