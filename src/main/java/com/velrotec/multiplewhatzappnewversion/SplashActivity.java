/*
 * Runs the launch screen. It checks connectivity with a short socket probe, then fetches app and
 * ad settings over Retrofit, stores them in shared preferences, starts OneSignal and loads ads
 * before handing off to FirstActivity. Two delayed runnables can end the screen: timeoutRunnable,
 * armed by startAdTimeout before the fetch, and redirectRunnable, armed by scheduleFirstActivity
 * when ads are off. Each arming or leaving path first removes pending callbacks, so only one
 * launch is left queued. MyApplicationWeb.showAdOnStart is held false while the splash works and
 * set back to true whenever it hands off or is destroyed.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.ApiInterfaceAdWeb;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.BaseActivity;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.ads.v2.GsonProvider;
import app.ads.v2.InterstitialAdManager;
import app.ads.v2.WebAdManager;
import e.h.a.model.DetailBundle;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends BaseActivity {

    public Dialog dialog;
    public Handler timeoutHandler;
    /**
     * Read only when startAdTimeout posts its runnable, so a new value must be set before that
     * call to change the delay.
     */
    public int timeoutMillis = 10000; // Default 10 sec
    public MyApplicationWeb app;
    public long startTime;
    /**
     * Assigned in onCreate, so it refers to the most recently created splash screen.
     */
    public static SplashActivity instance;
    public Runnable redirectRunnable;
    public Handler redirectHandler;

    /**
     * Leaving out super means the back key does nothing, so only the delayed runnables or a
     * handoff path can close the splash.
     */
    @Override
    public void onBackPressed() {
        // Disable back press
    }

    /**
     * Runs before onCreate. app is the application singleton through which every detail and ad
     * lookup below goes.
     */
    public SplashActivity() {
        startTime = System.currentTimeMillis(); // start time record
        app = MyApplicationWeb.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ensure no ads are shown at splash initially
        MyApplicationWeb.showAdOnStart = false;
        setContentView(R.layout.activity_splash);
        instance = this;
        // This is a static flag on InterstitialAdManager, so the setting is shared beyond this
        // activity.
        InterstitialAdManager.retryEnabled = false;
        // Hide status bar and lock orientation
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Constructing the task starts it, and the lambda runs on the main thread. A dialog left
        // from an earlier check is closed first. When online, the timeout is armed before the
        // fetch so a stalled request still ends the splash. When offline, the retry dialog
        // appears.
        new InternetCheckTask(isConnected -> {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }


            if (isConnected) {

                startAdTimeout();
                fetchAppDetails();


            } else {


                showNoInternetDialog(SplashActivity.this);

            }
        });
    }

    // Internet check task
    public class InternetCheckTask extends AsyncTask<Void, Void, Boolean> {
        public InternetCheckCallback listener;

        public InternetCheckTask(InternetCheckCallback listener) {
            this.listener = listener;
            // Because execute runs in the constructor, each new InternetCheckTask starts at once,
            // and none of the callers here call execute themselves; an AsyncTask can run only
            // once.
            execute();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                Socket socket = new Socket();
                // Host and port come from system properties, with built-in defaults. Nothing is
                // sent: a completed connect counts as online, and any exception, including the
                // 1500 ms connect timeout or an unresolvable host, counts as offline.
                SocketAddress socketAddress = new InetSocketAddress(System.getProperty("internet.check.host", "8.8.8.8"), Integer.getInteger("internet.check.port", 53));
                socket.connect(socketAddress, 1500); // timeout 1.5 sec
                socket.close();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean isConnected) {
            // Runs on the UI thread, so listeners may touch dialogs and start activities directly.
            listener.onResult(isConnected);
        }
    }

    public interface InternetCheckCallback {
        void onResult(boolean isConnected);
    }

    /**
     * Makes a transparent, title-less, non-cancelable dialog, so the only ways out are its yes and
     * retry controls.
     */
    public static void showNoInternetDialog(SplashActivity activity) {
        activity.dialog = new Dialog(activity);
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.net_connectionweb);
        activity.dialog.setCancelable(false);

        RelativeLayout yesBtn = activity.dialog.findViewById(R.id.yes);
        RelativeLayout rRetry = activity.dialog.findViewById(R.id.r_retry);
        TextView txt = activity.dialog.findViewById(R.id.txt);
        // Pressing yes cancels the pending timeout and registers on rRetry the same recheck
        // handler that is set below.
        yesBtn.setOnClickListener(v -> {
            if (activity != null) {
                try {
                    activity.timeoutHandler.removeCallbacks(activity.timeoutRunnable);
                } catch (Exception ignored) {
                }
                rRetry.setOnClickListener(retryView -> {
                    if (activity.dialog != null && activity.dialog.isShowing()) {
                        activity.dialog.dismiss();
                    }
                    activity.new InternetCheckTask(isConnected -> {
                        if (isConnected) {
                            activity.startAdTimeout(); // dobara timer start karein
                            activity.fetchAppDetails();
                        } else {
                            activity.dialog.show();
                        }
                    });
                });
            }
        });
        try {
            // The catch covers timeoutHandler being null when the dialog appears before
            // startAdTimeout ever ran, as on a failed first check from onCreate.
            activity.timeoutHandler.removeCallbacks(activity.timeoutRunnable);
        } catch (Exception ignored) {
        }
        // A retry closes the dialog and starts a fresh check. Online re-arms the timeout and
        // refetches; offline shows this same dialog instance again.
        rRetry.setOnClickListener(v -> {
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            activity.new InternetCheckTask(isConnected -> {
                if (isConnected) {
                    activity.startAdTimeout(); // dobara timer start karein
                    activity.fetchAppDetails();
                } else {
                    activity.dialog.show();
                }
            });
        });
        // Showing a dialog on a finishing activity would fail, so it is skipped in that case.
        if (!activity.isFinishing()) {
            activity.dialog.show();
        }
    }

    public void fetchAppDetails() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        interceptor.setLevel(level);
        // The logging interceptor is added to the shared client builder on every call. The
        // Retrofit instance in GsonProvider is built once, from the builder as it stands at that
        // first call, and then reused.
        GsonProvider.clientBuilder.addInterceptor(interceptor);
        if (GsonProvider.retrofit == null) {
            // The base URL comes from the admin.url system property, with a default. The main
            // executor delivers callbacks on the UI thread, where they can write preferences and
            // start activities.
            GsonProvider.retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("admin.url", "http://203.0.113.10/admin-app/"))
                    .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
                    .client(GsonProvider.clientBuilder.build())
                    .callbackExecutor(ContextCompat.getMainExecutor(this))
                    .build();
        }

        // Details are requested by this package name. Success, an HTTP error and a network failure
        // all end in loadAdsThenContinue, so the splash always moves on.
        GsonProvider.retrofit.create(ApiInterfaceAdWeb.class)
                .getAll(getPackageName())
                .enqueue(new Callback<DetailBundle>() {
            @Override
            public void onResponse(Call<DetailBundle> call, Response<DetailBundle> response) {
                if (response.isSuccessful()) {


                    //  Save app details
                    DetailAppWeb appDetail = response.body().getAppDetail();
                    // Both objects are saved as JSON strings, under app_details and ads_details.
                    MyApplicationWeb.preferences.edit()
                            .putString("app_details", new Gson().toJson(appDetail)).apply();

                    //  Save ads details
                    MyApplicationWeb.preferences.edit()
                            .putString("ads_details", new Gson().toJson(response.body().getAdsDetail())).apply();

                    // OneSignal is set up only when app.getModelDetailApp() returns details.
                    if (app.getModelDetailApp() != null) {



                        //VERBOSE for showing logs in app
                        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                        OneSignal.initWithContext(app);
                        DetailAppWeb appDetails = app.getModelDetailApp();
                        // String.valueOf turns a null id into the text "null".
                        OneSignal.setAppId(String.valueOf(appDetails != null ? appDetails.getOneSignalAppId() : null));
                    }

                    //  Load ads
                    loadAdsThenContinue();

                } else {
                    // API failed → still continue loading ads if possible
                    loadAdsThenContinue();
                }
            }

            @Override
            public void onFailure(Call<DetailBundle> call, Throwable t) {
                // API failed → still continue loading ads if possible
                loadAdsThenContinue();
            }
        });
    }
    /**
     * Each call creates a fresh InterstitialAdManager. Ads load only when adStatus equals "1",
     * ignoring case. A null model, a null adStatus or any other value goes straight to
     * scheduleFirstActivity. In the ad branch this method does not navigate, so the handoff comes
     * from the timeout armed in startAdTimeout or from code outside this method.
     */
    public void loadAdsThenContinue() {
        app.adHelper = new InterstitialAdManager(app);

        if (app.getModelDetailApp() != null
                && app.getModelDetailApp().getAdStatus() != null
                && !app.getModelDetailApp().getAdStatus().equals("")
                && app.getModelDetailApp().getAdStatus().equalsIgnoreCase("1")
        ) {

            if (app.getModelDetailApp().getInterstitialAdId() != null
                    && !TextUtils.isEmpty(app.getModelDetailApp().getInterstitialAdId())) {
                if (app.adHelper != null) {

                    InterstitialAdManager.loadAd();
                }
            }

            try {
                // For example, "5" sets adFrequency to 5, and "abc" throws and sets 3. A null or
                // empty value leaves the current value as it is.
                if (app.getModelDetailApp().getAdFrequency() != null
                        && !TextUtils.isEmpty(app.getModelDetailApp().getAdFrequency())) {
                    MyApplicationWeb.adFrequency = Integer.valueOf(app.getModelDetailApp().getAdFrequency());
                }

            } catch (Exception exception) {
                MyApplicationWeb.adFrequency = 3; //Default Ad Frequency For Admob Interstitial Ad
            }

            try {
                // Follows the same rules as adFrequency, but writes fbAdFrequency.
                if (app.getModelDetailApp().getFbAdFrequency() != null
                        && !TextUtils.isEmpty(app.getModelDetailApp().getFbAdFrequency())) {
                    MyApplicationWeb.fbAdFrequency = Integer.valueOf(app.getModelDetailApp().getFbAdFrequency());
                }

            } catch (Exception exception) {
                MyApplicationWeb.fbAdFrequency = 3; //Default Ad Frequency For Fb Interstitial Ad
            }
            // Loads in this order: primary native, app interstitial, secondary native, then the
            // optional fb interstitial, then both banners.
            WebAdManager.requester.loadPrimaryNativeAd(this);
            app.loadInterstitialAd();
            WebAdManager.requester.loadSecondaryNativeAd(this);

            // A frequency that is not a number loads no second ad, as it counts as 3 above.
            try {
            // A frequency of "1" or "0" also loads the fb interstitial; "2" or more skips it.
            if (app.getModelDetailApp().getAdFrequency() != null && !TextUtils.isEmpty(app.getModelDetailApp().getAdFrequency()) && Integer.valueOf(app.getModelDetailApp().getAdFrequency()) <= 1) {

                try {
                    app.loadFbInterstitialAd();
                } catch (Exception ignored) {
                }
            }
            } catch (NumberFormatException ignored) {
            }
            WebAdManager.requester.loadPrimaryBannerAd(this);
            WebAdManager.requester.loadSecondaryBannerAd(this);
        } else {
            scheduleFirstActivity();
        }
    }

    /**
     * Exceptions are swallowed so callers can use this whether or not the dialog's window is still
     * attached.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handoff when ads are off. It re-allows ads and closes the dialog. It removes the timeout so
     * that path cannot launch a second FirstActivity, and it replaces any earlier redirect so
     * repeated calls leave one pending post.
     */
    public void scheduleFirstActivity() {
        MyApplicationWeb.showAdOnStart = true;
        dismissDialog();
        try {

            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
        } catch (Exception ignored) {
        }

        try {

            if (redirectHandler != null) {
                redirectHandler.removeCallbacks(redirectRunnable);
            }
        } catch (Exception ignored) {
        }

        redirectRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        };

        // new Handler() binds to the calling thread's looper. That is the main thread here, since
        // the callers run in UI callbacks.
        redirectHandler = new Handler();
        // After 1000 ms the redirect opens FirstActivity with no transition and finishes the
        // splash.
        redirectHandler.postDelayed(redirectRunnable, 1000);
    }

    /**
     * Shared by startAdTimeout, scheduleFirstActivity, showNoInternetDialog, cancelTimeouts and
     * onDestroy, which each remove it before replacing it or leaving.
     */
    public Runnable timeoutRunnable;

    /**
     * Arms the fallback handoff. Any earlier timer is removed first, so a retry does not leave two
     * running. After timeoutMillis (10000 by default), connectivity is checked again. Online opens
     * FirstActivity and finishes the splash. Offline shows the retry dialog, whose retry calls
     * this method again.
     */
    public void startAdTimeout() {
        MyApplicationWeb.showAdOnStart = false; // splash pe ads block
        try {

            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
        } catch (Exception ignored) {
        }
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                MyApplicationWeb.showAdOnStart = true;
                new SplashActivity.InternetCheckTask(isConnected -> {
                    if (isConnected) {
                        Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                        // Unlike the redirect in scheduleFirstActivity, this path marks the Intent
                        // with isBigShow set to true.
                        intent.putExtra("isBigShow", true);
                        MyApplicationWeb.showAdOnStart = true;
                        dismissDialog();
                        try {

                            if (timeoutHandler != null) {
                                timeoutHandler.removeCallbacks(timeoutRunnable);
                            }
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }

                        showNoInternetDialog(SplashActivity.this);
                    }
                });
            }

        };
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(timeoutRunnable, Long.valueOf(timeoutMillis));
    }

    /**
     * Stops the timeout, re-allows ads and closes the dialog. It does not start FirstActivity and
     * leaves any pending redirect in place.
     */
    public void cancelTimeouts() {
        try {
            // Handler ko remove karein
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
        } catch (Exception ignored) {
        }

        MyApplicationWeb.showAdOnStart = true;

        // Dialogs ko dismiss karein
        dismissDialog();
    }

    /**
     * Removing both runnables keeps a destroyed splash from launching FirstActivity later. The
     * flag is reset so ads are not left blocked when the splash closes mid-flow.
     */
    @Override
    public void onDestroy() {
        try {


            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
        } catch (Exception ignored) {
        }
        try {

            if (redirectHandler != null) {
                redirectHandler.removeCallbacks(redirectRunnable);
            }
        } catch (Exception ignored) {
        }

        MyApplicationWeb.showAdOnStart = true;

        super.onDestroy();
    }
}
