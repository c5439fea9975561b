/*
 * Theme preview page for theme id 1, showing PICTURES[0].
 */
package com.hu.tvremote.theamFragment;

public class TheamOne extends TheamFragment {

    public TheamOne() {
        super(1);
    }

    public static TheamOne newInstance() {
        return new TheamOne();
    }
}
