/*
 * Shows a list of quote strings in a RecyclerView, one inflated row per quote with three action
 * buttons. Each bind sets the row's text and attaches fresh share, targeted share and copy
 * listeners. These hold the adapter and the row's holder, so they read whatever text the holder
 * shows at tap time. The adapter supplies the activity used for intents and toasts, and the
 * timestamp the copy debounce reads.
 */
package e.h.a.quotes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotec.multiplewhatzappnewversion.R;

import java.util.ArrayList;

public class QuotesAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<String> quotes;
    /**
     * Starts at construction time, so copy taps within 1.1 seconds of creating the adapter are
     * ignored.
     */
    public long lastClickTime = System.currentTimeMillis();

    public QuotesAdapter(Activity activity, ArrayList<String> arrayList) {
        this.quotes = arrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quotes_text, parent, false);
        return new QuotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuotesViewHolder viewHolder = (QuotesViewHolder) holder;
        // Listeners are rebuilt on every bind, replacing those left from the row's previous
        // position when views are recycled.
        viewHolder.quoteText.setText(quotes.get(position));
        viewHolder.shareWhatsAppButton.setOnClickListener(new ShareQuoteListener(this, viewHolder));
        viewHolder.shareButton.setOnClickListener(new ShareTextListener(this, viewHolder));
        viewHolder.copyButton.setOnClickListener(new CopyQuoteListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuotesViewHolder extends RecyclerView.ViewHolder {
        public TextView quoteText;
        public ImageView shareWhatsAppButton;
        public ImageView shareButton;
        public ImageView copyButton;

        public QuotesViewHolder(View itemView) {
            super(itemView);
            quoteText = itemView.findViewById(R.id.textQuotesDetails);
            shareWhatsAppButton = itemView.findViewById(R.id.imageWpaShareQuotes);
            shareButton = itemView.findViewById(R.id.imageSllShareQuotes);
            copyButton = itemView.findViewById(R.id.imgCopyAllTextFromQuotesText);
        }
    }
}
