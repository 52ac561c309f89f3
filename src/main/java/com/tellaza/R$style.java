/*
 * Holds a single integer resource id constant for the style AppTheme.
 */
package com.tellaza;

public final class R$style {
	public static final int AppTheme = 0x7f030000;
}
