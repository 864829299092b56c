/*
 * Shows the string passed as the extra "nick". The Copy button puts that same string on the system
 * clipboard as a plain-text clip labelled "nickname".
 */
package com.dalmero.nicknamefreeforgamer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the nickname picked on MainActivity2 (extra "nick"); Copy puts it on the clipboard.
 */
public class MainActivity3 extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // The string is read once and used by both the TextView and the Copy handler, so what is
        // copied is always exactly what is shown.
        String nick = getIntent().getStringExtra("nick");
        TextView nickname = findViewById(R.id.nickname);
        nickname.setText(nick);

        findViewById(R.id.copy).setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("nickname", nick));
        });
    }
}
