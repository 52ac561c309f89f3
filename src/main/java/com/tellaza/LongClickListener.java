/*
 * A long-click handler that takes no action but returns true, consuming the press so no click
 * follows when the finger lifts.
 */
package com.tellaza;

import android.view.View;

final class LongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) { return true; }

}
