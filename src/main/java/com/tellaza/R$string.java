/*
 * Holds a single integer resource id constant for the string app_name.
 */
package com.tellaza;

public final class R$string {
	public static final int app_name = 0x7f020000;
}
