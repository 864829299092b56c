/*
 * Shows a screen listing five fixed, numbered steps for making a nickname. onCreate inflates the
 * help layout, builds the step strings in display order and binds them to the list view through a
 * plain adapter.
 */
package com.dalmero.nicknamefreeforgamer;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Help extends AppCompatActivity {

    public ListView listView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
       listView=findViewById(R.id.listview);

        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.add("1. Enter your name in the box,");
        arrayList.add("2. Click Button (Create Nickname,)");
        arrayList.add("3. View your stylish text and click on it,");
        arrayList.add("4. Set symbols with the help of left or right button to your name and then click the arrow");
        arrayList.add("5. Congratulations! Ready your nickname, and Copy, Edit, or Share");
        // Uses the platform's one-line text row layout, so each string becomes one row in list
        // order. The raw ArrayAdapter type accepts the strings without a generic parameter.
        ArrayAdapter arrayAdapter=new ArrayAdapter(Help.this, android.R.layout.simple_list_item_1,arrayList);
        listView.setAdapter(arrayAdapter);

    }
}
