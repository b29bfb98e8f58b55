/*
 * Shows the contact screen and fills a container on it with a native ad. onCreate sets the layout,
 * finds the container and calls showNativeAd. showNativeAd creates the ad, attaches a listener and
 * starts the load. On success, the listener's onAdLoaded inflates the ad layout and binds the ad's
 * text, icon, media and AdChoices icon into it. It then registers the title and call-to-action
 * button for clicks. The nativeAd field is shared between the request and the callback, so the
 * callback reads metadata from the same object that was loaded.
 */
package com.torvivan.mapguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class ContactUs extends AppCompatActivity {
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // The container must be found before showNativeAd runs, because the load callback adds
        // views to it.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        showNativeAd();

    }
    private void showNativeAd() {
        // The field is assigned before the listener is set and loadAd is called, so it is non-null
        // inside onAdLoaded and refers to the ad being shown.
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            // Load errors are ignored, so on failure the container simply stays empty.
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Unregister last ad
                if (nativeAd != null) {
                    // Clears any earlier view registration on this ad object before it is
                    // registered again at the end of this method.
                    nativeAd.unregisterView();
                }
                // Add the Ad view into the ad container.
                LayoutInflater inflater = LayoutInflater.from(ContactUs.this);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdContainer, false);
                // Each successful load adds another ad view to the container; earlier ones are not
                // removed here.
                nativeAdContainer.addView(adView);
// Create native UI using the ad metadata.
                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ContactUs.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered as the ad's view, but only the title and the
                // call-to-action button are given as clickable.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }
}
