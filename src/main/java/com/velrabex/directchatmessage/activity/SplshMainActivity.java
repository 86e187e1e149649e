/*
 * Splash screen that starts a private HTTP request queue. If a network is active, it posts an
 * ads-configuration request; offline, it waits splashDelay ms and hands control to
 * SplashDelayRunnable. loadAdConfigAndOpen and showInterstitial each try to load an ad and fall
 * back to openNextScreen when the id is NA or an exception is thrown. The static id fields are
 * shared with other screens, for example MainActivity reads nativeAdId. isForeground is true from
 * onStart and false after onPause, onStop or onDestroy.
 */
package com.velrabex.directchatmessage.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.appnext.ads.interstitial.Interstitial;
import com.velrabex.directchatmessage.R;

import java.io.File;

import unnamed.AdConfigCallback;
import unnamed.AdManager;
import unnamed.AdRequestInfo;
import unnamed.AdsConfigRequest;
import unnamed.AdsErrorListener;
import unnamed.AdsResponseListener;
import unnamed.HttpRequestQueue;
import unnamed.InterstitialClickedCallback;
import unnamed.InterstitialClosedCallback;
import unnamed.InterstitialErrorCallback;
import unnamed.InterstitialLoadedCallback;
import unnamed.InterstitialOpenedCallback;
import unnamed.NetworkDispatcherThread;
import unnamed.SplashDelayRunnable;

public class SplshMainActivity extends Activity {
    /**
     * Used only when no network is available, as the wait before SplashDelayRunnable runs.
     */
    public static int splashDelay = 2500; //milliseconds


    public static String appId = "";
    public static String interstitialPlacementId = "";
    public static String openAdId = "";
    public static String rewardAdId = "";
    public static String adConfigId = "";
    public static String nativeAdId = "";
    public static String mediaAdId = "";
    public boolean isForeground = true;

    /**
     * Static entry point that forwards to loadAdConfigAndOpen on the given instance.
     */
    public static void routeIntent(SplshMainActivity activity, Intent intent) {
        activity.loadAdConfigAndOpen(intent);
    }

    public HttpRequestQueue requestQueue;

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and a network that is
        // still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadAdConfigAndOpen(final Intent mainIntent) {
        try {

            AdRequestInfo adRequest = new AdRequestInfo.Builder().build();

            AdManager adManager = new AdManager(SplshMainActivity.this);
            adManager.setConfigCallback(new AdConfigCallback(SplshMainActivity.this, adManager, mainIntent));
            adManager.setAdConfigId(adConfigId);
            // An ad unit id of NA means no config ad is loaded and the next screen opens at once.
            // Any exception during this setup leads to the same navigation.
            if (!adManager.loader.adUnitId.equals("NA")) {
                adManager.loader.loadAd(adRequest.adData);
            } else {
                openNextScreen(mainIntent);
            }
        } catch (Exception e) {
            openNextScreen(mainIntent);
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_actvitiy);

        BasicNetwork network = new BasicNetwork(new HurlStack());

        File cacheDir = new File(getCacheDir(), "volley");
        DiskBasedCache cache = new DiskBasedCache(cacheDir);
        // The queue is built from a HurlStack-backed network and a disk cache in the volley folder
        // of the app cache directory.
        HttpRequestQueue queue = new HttpRequestQueue(cache, network);

        // stop any running dispatchers before starting fresh ones
        if (queue.cacheDispatcher != null) {
            queue.cacheDispatcher.quit();
        }
        for (NetworkDispatcherThread dispatcher : queue.networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quitRequested = true;
                dispatcher.interrupt();
            }
        }

        // Creates one cache dispatcher, plus one network dispatcher per array slot, all sharing
        // the queue's queues, cache and delivery. The array length therefore sets how many network
        // threads run.
        queue.cacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery);
        queue.cacheDispatcher.start();
        for (int i = 0; i < queue.networkDispatchers.length; i++) {
            NetworkDispatcherThread dispatcher = new NetworkDispatcherThread(queue.networkQueue, queue.network, queue.cache, queue.delivery);
            queue.networkDispatchers[i] = dispatcher;
            dispatcher.start();
        }
        // requestQueue must be set before requestAds adds to it, and onDestroy stops these same
        // threads.
        requestQueue = queue;

        if (isNetworkAvailable()) {
            requestAds();
        } else {
            new Handler().postDelayed(new SplashDelayRunnable(SplshMainActivity.this), splashDelay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isForeground = false;
        // The dispatchers started in onCreate end with the activity.
        requestQueue.cacheDispatcher.quit();
        for (NetworkDispatcherThread dispatcher : requestQueue.networkDispatchers) {
            dispatcher.quitRequested = true;
            dispatcher.interrupt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onStart() {
        isForeground = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;
    }

    public void requestAds() {
        // The POST request reports to AdsResponseListener or AdsErrorListener, both built with
        // this activity.
        AdsConfigRequest request = new AdsConfigRequest(SplshMainActivity.this, Request.Method.POST, "https://adserver.example/adsfolder/getAds.php", new AdsResponseListener(SplshMainActivity.this), new AdsErrorListener(SplshMainActivity.this));
        requestQueue.add(request);
    }


    public void showInterstitial(final Intent mainIntent) {

        try {
            final Interstitial interstitialAd = new Interstitial(this, interstitialPlacementId);

            // Only the loaded, closed and error callbacks receive mainIntent; the opened and
            // clicked callbacks get just this activity.
            interstitialAd.setOnAdLoadedCallback(new InterstitialLoadedCallback(this, interstitialAd, mainIntent));
            interstitialAd.setOnAdOpenedCallback(new InterstitialOpenedCallback(this));
            interstitialAd.setOnAdClickedCallback(new InterstitialClickedCallback(this));
            interstitialAd.setOnAdClosedCallback(new InterstitialClosedCallback(this, mainIntent));
            interstitialAd.setOnAdErrorCallback(new InterstitialErrorCallback(this, mainIntent));
            if (!interstitialAd.getPlacementID().equals("NA")) {
                interstitialAd.loadAd();
            } else {
                openNextScreen(mainIntent);
            }
        } catch (Exception e) {
            openNextScreen(mainIntent);
            e.printStackTrace();
        }

    }

    public void openNextScreen(Intent mainIntent) {
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        startActivity(mainIntent);
        finish();
    }


}
