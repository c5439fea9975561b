package com.hu.tvremote.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.introFragment.FragmentThree;
import com.hu.tvremote.utils.AppPrefs;

/**
 * Launcher. The first time it shows the intro page, which goes on to MainActivity and records that
 * it was seen; after that it goes straight to MainActivity. It also gives THEAM its row, theme 1,
 * which the theme screen updates.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBManager dbManager = new DBManager(this);
        dbManager.open();
        Cursor cursor = dbManager.fetch();
        if (cursor.getCount() == 0) {
            dbManager.insert("1");
        }
        cursor.close();
        dbManager.close();

        if (new AppPrefs(this).getIsFirstTimeLoading().equals("True")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FragmentThree.newInstance())
                    .commit();
        }
    }
}
