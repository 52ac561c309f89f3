package com.tellaza;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Every gesture is reported as consumed. TouchListener discards the detector's result, so this
 * affects nothing else.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int dX = (int) (e1.getRawX() - e2.getRawX());
        int dY = (int) (e1.getRawY() - e2.getRawY());
        int disX = Math.abs(dX);
        int disY = Math.abs(dY);
        return true;
    }

    @Override
    public final boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float disX = Math.abs(distanceX);
        float disY = Math.abs(distanceY);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event)
    { return true; }

    @Override
    public final boolean onDoubleTap(MotionEvent event)
    { return true; }

}
