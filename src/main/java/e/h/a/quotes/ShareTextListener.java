/*
 * Shares the row's quote as plain text through the system chooser with any app that accepts it;
 * unlike ShareQuoteListener, it sets no target package. Blank or whitespace-only text shows a
 * not-found toast.
 */
package e.h.a.quotes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class ShareTextListener implements View.OnClickListener {
    public final QuotesAdapter adapter;
    public final QuotesAdapter.QuotesViewHolder holder;

    public ShareTextListener(QuotesAdapter adapter, QuotesAdapter.QuotesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String quoteText = this.holder.quoteText.getText().toString();
        if (!TextUtils.isEmpty(quoteText.trim())) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The untrimmed text is sent; trimming only decides whether there is anything to
            // share.
            intent.putExtra("android.intent.extra.TEXT", quoteText);
            this.adapter.activity.startActivity(Intent.createChooser(intent, "share using"));
        } else {
            Toast.makeText(this.adapter.activity, "Quotes not found", Toast.LENGTH_SHORT).show();
        }
    }
}
