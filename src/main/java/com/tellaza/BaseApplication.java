/*
 * Empty Application subclass that adds nothing to Application itself.
 */
package com.tellaza;

import android.app.Application;

public class BaseApplication extends Application {
}
