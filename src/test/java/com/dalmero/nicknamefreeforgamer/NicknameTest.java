/*
 * Robolectric tests that drive the app by clicking its views and then rebuilding each next screen
 * from the Intent that the click recorded. They check the extras passed between screens, the
 * styled rows, the interstitial-then-direct tap flow and the banner's size. The ad classes come
 * from the stubs, so the ad loads at once, expires after a fixed hour and the banner is a sized
 * grey box. openStyles and row are also used by StartApp; row can only read a MainActivity2 that
 * openStyles has already set up.
 */
package com.dalmero.nicknamefreeforgamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NicknameTest {

    /** Types the name on the launcher, taps Create Nickname and opens the screen that this starts. */
    static MainActivity2 openStyles(String name) {
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // and have been laid out before they are clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.name)).setText(name);
        main.findViewById(R.id.create).performClick();
        // This takes the Intent that the click recorded. If it is null, the click started nothing
        // and the next line throws.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
        // Building MainActivity2 from the recorded Intent gives it the "text" extra exactly as the
        // button sent it.
        return Robolectric.buildActivity(MainActivity2.class, started).setup().get();
    }

    static String row(MainActivity2 styles, int position) {
        RecyclerView list = styles.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows that are on screen after setup.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void createSendsTheTypedText() {
        assertEquals("Dark Knight 7", openStyles("Dark Knight 7").getIntent().getStringExtra("text"));
    }

    @Test
    public void helpShowsTheFiveStepsInOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.help).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Help.class.getName(), started.getComponent().getClassName());
        Help help = Robolectric.buildActivity(Help.class, started).setup().get();
        ListView steps = help.findViewById(R.id.listview);
        assertEquals(5, steps.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // Each step must start with its number and a dot, e.g. "1." for i = 0. substring(0, 2)
            // throws on a step shorter than two characters.
            assertEquals((i + 1) + ".", steps.getAdapter().getItem(i).toString().substring(0, 2));
        }
    }

    @Test
    public void eachStyleIsOneRowKeepingOtherCharacters() {
        MainActivity2 styles = openStyles("Ab 1");
        String[] stylish = styles.getResources().getStringArray(R.array.stylish);
        assertEquals(stylish.length, ((RecyclerView) styles.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < stylish.length; i++) {
            String[] letters = stylish[i].split(",");
            // For the name "Ab 1", the row must be the entry's items 0 and 1 followed by " 1", so
            // the space and the digit pass through unchanged.
            assertEquals(letters[0] + letters[1] + " 1", row(styles, i));
        }
    }

    @Test
    public void aTappedRowOpensTheNicknameAfterTheInterstitialThenDirectly() {
        MainActivity2 styles = openStyles("Ab 1");
        RecyclerView list = styles.findViewById(R.id.recyclerView);
        // The interstitial must already be loaded after setup; the stub's load calls back before
        // it returns.
        assertNotNull(styles.interstitialAd);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The first tap shows the ad and must clear the field, so that later taps skip the ad.
        assertNull(styles.interstitialAd);
        // The stub's show() reports the dismissal straight away, so the nickname screen has
        // already been started with row 2's text.
        assertEquals(row(styles, 2), shadowOf(styles).getNextStartedActivity().getStringExtra("nick"));
        // With no interstitial left, this second tap must start MainActivity3 directly with row
        // 1's text.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(styles).getNextStartedActivity();
        assertEquals(MainActivity3.class.getName(), started.getComponent().getClassName());
        assertEquals(row(styles, 1), started.getStringExtra("nick"));
    }

    @Test
    public void nextOpensTheFirstStyleAndCopyCopiesIt() {
        MainActivity2 styles = openStyles("Ab 1");
        // Next must pass the first row's text, and that same string is what Copy must then put on
        // the clipboard.
        styles.findViewById(R.id.Next).performClick();
        MainActivity3 nickname = Robolectric.buildActivity(MainActivity3.class,
                shadowOf(styles).getNextStartedActivity()).setup().get();
        assertEquals(row(styles, 0), ((TextView) nickname.findViewById(R.id.nickname)).getText().toString());
        nickname.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) nickname.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(row(styles, 0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theBannerFillsTheWindowWidthBelowTheList() {
        MainActivity2 styles = openStyles("Ab 1");
        // The banner must be the first child of the bannerad container.
        assertSame(styles.adView, ((LinearLayout) styles.findViewById(R.id.bannerad)).getChildAt(0));
        int windowWidth = styles.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        // The stub's loadAd sets the pixel size to the ad size in dp times the density. So the
        // width matches only if the ad size's dp width times the density gives the window width in
        // pixels. The height is the fixed 50 dp, e.g. 100 px at density 2.0.
        assertEquals(windowWidth, styles.adView.getWidth());
        assertEquals(Math.round(50 * styles.getResources().getDisplayMetrics().density), styles.adView.getHeight());
    }

    @Test
    public void anExpiredInterstitialStillOpensTheNickname() {
        MainActivity2 styles = openStyles("Ab 1");
        // Under Robolectric, SystemClock.sleep moves the fake clock forward without waiting.
        // 3600001 ms is one past the stub's 3600000 ms limit, so show() reports a failure to show
        // instead of a dismissal.
        SystemClock.sleep(3600001);
        RecyclerView list = styles.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Even when the ad fails to show, the tap must still start the nickname screen with the
        // tapped row's text.
        assertEquals(row(styles, 1), shadowOf(styles).getNextStartedActivity().getStringExtra("nick"));
    }
}
