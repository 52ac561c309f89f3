/*
 * Passes each touch event on a button to its owning TouchableView's gesture detector, without
 * consuming the event.
 */
package com.tellaza;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener {
    private TouchableView touchView;

    TouchListener(TouchableView touchView) {
        this.touchView = touchView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The detector's return value is discarded, so gesture results never affect touch
        // dispatch.
        touchView.gestureDetector.onTouchEvent(event);
        // 始终返回false，事件继续向下传递
        return false;
    }

}
