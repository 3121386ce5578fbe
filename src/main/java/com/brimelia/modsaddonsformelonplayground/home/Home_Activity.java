/*
 * Home screen with two entries. Each stores a category key in the static name and opens
 * Melon_Activity, which reads that key to choose its list.
 */
package com.brimelia.modsaddonsformelonplayground.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brimelia.modsaddonsformelonplayground.R;

public class Home_Activity extends AppCompatActivity {
    /**
     * Shared with Melon_Activity and set just before each start, so it holds the last category
     * tapped.
     */
    public static String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Open_melon(R.id.all_melon, "all_melon");
        Open_melon(R.id.people_melon, "people");
    }

    private void Open_melon(int id, String category) {
        findViewById(id).setOnClickListener(view -> {
            // Set before startActivity so the new screen sees this category when it is created.
            name = category;
            startActivity(new Intent(this, Melon_Activity.class));
        });
    }
}
