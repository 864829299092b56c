// Stand-in for SafeDK's BrandSafetyUtils: logs the ad click that it is told of.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import com.safedk.android.utils.Logger;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
        Logger.d("Ad click from " + sdkPackage + ": " + intent);
    }
}
