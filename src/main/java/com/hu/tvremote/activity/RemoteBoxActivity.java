/*
 * Opens the shared remote screen with the box type name and box picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemoteBoxActivity extends RemoteActivity {

    public RemoteBoxActivity() {
        super(R.string.type_box, R.drawable.box);
    }
}
