/*
 * Turns the text passed in the launching intent into one styled variant for each entry of the
 * stylish string array, and shows the variants in a vertical list. onCreate builds the nicks list,
 * binds it to StylishAdapter, starts loading an interstitial ad and fills the banner container
 * with a banner ad. Tapping a list item or the Next view opens MainActivity3 with the chosen
 * variant in the "nick" extra. An item tap first shows the interstitial if one has loaded, and
 * navigates only once it closes. The lifecycle overrides pass pause, resume and destroy on to the
 * banner.
 */
package com.dalmero.nicknamefreeforgamer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class MainActivity2 extends AppCompatActivity implements ItemClickListener {
    /**
     * Index of the variant that the Next view forwards, which is the one built from the first
     * stylish entry.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Styled variants in the same order as the stylish array entries; item positions index into
     * this list.
     */
    public ArrayList<String> nicks;
    public RecyclerView recyclerView;
    public AdView adView;
    /**
     * Set asynchronously by the load callback and cleared after the ad is shown, fails to show, or
     * the activity is destroyed. While it is null, item taps navigate straight away.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        LinearLayout adContainerView = findViewById(R.id.bannerad);
        nicks = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity2.this, LinearLayoutManager.VERTICAL,
                false));
        Intent intent = getIntent();
        // The "text" extra must be present, because a missing extra gives null and toCharArray
        // below would throw.
        String text = intent.getStringExtra("text");

        String[] styles = getResources().getStringArray(R.array.stylish);


        int i = 0;
        while(i < styles.length) {
            // Each entry is a comma-separated list whose pieces 0 to 25 replace the letters a to
            // z. An entry with fewer pieces throws when a later letter is reached. Since split
            // drops trailing empty strings, trailing empty pieces also count as missing.
            String[] val = styles[i].split(",");
            StringBuilder stylish = new StringBuilder();
            char[] textChars = text.toCharArray();

            // Lowercases each char with Character.toLowerCase, which ignores the locale, so
            // uppercase input maps to the same pieces as lowercase input.
            StringBuilder lowerCase = new StringBuilder();
            int j = 0;
            while(j < textChars.length) {
                lowerCase.append(Character.toLowerCase(textChars[j]));
                j++;
            }
            char[] chars = lowerCase.toString().toCharArray();
            int k = 0;
            while(k < chars.length) {
                String str = String.valueOf(chars[k]);
                String string;
                // Worked example: input "Ab1" lowercases to "ab1" and yields val[0] + val[1] +
                // "1".
                if (str.equals("a")) {
                    string = val[0];
                } else if (str.equals("b")) {
                    string = val[1];
                } else if (str.equals("c")) {
                    string = val[2];
                } else if (str.equals("d")) {
                    string = val[3];
                } else if (str.equals("e")) {
                    string = val[4];
                } else if (str.equals("f")) {
                    string = val[5];
                } else if (str.equals("g")) {
                    string = val[6];
                } else if (str.equals("h")) {
                    string = val[7];
                } else if (str.equals("i")) {
                    string = val[8];
                } else if (str.equals("j")) {
                    string = val[9];
                } else if (str.equals("k")) {
                    string = val[10];
                } else if (str.equals("l")) {
                    string = val[11];
                } else if (str.equals("m")) {
                    string = val[12];
                } else if (str.equals("n")) {
                    string = val[13];
                } else if (str.equals("o")) {
                    string = val[14];
                } else if (str.equals("p")) {
                    string = val[15];
                } else if (str.equals("q")) {
                    string = val[16];
                } else if (str.equals("r")) {
                    string = val[17];
                } else if (str.equals("s")) {
                    string = val[18];
                } else if (str.equals("t")) {
                    string = val[19];
                } else if (str.equals("u")) {
                    string = val[20];
                } else if (str.equals("v")) {
                    string = val[21];
                } else if (str.equals("w")) {
                    string = val[22];
                } else if (str.equals("x")) {
                    string = val[23];
                } else if (str.equals("y")) {
                    string = val[24];
                } else if (str.equals("z")) {
                    string = val[25];
                } else {
                    // Characters other than a-z are kept unchanged
                    stylish.append(chars[k]);
                    k++;
                    continue;
                }
                stylish.append(string);
                k++;
            }
            // Adds one variant per style in array order, so nicks.get(i) was built from styles[i].
            nicks.add(stylish.toString());
            i++;
        }
        StylishAdapter stylishAdapter = new StylishAdapter(MainActivity2.this, nicks);
        recyclerView.setAdapter(stylishAdapter);

        // setStatusBarColor exists only from API 21, which is why the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; until onAdLoaded runs, interstitialAd stays null and item taps
        // skip the ad.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                    }

                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        interstitialAd = null;
                    }
                });

        TextView next = findViewById(R.id.Next);
        next.setOnClickListener(view -> {
            Intent intentCopyNickname = new Intent(MainActivity2.this, MainActivity3.class);
            // Always forwards the first variant; with an empty stylish array this get would throw.
            intentCopyNickname.putExtra("nick", nicks.get(DEFAULT_INDEX));
            startActivity(intentCopyNickname);
        });
        adView = new AdView(this);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The size is worked out from the container before the banner is added to it.
        AdSize adSize = adSize(adContainerView);

        adView.setAdSize(adSize);

        AdRequest adRequests = new AdRequest.Builder().build();
        adView.loadAd(adRequests);

        adContainerView.addView(adView);
    }

    /**
     * Logs a fixed message, returns without action on a null intent, and otherwise starts the
     * activity from the given context. It is used for item taps when no interstitial is ready.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Same as startActivityLogged, but also reports the start to brand safety as an ad click
    private static void startAdActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.google.ads");
        context.startActivity(intent);
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes nicks, so it must lie between 0 and nicks.size() - 1.
        if (interstitialAd != null) {
            // Navigation happens only when the ad is dismissed or fails to show, not when show() is called.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Cleared before navigating so the ad is shown only once; later taps find null
                    // and take the direct branch.
                    interstitialAd = null;
                    Intent intentStylish = new Intent(MainActivity2.this, MainActivity3.class);
                    intentStylish.putExtra("nick", nicks.get(position));
                    startAdActivityLogged(MainActivity2.this, intentStylish);
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show follows the same path as a dismissal, so the user still
                    // reaches MainActivity3.
                    onAdDismissedFullScreenContent();
                }
            });
            interstitialAd.show(this);
        } else {
            Intent intentStylish = new Intent(MainActivity2.this, MainActivity3.class);
            intentStylish.putExtra("nick", nicks.get(position));
            startActivityLogged(this, intentStylish);
        }
    }

    private AdSize adSize(LinearLayout adContainerView) {
        // Use the container width for the ad width; if it hasn't been laid out,
        // fall back to the window width (API 30+), else to a standard banner.
        Rect bounds = null;
        WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getWindowManager().getCurrentWindowMetrics() : null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = adContainerView.getWidth();
        // Before layout, getWidth returns 0. Below API 30 bounds stays null, so a zero width is
        // kept.
        if (widthPixels == 0.0F && bounds != null) {
            widthPixels = bounds.width();
        }
        float density = getResources().getDisplayMetrics().density;

        // Converts pixels to dp; for example, a 1080 px width at density 2.75 gives adWidth 392,
        // truncated from 392.7.
        int adWidth = (int) (widthPixels / density);

        // A zero width here means neither width was available, and the fixed BANNER size needs no
        // width.
        return widthPixels == 0.0F ? AdSize.BANNER
                : AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onPause() {
        // Pauses the banner before the superclass pause runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Resumes the banner before the superclass resume runs.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner and drops the interstitial reference so the ad is not held after the
        // activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd = null;
        super.onDestroy();
    }
}
