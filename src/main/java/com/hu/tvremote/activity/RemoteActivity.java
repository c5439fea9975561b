/*
 * Fills the shared activity_remote layout from the two resource ids a subclass passes: the type
 * name goes into the remote_header format, and the picture becomes imgDest's background. The
 * layout background comes from the theme id read out of THEAM, and the back image finishes the
 * screen.
 */
package com.hu.tvremote.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.hu.tvremote.R;
import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.theamFragment.TheamFragment;

/**
 * Remote screen of one device type: its header and picture, on the background of the saved theme.
 */
public abstract class RemoteActivity extends AppCompatActivity {
    /**
     * Resource ids fixed by each subclass's no-argument constructor, which the framework calls.
     */
    private final int typeName, picture;

    RemoteActivity(int typeName, int picture) {
        this.typeName = typeName;
        this.picture = picture;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        ((TextView) findViewById(R.id.txtHeader)).setText(getString(R.string.remote_header, getString(typeName)));
        findViewById(R.id.imgDest).setBackgroundResource(picture);
        // The stored id is 1-based, so id 3 reads PICTURES[2], theam3; an id outside 1 to 5 throws
        // ArrayIndexOutOfBoundsException.
        findViewById(R.id.remoteLayout).setBackgroundResource(TheamFragment.PICTURES[savedTheam() - 1]);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The theme id in THEAM's first row, 1 when there is none yet.
     */
    private int savedTheam() {
        DBManager dbManager = new DBManager(this);
        dbManager.open();
        Cursor cursor = dbManager.fetch();
        // An empty table gives "1", so a remote opened before IntroActivity has inserted its row
        // still gets the first theme.
        String theamId = cursor.getCount() > 0 ? cursor.getString(1) : "1";
        cursor.close();
        dbManager.close();
        return Integer.parseInt(theamId);
    }
}
