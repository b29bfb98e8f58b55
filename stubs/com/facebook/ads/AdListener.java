// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real ad service.
package com.facebook.ads;

/** Hears how an ad's load and its clicks go. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
