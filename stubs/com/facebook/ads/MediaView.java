// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real ad service.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Where an ad's cover goes; this stand-in only keeps the ad. */
public class MediaView extends ImageView {
    private NativeAd nativeAd;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
