/*
 * Hides views, applies a medium sans-serif typeface and requests interstitial ads, all switched by
 * one static flag. init sets the flag directly, onConfigLoaded copies it from the stored prefs,
 * and showAdsDisabled turns it off. The no-argument showInterstitial asks for an ad only while the
 * flag is on and uses the current activity. The two-argument form asks every time. Every request
 * builds a loader for one fixed ad unit and runs it.
 */
package views;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.galvator.android.utils.FrameworkApplication;

import ads.request.AdRequest;
import ads.rewarded.RewardedInterstitialLoader;
import prefs.AppPrefs;

/**
 * View helpers and the ad glue. Ads go through the ad SDK's loader; the stand-in never fills
 * one, so every show ends in AdListener.onAdFailed and the caller's "after the ad" step still runs.
 */
public class ViewUtils {

    public interface AdListener {
        void onAdComplete();

        void onAdFailed();
    }

    /**
     * The single ad unit that every request uses.
     */
    static final String AD_UNIT_ID = "haptic_interstitial";

    /** Whether ads are requested on their own, without a listener waiting on them. */
    static boolean adsEnabled;

    public static void init(boolean enabled) {
        adsEnabled = enabled;
    }

    /** Run after the config fetch: ads follow the config's flag. */
    public static void onConfigLoaded() {
        init(AppPrefs.isAdsEnabled());
    }

    public static void showInterstitial() {
        // The listener is null, so a failed load here has no follow-up.
        if (adsEnabled) showAd(FrameworkApplication.getCurrentActivity(), null);
    }

    public static void showInterstitial(Activity activity, AdListener listener) {
        showAd(activity, listener);
    }

    /** Loads an ad and shows it once loaded; a failed load goes to onAdFailed on the main thread. */
    public static void showAd(Activity activity, AdListener listener) {
        // The error value is ignored. With a null listener a failure does nothing, and with a
        // listener it reaches only onAdFailed, never onAdComplete.
        new RewardedInterstitialLoader(activity, AD_UNIT_ID, new AdRequest(), error -> {
            if (listener != null) listener.onAdFailed();
        }).run();
    }

    /** Closes the ad on screen. As no ad is ever filled, none is ever open. */
    public static void dismissAd() {
    }

    /** The config turned ads off: no more ads are requested on their own. */
    public static void showAdsDisabled() {
        init(false);
    }

    public static void hideView(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static void applyFont(TextView view) {
        view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
