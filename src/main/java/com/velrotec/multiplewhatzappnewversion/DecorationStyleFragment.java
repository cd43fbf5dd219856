/*
 * Lets the user type text and shows it live in a preview, wrapped between two decoration strings
 * held in fields, above a three-column grid of symbols loaded from string-array resources. Each
 * edit runs decorate over the whole input and replaces the preview. The copy button and both share
 * buttons read the preview text, not the input. The symbol lists are fragment fields refilled on
 * every onCreateView, so the fragment and the adapter share the same list objects. Keyboard hiding
 * is a static helper that each handler calls before acting on the text.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.DecorationStyleItemClickListener;

import java.util.ArrayList;
import java.util.Collections;

public class DecorationStyleFragment extends Fragment {

    public RecyclerView emojiRecycler;

    public EditText decorationInput;

    public TextView decorationPreview;

    public ArrayList<String> leftSymbols = new ArrayList<>();

    public ArrayList<String> rightSymbols = new ArrayList<>();

    /**
     * Set when the fragment object is built, so a copy tap within 1100 ms of construction is also
     * dropped; after that it holds the time of the last copy tap that was handled.
     */
    public long lastClickTime = System.currentTimeMillis();

    // left & right decoration
    public String leftDecoration = "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605";

    /**
     * The text watcher reads both decoration fields on every edit, so assigning a new value here
     * changes the next preview, not the one already shown.
     */
    public String rightDecoration = "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605";

    /**
     * Static so any handler can call it with getActivity(); the activity must be non-null because
     * its system service and current focus are read directly.
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View v = context.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (v == null) {
            v = new View(context);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Grid adapter whose cell count and cell text both come from the left list; the list is the
     * fragment's own object, so refilling it changes what the adapter reports.
     */
    public class DecorationSymbolAdapter extends RecyclerView.Adapter {

        /**
         * Exposes the owning fragment, so code that holds only the adapter, such as the click
         * listener, can reach the fragment's fields.
         */
        public final DecorationStyleFragment outer = DecorationStyleFragment.this;
        public ArrayList<String> leftItems;
        public ArrayList<String> rightItems;

        public DecorationSymbolAdapter(Activity c , ArrayList<String> item , ArrayList<String> rightItems) {
            this.leftItems = item;
            this.rightItems = rightItems;
        }

        @Override
        public int getItemCount() {
            return leftItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_decoration_symbol, parent, false);
            return new DecorationSymbolViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((DecorationSymbolViewHolder) holder).symbolView.setText(leftItems.get(position));
            // A new listener per bind carries this adapter and the bound position; the position is
            // fixed at bind time, so a list change needs a rebind for clicks to match the right
            // symbol.
            holder.itemView.setOnClickListener(new DecorationStyleItemClickListener(this , position));
        }

        public class DecorationSymbolViewHolder extends RecyclerView.ViewHolder {
            public TextView symbolView;
            public DecorationSymbolViewHolder(View itemView) {
                super(itemView);
                symbolView = (TextView) itemView.findViewById(R.id.textviewDecorationSymbol);
            }
        }
    }

    /**
     * Returns null or empty input unchanged, so clearing the field clears the preview; otherwise
     * joins with single spaces, e.g. "hi" with L and R gives "L hi R"; whitespace-only input is
     * not empty and is still wrapped.
     */
    public final String decorate(String txt, String left, String right) {
        if (TextUtils.isEmpty(txt)) return txt;
        return left + " " + txt + " " + right;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_decoration_style, container, false);

        decorationInput = (EditText) rootView.findViewById(R.id.editDecorationEnterText);

        emojiRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerDecorationEmoji);

        decorationPreview = (TextView) rootView.findViewById(R.id.textAfterDecoration);
        // Lets a long decorated result scroll inside the preview instead of being cut off.
        decorationPreview.setMovementMethod(new ScrollingMovementMethod());

        emojiRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        decorationPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getActivity());
            }
        });

        // Shares the preview through a chooser limited to one package; a preview that is empty or
        // whitespace-only after trimming shows a toast instead.
        rootView.findViewById(R.id.clickWaSharetodecorativetext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getActivity());
                String txt = decorationPreview.getText().toString();
                if (!TextUtils.isEmpty(txt.trim())){
                    Intent textIntent = new Intent(Intent.ACTION_SEND);
                    textIntent.setType("text/plain");
                    textIntent.setPackage("com.whatsapp");
                    textIntent.putExtra(Intent.EXTRA_TEXT,txt);
                    startActivity(Intent.createChooser(textIntent,"share using"));
                }else {
                    Toast.makeText(getActivity(), "Quotes not found", Toast.LENGTH_SHORT).show();
                }

            }
        });
        rootView.findViewById(R.id.clickCopyDecorativetext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long startTime = System.currentTimeMillis();
                // Drops a tap within 1100 ms of the last handled one: last at 5000 and now at 5900
                // gives 900, so it is ignored; now at 6200 gives 1200, so it runs and 6200 becomes
                // the new mark.
                if (startTime - lastClickTime < 1100) {
                    return;
                }
                lastClickTime = startTime;
                String txt = decorationPreview.getText().toString();
                hideKeyboard(getActivity());
                if (!TextUtils.isEmpty(txt.trim())){
                    ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text",txt));
                    Toast.makeText(getActivity(), "Text copied successfully.", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getActivity(), "Quotes not found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same check as the package-limited share but with no package set, so any app that accepts
        // plain text can appear in the chooser.
        rootView.findViewById(R.id.clickShareDecorativeText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getActivity());
                String txt = decorationPreview.getText().toString();
                if (!TextUtils.isEmpty(txt.trim())){
                    Intent textIntent = new Intent(Intent.ACTION_SEND);
                    textIntent.setType("text/plain");
                    textIntent.putExtra(Intent.EXTRA_TEXT,txt);
                    startActivity(Intent.createChooser(textIntent,"share using"));
                }else {
                    Toast.makeText(getActivity(), "Quotes not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Entries are appended to the existing lists, not swapped in.
        // They are emptied first, so a rebuilt view lists each entry once.
        leftSymbols.clear();
        rightSymbols.clear();
        Collections.addAll(leftSymbols, getResources().getStringArray(R.array.arr_left_decoration_list_array));

        Collections.addAll(rightSymbols, getResources().getStringArray(R.array.arr_right_decoration_list_array));

        emojiRecycler.setAdapter(new DecorationSymbolAdapter(getActivity(), leftSymbols, rightSymbols));

        decorationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the whole preview from the current input on every change, so no
                // incremental state has to be kept in step with the field.
                decorationPreview.setText(decorate(decorationInput.getText().toString(), leftDecoration, rightDecoration));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Fills the preview once for whatever the field already holds, since the watcher only
        // fires on later changes.
        decorationPreview.setText(decorate(decorationInput.getText().toString(), leftDecoration, rightDecoration));


        return rootView;
    }
}
