// Stand-in for the appnext interstitial ad: no ad is served, so loadAd() reports the error "No Ads".
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {
    public interface OnAdLoaded {
        void adLoaded(String bannerId);
    }

    public interface OnAdOpened {
        void adOpened();
    }

    public interface OnAdClicked {
        void adClicked();
    }

    public interface OnAdClosed {
        void onAdClosed();
    }

    public interface OnAdError {
        void adError(String error);
    }

    public final Context context;
    public final String placementId;
    public boolean adLoaded;
    public OnAdLoaded loadedCallback;
    public OnAdOpened openedCallback;
    public OnAdClicked clickedCallback;
    public OnAdClosed closedCallback;
    public OnAdError errorCallback;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getPlacementID() {
        return placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        loadedCallback = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        openedCallback = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        clickedCallback = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        closedCallback = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        errorCallback = callback;
    }

    public void loadAd() {
        errorCallback.adError("No Ads");
    }

    /**
     * Nothing in this stub ever sets adLoaded, so it stays false and show() does nothing unless a
     * caller sets the field. The real SDK sets it once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * A loaded ad opens and, there being nothing to show, closes at once.
     */
    public void show() {
        if (adLoaded) {
            openedCallback.adOpened();
            closedCallback.onAdClosed();
        }
    }
}
