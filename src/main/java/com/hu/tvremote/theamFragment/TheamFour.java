/*
 * Theme preview page for theme id 4, showing PICTURES[3].
 */
package com.hu.tvremote.theamFragment;

public class TheamFour extends TheamFragment {

    public TheamFour() {
        super(4);
    }

    public static TheamFour newInstance() {
        return new TheamFour();
    }
}
