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

import com.onesignal.OneSignal;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.ApiInterfaceAdWeb;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.BaseActivity;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.ads.v2.GsonProvider;
import app.ads.v2.InterstitialAdManager;
import app.ads.v2.WebAdManager;
import e.h.a.model.DetailBundle;

import h.d0;
import h.z;

import j.a0;
import j.b0;
import j.c_2;
import j.g0.a.a;
import j.s;
import j.w;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.logging.HttpLoggingInterceptor;

public class SplashActivity extends BaseActivity {

    public Dialog dialog;
    public Handler timeoutHandler;
    public int timeoutMillis = 10000; // Default 10 sec
    public MyApplicationWeb app;
    public long startTime;
    public static SplashActivity instance;
    public Runnable redirectRunnable;
    public Handler redirectHandler;

    @Override
    public void onBackPressed() {
        // Disable back press
    }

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
        InterstitialAdManager.retryEnabled = false;
        // Hide status bar and lock orientation
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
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
            execute();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                Socket socket = new Socket();
                SocketAddress socketAddress = new InetSocketAddress("8.8.8.8", 53);
                socket.connect(socketAddress, 1500); // timeout 1.5 sec
                socket.close();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean isConnected) {
            listener.onResult(isConnected);
        }
    }

    public interface InternetCheckCallback {
        void onResult(boolean isConnected);
    }

    public static void showNoInternetDialog(SplashActivity activity) {
        activity.dialog = new Dialog(activity);
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.net_connectionweb);
        activity.dialog.setCancelable(false);

        RelativeLayout yesBtn = activity.dialog.findViewById(R.id.yes);
        RelativeLayout rRetry = activity.dialog.findViewById(R.id.r_retry);
        TextView txt = activity.dialog.findViewById(R.id.txt);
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
            activity.timeoutHandler.removeCallbacks(activity.timeoutRunnable);
        } catch (Exception ignored) {
        }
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
        if (!activity.isFinishing()) {
            activity.dialog.show();
        }
    }

    public void fetchAppDetails() {
        b0 existingRetrofit = GsonProvider.retrofit;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        interceptor.b = level;
        d0.a clientBuilder = GsonProvider.clientBuilder;
        clientBuilder.c.add(interceptor);
        if (GsonProvider.retrofit == null) {
            w platform = w.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            z.a urlBuilder = new z.a();
            urlBuilder.d(null, "http://203.0.113.10/admin-app/");
            z baseUrl = urlBuilder.a();
            List<String> pathSegments = baseUrl.g_3;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            e.d.e.i_2 gson = GsonProvider.gson;
            Objects.requireNonNull(gson, "gson == null");
            converterFactories.add(new a(gson));
            d0 client = new d0(GsonProvider.clientBuilder);
            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            j.i_2 defaultAdapterFactory = new j.i_2(callbackExecutor);
            adapterFactories.addAll(platform.a
                    ? Arrays.asList(new j.e_2.a[]{j.g_2.a, defaultAdapterFactory})
                    : Collections.singletonList(defaultAdapterFactory));
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            allConverterFactories.add(new c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(s.a) : Collections.emptyList());
            GsonProvider.retrofit = new b0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }
        b0 retrofit = GsonProvider.retrofit;
        if (!ApiInterfaceAdWeb.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(ApiInterfaceAdWeb.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != ApiInterfaceAdWeb.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiInterfaceAdWeb.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        if (retrofit.g) {
            w platform = w.c;
            for (Method method : ApiInterfaceAdWeb.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        ((ApiInterfaceAdWeb) Proxy.newProxyInstance(ApiInterfaceAdWeb.class.getClassLoader(),
                new Class[]{ApiInterfaceAdWeb.class}, new a0(retrofit, ApiInterfaceAdWeb.class)))
                .getAll(getPackageName())
                .c0(new j.f_2<DetailBundle>() {
            @Override
            public void a(j.d_2<DetailBundle> call, j.z<DetailBundle> response) {
                if (response.a()) {


                    //  Save app details
                    DetailAppWeb appDetail = response.b.getAppDetail();
                    MyApplicationWeb.preference.edit()
                            .putString("app_details", new e.d.e.i_2().g(appDetail)).apply();

                    //  Save ads details
                    MyApplicationWeb.preference.edit()
                            .putString("ads_details", new e.d.e.i_2().g(response.b.getAdsDetail())).apply();

                    if (app.getAppDetails() != null) {



                        //VERBOSE for showing logs in app
                        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                        OneSignal.A(app);
                        DetailAppWeb appDetails = app.getAppDetails();
                        OneSignal.P(String.valueOf(appDetails != null ? appDetails.getOneSignalAppId() : null));
                    }

                    //  Load ads
                    loadAdsThenContinue();

                } else {
                    // API failed → still continue loading ads if possible
                    loadAdsThenContinue();
                }
            }

            @Override
            public void b(j.d_2<DetailBundle> call, Throwable t) {
                // API failed → still continue loading ads if possible
                loadAdsThenContinue();
            }
        });
    }
    public void loadAdsThenContinue() {
        app.adHelper = new InterstitialAdManager(app);

        if (app.getAppDetails() != null
                && app.getAppDetails().getAdStatus() != null
                && !app.getAppDetails().getAdStatus().equals("")
                && app.getAppDetails().getAdStatus().equalsIgnoreCase("1")
        ) {

            if (app.getAppDetails().getInterstitialAdId() != null
                    && !TextUtils.isEmpty(app.getAppDetails().getInterstitialAdId())) {
                if (app.adHelper != null) {

                    InterstitialAdManager.loadAd();
                }
            }

            try {
                if (app.getAppDetails().getAdFrequency() != null
                        && !TextUtils.isEmpty(app.getAppDetails().getAdFrequency())) {
                    MyApplicationWeb.adFrequency = Integer.valueOf(app.getAppDetails().getAdFrequency());
                }

            } catch (Exception exception) {
                MyApplicationWeb.adFrequency = 3; //Default Ad Frequency For Admob Interstitial Ad
            }

            try {
                if (app.getAppDetails().getFbAdFrequency() != null
                        && !TextUtils.isEmpty(app.getAppDetails().getFbAdFrequency())) {
                    MyApplicationWeb.fbAdFrequency = Integer.valueOf(app.getAppDetails().getFbAdFrequency());
                }

            } catch (Exception exception) {
                MyApplicationWeb.fbAdFrequency = 3; //Default Ad Frequency For Fb Interstitial Ad
            }
            WebAdManager.requester.loadPrimaryNativeAd(this);
            app.loadInterstitialAd();
            WebAdManager.requester.loadSecondaryNativeAd(this);

            if (app.getAppDetails().getAdFrequency() != null && !TextUtils.isEmpty(app.getAppDetails().getAdFrequency()) && Integer.valueOf(app.getAppDetails().getAdFrequency()) <= 1) {

                try {
                    app.loadFbInterstitialAd();
                } catch (Exception ignored) {
                }
            }
            WebAdManager.requester.loadPrimaryBannerAd(this);
            WebAdManager.requester.loadSecondaryBannerAd(this);
        } else {
            scheduleFirstActivity();
        }
    }

    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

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

        redirectHandler = new Handler();
        redirectHandler.postDelayed(redirectRunnable, 1000);
    }

    public Runnable timeoutRunnable;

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
