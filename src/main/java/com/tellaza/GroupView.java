/*
 * A TouchableView whose view is a ViewGroup, with a public list of child wrappers that callers
 * fill themselves. Its createView returns the container.
 */
package com.tellaza;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** 含有多个子View */
public class GroupView extends TouchableView {

    // 组内的View对象
    public List<TouchableView> items = new ArrayList<>();

    public GroupView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return getViewGroup();
    }

    public ViewGroup getViewGroup() {
        // Calls TouchableView's createView directly. A virtual createView call here would loop
        // through RootLayout's override back into this method.
        return (ViewGroup)super.createView();
    }
}
