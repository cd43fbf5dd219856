/*
 * Reads the number and message fields and opens the send link as an ACTION_VIEW intent, leaving
 * the choice of handler to the system. Back goes through showFbInterstitialAd with ChatCloser.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.ChatCloser;

/**
 * Sends a message to a number that is not saved as a contact, through WhatsApp's send link.
 */
public class ChatActivity extends AppCompatActivity {

    public EditText numberField;
    public EditText messageField;

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(ChatActivity.this, new ChatCloser(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        numberField = findViewById(R.id.editNumber);
        messageField = findViewById(R.id.editMessage);

        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberField.getText().toString().trim();
                // The number is trimmed before the empty check, so a number of only spaces counts
                // as empty. The message may be empty.
                if (number.isEmpty()) {
                    numberField.setError(getString(R.string.hub_chat_number_error));
                    return;
                }
                // Uri.encode escapes both values, so a + or spaces in the number, and any & or #
                // in the message, stay inside their own query parameters.
                Uri link = Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(number)
                        + "&text=" + Uri.encode(messageField.getText().toString()));
                startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
        });
    }
}
