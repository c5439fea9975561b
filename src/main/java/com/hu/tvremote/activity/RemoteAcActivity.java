/*
 * Opens the shared remote screen with the AC type name and ac picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemoteAcActivity extends RemoteActivity {

    public RemoteAcActivity() {
        super(R.string.type_ac, R.drawable.ac);
    }
}
