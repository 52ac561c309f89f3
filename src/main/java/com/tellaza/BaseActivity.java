package com.tellaza;

import android.app.Activity;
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
}
