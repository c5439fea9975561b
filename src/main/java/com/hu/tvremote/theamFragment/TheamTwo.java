/*
 * Theme preview page for theme id 2, showing PICTURES[1].
 */
package com.hu.tvremote.theamFragment;

public class TheamTwo extends TheamFragment {

    public TheamTwo() {
        super(2);
    }

    public static TheamTwo newInstance() {
        return new TheamTwo();
    }
}
