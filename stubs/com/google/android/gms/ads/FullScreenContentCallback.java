// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad is closed
// or fails to show.
package com.google.android.gms.ads;

/**
 * Lacks the library's shown, clicked and impression callbacks.
 */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
