// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real ad service.
package com.facebook.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad. It serves only the ad that serve() was handed, by a test or a run; with none,
 * loadAd() ends in onError, as an unfilled placement does.
 */
public class NativeAd implements Ad {
    private static String[] served;
    private static Image servedIcon;

    private AdListener adListener;
    private String[] fields;
    private Image icon;
    private final List<View> registered = new ArrayList<>();

    /** A picture of the ad's, by its URI. */
    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }
    }

    public NativeAd(Context context, String placementId) {
    }

    /** Hands over the ad that each later loadAd() serves; a null title serves none. */
    public static void serve(String title, String socialContext, String body, String callToAction, Image icon) {
        served = title == null ? null : new String[]{title, socialContext, body, callToAction};
        servedIcon = icon;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main thread. */
    public void loadAd() {
        final String[] ad = served;
        final Image adIcon = servedIcon;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    adListener.onError(NativeAd.this, new AdError("No fill"));
                } else {
                    fields = ad;
                    icon = adIcon;
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return fields[0];
    }

    public String getAdSocialContext() {
        return fields[1];
    }

    public String getAdBody() {
        return fields[2];
    }

    public String getAdCallToAction() {
        return fields[3];
    }

    public Image getAdIcon() {
        return icon;
    }

    /** Shows the image when its URI is a local file; fetches nothing. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        Uri uri = image == null ? null : Uri.parse(image.url);
        if (uri != null && "file".equals(uri.getScheme())) {
            imageView.setImageURI(uri);
        }
    }

    /** Each of clickableViews reports a click to the listener's onAdClicked. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adListener.onAdClicked(NativeAd.this);
                }
            });
            registered.add(clickable);
        }
    }

    public void unregisterView() {
        for (View clickable : registered) {
            clickable.setOnClickListener(null);
        }
        registered.clear();
    }
}
