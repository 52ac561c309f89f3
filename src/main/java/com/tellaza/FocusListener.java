/*
 * A focus-change handler whose callback does nothing, whether focus is gained or lost.
 */
package com.tellaza;

import android.view.View;

final class FocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean gotFocus) { }

}
