/*
 * Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAdLoadCallback: no ad is ever
 * filled, so only the failure callback exists.
 */
package ads.rewarded;

public interface RewardedLoadCallback {
    void onAdFailedToLoad(String error);
}
