/*
 * Start screen with two buttons. Create Nickname starts MainActivity2 and passes the name box's
 * text as the extra "text". Help starts the Help screen.
 */
package com.dalmero.nicknamefreeforgamer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: the name box, Create Nickname, which opens MainActivity2 with the typed text, and
 * Help.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EditText name = findViewById(R.id.name);

        findViewById(R.id.create).setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MainActivity2.class);
            // The text is read when the button is tapped, not in onCreate, so later edits are
            // sent. An empty box sends an empty string.
            intent.putExtra("text", name.getText().toString());
            startActivity(intent);
        });
        findViewById(R.id.help).setOnClickListener(view ->
                startActivity(new Intent(MainActivity.this, Help.class)));
    }
}
