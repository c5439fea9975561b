/*
 * Opens the shared remote screen with the DVD type name and picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemoteDvdActivity extends RemoteActivity {

    public RemoteDvdActivity() {
        super(R.string.type_dvd, R.drawable.dvd);
    }
}
