/*
 * Loads a rewarded interstitial ad as a Runnable task: run() builds the stored request, creates a
 * client for the context and ad unit, and passes the callback to its load call. An
 * IllegalStateException from that path goes to the crash reporter under a fixed tag instead of
 * propagating.
 */
package ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.RewardedInterstitialAdClient;

import ads.request.AdRequest;

public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedLoadCallback callback;

    public RewardedInterstitialLoader(
            Context context, String adUnitId, AdRequest adRequest, RewardedLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            new RewardedInterstitialAdClient(context, adUnitId).load(adRequest.build(), callback);
        } catch (IllegalStateException e) {
            CrashReporter.getInstance(context).report(e, "RewardedInterstitialAd.load");
        }
    }
}
