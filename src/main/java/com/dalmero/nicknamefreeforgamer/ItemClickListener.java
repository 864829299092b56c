/*
 * Lets StylishAdapter report a tapped row's adapter position to the context that created it; that
 * context must implement this interface.
 */
package com.dalmero.nicknamefreeforgamer;

/**
 * Told which row of a StylishAdapter list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
