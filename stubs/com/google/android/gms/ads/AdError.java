// Stand-in for Google Mobile Ads' AdError: why an ad failed to show.
package com.google.android.gms.ads;

/**
 * Unlike the library's AdError, this one carries no code, domain or message.
 */
public class AdError {
}
