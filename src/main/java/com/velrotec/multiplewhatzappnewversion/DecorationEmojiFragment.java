/*
 * Turns whatever the user types into decorated text by putting a separator after each non-space
 * character, and rebuilds the output on every edit. The output can be shared to WhatsApp, shared
 * through any app, or copied to the clipboard; empty or whitespace-only output shows a toast
 * instead. A seven-column grid lists the symbols from a string-array resource, and each cell gets
 * a DecorationEmojiItemClickListener built from the adapter and the cell's position. The
 * separator, the symbol list and the last copy time are fields shared by these handlers.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.DecorationEmojiItemClickListener;

import java.util.ArrayList;
import java.util.Collections;

public class DecorationEmojiFragment extends Fragment {

    public ArrayList<String> symbols = new ArrayList<>();
    public EditText inputField;
    public TextView outputView;
    public RecyclerView symbolsView;
    /**
     * This starts at construction time, so a copy tap within 1100 ms of the fragment being created
     * is ignored.
     */
    public long lastCopyTime = System.currentTimeMillis();
    /**
     * Starts as a star character and is passed to decorateText on every rebuild of the output.
     */
    public String separator;

    public DecorationEmojiFragment() {
        separator = "\u2605";
    }

    /**
     * Hides the soft keyboard for the activity's window. When nothing has focus, a new View is
     * used so there is still a view to take a window token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null)
            view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Appends the separator after every non-space character
    public String decorateText(String text, String separator) {
        // For example, "ab c" becomes "a★b★ c★": each letter is followed by the separator and the
        // space is copied as is. An empty input gives an empty string. Only the plain space is
        // skipped, so tabs and newlines also get a separator after them.
        char c[] = text.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < c.length; i++) {
            if (Character.compare(c[i], ' ') != 0) {
                sb.append(c[i]);
                // The two halves of a character outside the basic plane stay together.
                if (Character.isHighSurrogate(c[i]) && i + 1 < c.length && Character.isLowSurrogate(c[i + 1])) {
                    sb.append(c[++i]);
                }
                sb.append(separator);
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_decoration_emoji, container, false);
        // The symbols are appended to the existing list, not put in place of it.
        // It is emptied first, so a rebuilt view lists each symbol once.
        symbols.clear();
        // The symbols come from the arr_symbol_list_array resource, in the resource's order.
        Collections.addAll(symbols, getResources().getStringArray(R.array.arr_symbol_list_array));
        inputField = v.findViewById(R.id.editDecorationEnterText);
        symbolsView = v.findViewById(R.id.recyclerDecorationEmoji);
        outputView = v.findViewById(R.id.textAfterDecoration);
        outputView.setMovementMethod(new ScrollingMovementMethod());
        // The symbol grid has seven columns.
        symbolsView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        outputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getActivity());
            }
        });
        v.findViewById(R.id.clickWaSharetodecorativetext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DecorationEmojiFragment.hideKeyboard(getActivity());
                String string = DecorationEmojiFragment.this.outputView.getText().toString();
                // Trimming means output made only of spaces counts as empty and shows the toast
                // instead of sharing.
                if (!TextUtils.isEmpty(string.trim())) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // setPackage limits the send intent to the package com.whatsapp; the general
                    // share button below leaves it out.
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, string);
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                    return;
                }
                Toast.makeText(getActivity(), "Quotes not found", Toast.LENGTH_SHORT).show();
            }
        });
        v.findViewById(R.id.clickCopyDecorativetext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long now = System.currentTimeMillis();
                // ignore repeated taps in quick succession
                if (now - DecorationEmojiFragment.this.lastCopyTime < 1100) {
                    return;
                } else {
                    // The timestamp is updated only when a tap is accepted. Taps at 0, 1000 and
                    // 1200 ms, for example, are accepted, ignored and accepted, because the
                    // ignored tap does not restart the 1100 ms window.
                    DecorationEmojiFragment.this.lastCopyTime = now;
                    String text = DecorationEmojiFragment.this.outputView.getText().toString();
                    DecorationEmojiFragment.hideKeyboard(getActivity());
                    FragmentActivity activity;
                    String message;
                    if (!TextUtils.isEmpty(text.trim())) {
                        ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
                        activity = getActivity();
                        message = "Text copied successfully.";
                    } else {
                        activity = getActivity();
                        message = "Quotes not found";
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
        v.findViewById(R.id.clickShareDecorativeText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(getActivity());
                String string = DecorationEmojiFragment.this.outputView.getText().toString();
                if (!TextUtils.isEmpty(string.trim())) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, string);
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                    return;
                }
                Toast.makeText(getActivity(), "Quotes not found", Toast.LENGTH_SHORT).show();
            }
        });
        // The adapter is given the fragment's symbols list itself, so it sees the list filled just
        // above.
        symbolsView.setAdapter(new SymbolAdapter(getActivity(), symbols));
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit rebuilds the whole output from the full field text rather than from
                // the changed range.
                outputView.setText(decorateText(inputField.getText().toString(),separator));
            }
        });

        // Fills the output once at creation, so any text already in the field is decorated before
        // the first edit.
        outputView.setText(decorateText(inputField.getText().toString(), separator));
        return v;
    }

    public class SymbolAdapter extends RecyclerView.Adapter {
        /**
         * Keeps a reference to the enclosing fragment.
         */
        public final DecorationEmojiFragment outer = DecorationEmojiFragment.this;
        public ArrayList<String> symbols;

        public SymbolAdapter(Activity activity, ArrayList<String> symbols) {
            this.symbols = symbols;
        }

        @Override
        public int getItemCount() {
            return this.symbols.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder x2, int i) {
            SymbolViewHolder symbolViewHolder = (SymbolViewHolder) x2;
            symbolViewHolder.symbolView.setText(symbols.get(i));
            // A new listener is made on each bind with this adapter and the current position, so a
            // reused cell always reports its latest position.
            symbolViewHolder.itemView.setOnClickListener(new DecorationEmojiItemClickListener(this, i));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SymbolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_decoration_symbol, parent, false));
        }

        public class SymbolViewHolder extends RecyclerView.ViewHolder {
            public TextView symbolView;

            public SymbolViewHolder(View view) {
                super(view);
                symbolView = view.findViewById(R.id.textviewDecorationSymbol);
            }
        }
    }

}
