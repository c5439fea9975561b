/*
 * Reads a brand array and a type string from the starting intent and shows the brands in a plain
 * one-line list. A tap starts ConnectingActivity with the tapped brand as "remote_name" and passes
 * the type through unchanged, so the connecting screen knows both the brand and which remote
 * screen to open.
 */
package com.hu.tvremote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hu.tvremote.R;

/**
 * Lists the brands of one device type (extras "name" and "type"); a tap connects to that brand.
 */
public class SelectTvActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tv);
        // Both are final so the anonymous listener below can read them after onCreate returns.
        final String[] name = getIntent().getStringArrayExtra("name");
        final String type = getIntent().getStringExtra("type");

        ListView listTv = (ListView) findViewById(R.id.listTv);
        listTv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, name));
        listTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectTvActivity.this, ConnectingActivity.class);
                // position indexes the same array the adapter shows, so the tapped row's text is
                // the brand sent; position 1 of the AC list sends its second entry.
                intent.putExtra("remote_name", name[position]);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        // The back image closes only this list, returning to the screen that started it.
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
