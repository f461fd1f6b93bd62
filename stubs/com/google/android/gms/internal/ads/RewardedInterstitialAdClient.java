/*
 * Stand-in for the Google Mobile Ads SDK's internal rewarded interstitial loader. No ad is ever
 * filled: every load ends in the failure callback on the main thread.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.request.AdRequest;
import ads.rewarded.RewardedLoadCallback;

public class RewardedInterstitialAdClient {
    private final String adUnitId;

    public RewardedInterstitialAdClient(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdRequest request, RewardedLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("No fill for " + adUnitId));
    }
}
