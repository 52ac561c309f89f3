/*
 * Wraps one Android view built by a subclass and keeps the layout params applied to it. For
 * buttons, it attaches click, long-click, touch and focus listeners, and the touch listener also
 * feeds the gesture detector. setWidth and fillHeight edit the stored params, creating them on
 * first use, and push them back to the view each time.
 */
package com.tellaza;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

/** 含有一个View实体 */
public class TouchableView extends ViewBase {

    public View view;
    public ViewGroup.LayoutParams layoutParams;

    GestureDetector gestureDetector;

    public TouchableView(Context context) {
        super(context);

        // 由子类提供实体View
        View view = buildView();
        if (view != null) {
            this.view = view;
        }
        // Lets code holding only the Android view find its wrapper through getTag.
        this.view.setTag(this);

        gestureDetector = new GestureDetector(new GestureListener());
        if (this.view instanceof Button) {
            this.view.setOnClickListener(new ClickListener());
            this.view.setOnLongClickListener(new LongClickListener());
            this.view.setOnTouchListener(new TouchListener(this));
            this.view.setOnFocusChangeListener(new FocusListener());
        }
    }

    @Override
    public View createView() {
        return this.view;
    }

    @Override
    public final void fillHeight() {
        // Existing params keep their width; new ones are WRAP_CONTENT wide.
        if (this.layoutParams == null) {
            this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else { this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT; }
        this.view.setLayoutParams(this.layoutParams);
    }

    @Override
    public final void setWidth(int width) {
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (this.layoutParams == null)
            { this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); }
            else { this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; }
        }
        else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (this.layoutParams == null)
            { this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); }
            else {   this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT; }
        }
        else {
            // Other widths count as dp. At density 2.0, setWidth(100) with no params gives 200 px,
            // while AbsoluteLayout params store the 100 unconverted.
            if (this.layoutParams == null)
            { this.layoutParams = new ViewGroup.LayoutParams(toPixels(width), ViewGroup.LayoutParams.WRAP_CONTENT);  }
            else if (this.layoutParams instanceof AbsoluteLayout.LayoutParams)
            { this.layoutParams.width = width; }
            else { this.layoutParams.width = toPixels(width); }
        }
        this.view.setLayoutParams(this.layoutParams);
    }

    public View buildView() { return null; }
}
