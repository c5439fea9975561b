/*
 * Small replacement for the AVLoadingIndicatorView library, which no registry here serves: a
 * loading spinner, Android's own indeterminate ProgressBar, that show() and hide() turn on and off.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
