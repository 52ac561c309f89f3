/*
 * Gesture callbacks for the detector that each TouchableView builds. Fling, scroll, confirmed
 * single tap and double tap are all reported as handled, with no action taken. The detector passes
 * these true results back from onTouchEvent, and TouchListener ignores them.
 */
package com.tellaza;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public final boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event)
    { return true; }

    @Override
    public final boolean onDoubleTap(MotionEvent event)
    { return true; }

}
