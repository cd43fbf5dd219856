/*
 * Handles a tap on one row of the emoji symbol adapter by decorating the fragment's current input
 * text with that row's symbol and showing the result.
 */
package app.navigation;

import android.view.View;

import com.velrotec.multiplewhatzappnewversion.DecorationEmojiFragment;

/**
 * Applies the clicked symbol to the entered text and shows the result.
 */
public class DecorationEmojiItemClickListener implements View.OnClickListener {
    public final DecorationEmojiFragment.SymbolAdapter holder;
    public final int index;

    public DecorationEmojiItemClickListener(DecorationEmojiFragment.SymbolAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        DecorationEmojiFragment.hideKeyboard(holder.outer.getActivity());
        // The symbol is saved on the fragment before decorating, so the fragment keeps the last
        // chosen separator after this click.
        holder.outer.separator = holder.symbols.get(index);
        holder.outer.outputView.setText(holder.outer.decorateText(holder.outer.inputField.getText().toString(), holder.outer.separator));
    }
}
