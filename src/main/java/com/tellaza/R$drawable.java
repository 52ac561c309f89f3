/*
 * Holds a single integer resource id constant for the drawable named icon.
 */
package com.tellaza;

public final class R$drawable {
	public static final int icon = 0x7f010000;
}
