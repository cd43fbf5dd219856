/*
 * Sends the row's quote as plain text through a chooser limited to the one app package set on the
 * intent, or shows a not-found toast when the text is blank after trimming.
 */
package e.h.a.quotes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class ShareQuoteListener implements View.OnClickListener {
    public final QuotesAdapter adapter;
    public final QuotesAdapter.QuotesViewHolder holder;

    public ShareQuoteListener(QuotesAdapter adapter, QuotesAdapter.QuotesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String quoteText = this.holder.quoteText.getText().toString();
        // Trimming only decides whether there is anything to send; the untrimmed text is what is
        // shared.
        if (!TextUtils.isEmpty(quoteText.trim())) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra("android.intent.extra.TEXT", quoteText);
            this.adapter.activity.startActivity(Intent.createChooser(intent, "share using"));
        } else {
            Toast.makeText(this.adapter.activity, "Quotes not found", Toast.LENGTH_SHORT).show();
        }
    }
}
