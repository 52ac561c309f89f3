/*
 * The application class; it adds nothing to BaseApplication.
 */
package com.tellaza;

public class MyApplication extends BaseApplication {
}
