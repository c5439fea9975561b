/*
 * Opens the shared remote screen with the TV type name and bgtv picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemotTvActivity extends RemoteActivity {

    public RemotTvActivity() {
        super(R.string.type_tv, R.drawable.bgtv);
    }
}
