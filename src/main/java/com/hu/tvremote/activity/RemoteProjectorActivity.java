/*
 * Opens the shared remote screen with the projector type name and pro picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemoteProjectorActivity extends RemoteActivity {

    public RemoteProjectorActivity() {
        super(R.string.type_pro, R.drawable.pro);
    }
}
