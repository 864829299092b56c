/*
 * Prints every styled row for one name so the output can be read by hand. It reuses NicknameTest's
 * helpers, so it goes through the same screens and view ids as the tests.
 */
package com.dalmero.nicknamefreeforgamer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, which stands in for the phone: types -Dname on the launcher,
 * taps Create Nickname and prints each styled row that the next screen shows. Run by the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity2 styles = NicknameTest.openStyles(System.getProperty("name", "Dark Knight 7"));
        RecyclerView list = styles.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is read through NicknameTest.row, which needs that row to be laid out on
            // the Robolectric screen.
            System.out.println(NicknameTest.row(styles, i));
        }
    }
}
