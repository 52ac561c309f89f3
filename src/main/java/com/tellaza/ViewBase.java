/*
 * The base for the view wrappers. It stores the context, its default createView makes a
 * placeholder view, and its sizing hooks do nothing.
 */
package com.tellaza;

import android.content.Context;
import android.view.View;

/** 所有View包装类的基类 */
public class ViewBase {

    Context context;

    public ViewBase(Context context) {
        this.context = context;
    }

    public View createView() {
        // Returns null without a context; otherwise each call makes a new hidden View.
        View view = null;
        if (context != null) {
            view = new View(context);
            view.setVisibility(View.GONE);
        }
        return view;
    }

    public void fillHeight() { }

    public void setWidth(int width) { }

    public final int toPixels(int width) {
        // Converts dp to pixels, rounding to the nearest whole pixel: 25 at density 1.5 gives
        // (int)(37.5 + 0.5) = 38.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (width * scale + 0.5f);
    }
}
