/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.dravario.amazingpaperwallpaper.activity;

public abstract class ActivityMarker {
}
