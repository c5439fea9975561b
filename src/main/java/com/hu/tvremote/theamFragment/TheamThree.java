/*
 * Theme preview page for theme id 3, showing PICTURES[2].
 */
package com.hu.tvremote.theamFragment;

public class TheamThree extends TheamFragment {

    public TheamThree() {
        super(3);
    }

    public static TheamThree newInstance() {
        return new TheamThree();
    }
}
