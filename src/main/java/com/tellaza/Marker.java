/*
 * Declares an annotation with no members; with no retention given, the class-file default applies.
 */
package com.tellaza;

public @interface Marker { }
