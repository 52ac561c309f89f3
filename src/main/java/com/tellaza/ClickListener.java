/*
 * A click handler whose callback does nothing when the view is clicked.
 */
package com.tellaza;

import android.view.View;

final class ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
