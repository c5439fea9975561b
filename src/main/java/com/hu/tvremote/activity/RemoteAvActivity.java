/*
 * Opens the shared remote screen with the AV type name and av picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemoteAvActivity extends RemoteActivity {

    public RemoteAvActivity() {
        super(R.string.type_av, R.drawable.av);
    }
}
