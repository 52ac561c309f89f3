/*
 * An Intent subclass with no behavior of its own; both constructors just delegate to Intent.
 */
package com.tellaza;

import android.content.Intent;

public final class AppIntent extends Intent {

    public AppIntent() { }

    public AppIntent(Intent intent) {
        super(intent);
    }

}
