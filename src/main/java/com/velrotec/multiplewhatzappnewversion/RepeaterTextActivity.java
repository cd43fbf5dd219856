/*
 * Repeats a message a chosen number of times into an output box and lets the user copy or share
 * the result. onCreate seeds the boxes with a three-copy sample, then wires up the controls. These
 * are a toggle that decides whether each copy ends with a newline, generate and reset actions each
 * bound to two views, a clipboard copy with a double-tap guard, a share limited to com.whatsapp,
 * and a general share. The newline flag and the output box are fields because the listeners read
 * them after onCreate returns.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.FinishRepeaterClick;
import app.ads.v2.WebAdManager;

public class RepeaterTextActivity extends AppCompatActivity {

    /**
     * Starts at the creation time, so a copy tap within 1100 ms of opening the screen is also
     * ignored.
     */
    public long lastClickTime = System.currentTimeMillis();
    public EditText finalPrintedBox;
    /**
     * Read only when output is built, not when toggled, so flipping the switch leaves the current
     * output unchanged until generate is pressed again.
     */
    public boolean isPrintedNewLineEnabled = true;

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(RepeaterTextActivity.this, new FinishRepeaterClick(RepeaterTextActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeater_text);

        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        EditText textBox = findViewById(R.id.editMessageBox);
        EditText numberBox = findViewById(R.id.editRepeatCount);
        ImageView switchRepeater = findViewById(R.id.switchRepeater);
        finalPrintedBox = findViewById(R.id.generatedTextBoxFinalPrinted);

        WebAdManager.Companion.showBannerAdWithRetry(RepeaterTextActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), true);

        findViewById(R.id.switchRepeater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch image follows the flag: the on image for true, the off image for
                // false.
                if (isPrintedNewLineEnabled) {
                    switchRepeater.setImageResource(R.drawable.switch_off_green);
                    isPrintedNewLineEnabled = false;
                } else {
                    switchRepeater.setImageResource(R.drawable.switch_on_green);
                    isPrintedNewLineEnabled = true;
                }
            }
        });

        findViewById(R.id.iconSharetowa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = finalPrintedBox.getText().toString();
                // trim() makes an output of only spaces or newlines count as empty, so a toast is
                // shown instead of a share.
                if (!TextUtils.isEmpty(text.trim())) {
                    Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                    whatsAppIntent.setType("text/plain");
                    // Unlike the general share below, this send is restricted to a single package.
                    whatsAppIntent.setPackage("com.whatsapp");
                    whatsAppIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(whatsAppIntent, "share using"));
                } else {
                    Toast.makeText(RepeaterTextActivity.this, "Quotes not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Exactly one of the two colour layouts is hidden: lColor2 when open ads are enabled,
        // otherwise lColor1.
        int unabcolor = MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.lColor2 : R.id.lColor1;
        findViewById(unabcolor).setVisibility(View.GONE);

        findViewById(R.id.imgcopytoclipboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long mNow = System.currentTimeMillis();
                // Example: after an accepted tap at 5000 ms, a tap at 5800 ms is 800 ms later and
                // is dropped. A tap at 6200 ms is 1200 ms after the last accepted one and goes
                // through, because dropped taps do not move lastClickTime.
                if ((mNow - lastClickTime) < 1100L) {
                    return;
                }
                lastClickTime = mNow;
                String text = finalPrintedBox.getText().toString();
                if(!TextUtils.isEmpty(text.trim())) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData justText = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(justText);
                    Toast.makeText(RepeaterTextActivity.this, "Text copied successfully.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(RepeaterTextActivity.this, "Quotes not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.imgsharetoall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = finalPrintedBox.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                } else {
                    Toast.makeText(RepeaterTextActivity.this, "Quotes not found", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Builds the first sample the same way the generate action would with a count of 3. With
        // the flag starting true, this gives three copies, each followed by a newline.
        StringBuilder textBody = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            textBody.append("Hii, Good morning...");
            if (isPrintedNewLineEnabled) {
                textBody.append("\n");
            }
        }
        textBox.setText("Hii, Good morning...");
        numberBox.setText("3");
        finalPrintedBox.setText(textBody.toString());


        View.OnClickListener onRepeateClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = textBox.getText().toString();
                if (!TextUtils.isEmpty(msg.trim())) {
                    try {
                        // Integer.valueOf throws NumberFormatException for empty or non-numeric
                        // text, which is caught below as a bad count. A count of zero or below
                        // skips the loop and yields empty output.
                        int number = Integer.valueOf(numberBox.getText().toString());

                        StringBuilder body = new StringBuilder();

                        for (int i = 0; i < number; i++) {
                            // Appends the untrimmed text, so leading and trailing spaces are
                            // repeated along with the message.
                            body.append(textBox.getText().toString());
                            if (isPrintedNewLineEnabled) {
                                body.append("\n");
                            }
                        }
                        // The keyboard is hidden and the output replaced only after the whole
                        // string has been built without error.
                        hideKeyboard(RepeaterTextActivity.this);
                        finalPrintedBox.setText(body.toString());
                    } catch (OutOfMemoryError e) {
                        // A count too large for memory gets the same message as a bad count.
                        Toast.makeText(RepeaterTextActivity.this, "Please check repetition number!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(RepeaterTextActivity.this, "Please check repetition number!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    textBox.setError("Please enter content!");
                }
            }
        };
        findViewById(R.id.imgRepeateContinueToGenerate).setOnClickListener(onRepeateClick);
        findViewById(R.id.imgRepeateContinueToGenerate2).setOnClickListener(onRepeateClick);

        View.OnClickListener onResetClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears all three boxes, but the newline flag and the switch image stay as they
                // are.
                numberBox.setText("");
                textBox.setText("");
                finalPrintedBox.setText("");
                hideKeyboard(RepeaterTextActivity.this);
            }
        };
        findViewById(R.id.imgResetContinueToClear).setOnClickListener(onResetClick);
        findViewById(R.id.imgResetContinueToClear2).setOnClickListener(onResetClick);

        finalPrintedBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only while the output box has focus does it ask the parent not to intercept
                // touches, so drags scroll the box's own text. Returning false still lets the box
                // handle the event itself.
                if (finalPrintedBox.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            // A scroll action gives interception back to the parent and is
                            // consumed here.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

    }


    /**
     * Static, and shared by the generate and reset actions. The flag value 0 adds no conditions to
     * the hide request.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
