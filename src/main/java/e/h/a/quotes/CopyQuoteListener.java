/*
 * Copies the quote shown in one row to the clipboard when its copy button is tapped, and confirms
 * with a toast. The debounce timestamp lives on the adapter, so every row's copy button shares it.
 * Text that is blank after trimming shows a not-found toast instead.
 */
package e.h.a.quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class CopyQuoteListener implements View.OnClickListener {
    public final QuotesAdapter adapter;
    public final QuotesAdapter.QuotesViewHolder holder;

    public CopyQuoteListener(QuotesAdapter adapter, QuotesAdapter.QuotesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Ignore taps that follow the previous one within 1.1 seconds.
        if (currentTime - adapter.lastClickTime < 1100) {
            return;
        }
        // Ignored taps do not update the timestamp. Example: taps at 5,000 and 5,900 ms are 900
        // apart, so the second is dropped; a tap at 6,200 ms is 1,200 past 5,000 and runs.
        adapter.lastClickTime = currentTime;

        String quoteText = holder.quoteText.getText().toString();
        if (!TextUtils.isEmpty(quoteText.trim())) {
            ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", quoteText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(adapter.activity, "Text copied successfully.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.activity, "Quotes not found", Toast.LENGTH_SHORT).show();
        }
    }
}
