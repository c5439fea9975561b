/*
 * Opens the shared remote screen with the camera type name and picture.
 */
package com.hu.tvremote.activity;

import com.hu.tvremote.R;

public class RemoteCameraActivity extends RemoteActivity {

    public RemoteCameraActivity() {
        super(R.string.type_camera, R.drawable.camera);
    }
}
