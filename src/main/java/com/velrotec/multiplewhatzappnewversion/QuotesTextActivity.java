/*
 * Shows a titled, scrolling list of quotes for one category, chosen by the integer extra
 * "position_of_quote". onCreate maps that number to a title and to a string-array resource, copies
 * the array into the quotes list, and hands the list to a QuotesAdapter on a vertical
 * RecyclerView. A native ad is shown in its own frame. Both the back key and the on-screen back
 * button go through onBackPressed, which calls the interstitial-ad method with a
 * FinishQuoteTextClick callback.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.FinishQuoteTextClick;
import e.h.a.quotes.QuotesAdapter;
import app.ads.v2.WebAdManager;

import java.util.ArrayList;
import java.util.Collections;

public class QuotesTextActivity extends AppCompatActivity {
    /**
     * Filled in onCreate from exactly one string-array resource and then passed to the adapter.
     */
    public ArrayList<String> quotes = new ArrayList<>();
    public QuotesAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(QuotesTextActivity.this, new FinishQuoteTextClick(QuotesTextActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_text);

        TextView titleQuote = findViewById(R.id.titleQuote);
        recyclerView = findViewById(R.id.recycleQuotes);

        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen button through the same ad-and-callback path as the system
                // back key.
                onBackPressed();

            }
        });

        WebAdManager.showNativeAd(QuotesTextActivity.this, findViewById(R.id.framLarge), findViewById(R.id.rlNative), false);

        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Defaults to 0 when the extra is missing, and 0 is handled like any other value outside 1
        // to 9.
        int QuoteNumber = getIntent().getIntExtra("position_of_quote", 0);
        // Values 1 to 9 each pick a named title, and any other number, such as 0 or 10, shows
        // Friendship Quotes.
        if (QuoteNumber == 1) {
            titleQuote.setText("Trending Quotes");
        } else if (QuoteNumber == 2) {
            titleQuote.setText("Comedy Quotes");
        } else if (QuoteNumber == 3) {
            titleQuote.setText("Romantic Quotes");
        } else if (QuoteNumber == 4) {
            titleQuote.setText("Popular Quotes");
        } else if (QuoteNumber == 5) {
            titleQuote.setText("Fitness Quotes");
        } else if (QuoteNumber == 6) {
            titleQuote.setText("Holiday Quotes");
        } else if (QuoteNumber == 7) {
            titleQuote.setText("Sad Quotes");
        } else if (QuoteNumber == 8) {
            titleQuote.setText("Business Quotes");
        } else if (QuoteNumber == 9) {
            titleQuote.setText("Selfie Quotes");
        } else {
            titleQuote.setText("Friendship Quotes");
        }

        // This chain must match the title chain above case by case. For example, 3 gives the title
        // Romantic Quotes and loads quotes_array_romantic, and an unmatched number such as 12
        // gives Friendship Quotes and loads quotes_array_friendship.
        if (QuoteNumber == 1) {
            String[] trendingList = getResources().getStringArray(R.array.quotes_array_trending);
            // Collections.addAll appends the elements in array order, so the list shows the quotes
            // in the same order as the resource.
            Collections.addAll(quotes, trendingList);
        } else if (QuoteNumber == 2) {
            String[] comedyList = getResources().getStringArray(R.array.quotes_array_comedy);
            Collections.addAll(quotes, comedyList);
        } else if (QuoteNumber == 3) {
            String[] romanticList = getResources().getStringArray(R.array.quotes_array_romantic);
            Collections.addAll(quotes, romanticList);
        } else if (QuoteNumber == 4) {
            String[] popularList = getResources().getStringArray(R.array.quotes_array_popular);
            Collections.addAll(quotes, popularList);
        } else if (QuoteNumber == 5) {
            String[] fitnessList = getResources().getStringArray(R.array.quotes_array_fitness);
            Collections.addAll(quotes, fitnessList);
        } else if (QuoteNumber == 6) {
            String[] holidayList = getResources().getStringArray(R.array.quotes_array_holiday);
            Collections.addAll(quotes, holidayList);
        } else if (QuoteNumber == 7) {
            String[] sadList = getResources().getStringArray(R.array.quotes_array_sad);
            Collections.addAll(quotes, sadList);
        } else if (QuoteNumber == 8) {
            String[] businessList = getResources().getStringArray(R.array.quotes_array_business);
            Collections.addAll(quotes, businessList);
        } else if (QuoteNumber == 9) {
            String[] selfieList = getResources().getStringArray(R.array.quotes_array_selfie);
            Collections.addAll(quotes, selfieList);
        } else {
            String[] friendshipList = getResources().getStringArray(R.array.quotes_array_friendship);
            Collections.addAll(quotes, friendshipList);
        }
        // The adapter is built only after the list is filled, so its first layout already sees
        // every quote of the chosen category.
        adapter = new QuotesAdapter(QuotesTextActivity.this, quotes);
        recyclerView.setAdapter(adapter);


    }
}
