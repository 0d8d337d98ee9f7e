/*
 * Stand-in for the Google Mobile Ads banner view. The app only names it as a field's type.
 */
package com.google.android.gms.ads;

/**
 * Not a View, unlike the library's.
 */
public class AdView {
}
