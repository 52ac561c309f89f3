/*
 * A GroupView whose root view is an AbsoluteLayout created in buildView. createView and
 * getRootLayout both return that same stored layout.
 */
package com.tellaza;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/** 以AbsoluteLayout为根的容器 */
public final class RootLayout extends GroupView {

    public RootLayout(Context context) {
        super(context);
    }

    @Override
    public final View createView() { return getRootLayout(); }

    @Override
    public final View buildView() {
        return new AbsoluteLayout(context);
    }

    public final AbsoluteLayout getRootLayout() {
        // getViewGroup returns the stored view, so this cast holds only because buildView creates
        // an AbsoluteLayout.
        return (AbsoluteLayout)super.getViewGroup();
    }
}
