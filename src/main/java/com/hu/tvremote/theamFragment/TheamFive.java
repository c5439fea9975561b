/*
 * Theme preview page for theme id 5, showing PICTURES[4].
 */
package com.hu.tvremote.theamFragment;

public class TheamFive extends TheamFragment {

    public TheamFive() {
        super(5);
    }

    public static TheamFive newInstance() {
        return new TheamFive();
    }
}
