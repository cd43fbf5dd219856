/*
 * Handles a tap on one row of the decoration style adapter by wrapping the fragment's current
 * input text in that row's left and right pieces and showing the preview.
 */
package app.navigation;

import android.view.View;

import com.velrotec.multiplewhatzappnewversion.DecorationStyleFragment;

/**
 * Applies the clicked left/right decoration pair to the entered text and shows the result.
 */
public class DecorationStyleItemClickListener implements View.OnClickListener {
    public final DecorationStyleFragment.DecorationSymbolAdapter holder;
    public final int index;

    public DecorationStyleItemClickListener(DecorationStyleFragment.DecorationSymbolAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        DecorationStyleFragment.hideKeyboard(holder.outer.getActivity());
        // Both lists are read at the same index, so leftItems and rightItems must stay aligned and
        // hold at least index + 1 entries.
        holder.outer.leftDecoration = holder.leftItems.get(index);
        holder.outer.rightDecoration = holder.rightItems.get(index);
        holder.outer.decorationPreview.setText(holder.outer.decorate(holder.outer.decorationInput.getText().toString(), holder.outer.leftDecoration, holder.outer.rightDecoration));
    }
}
