// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real ad service.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

/** The AdChoices mark beside an ad: a plain small grey square here. */
public class AdChoicesView extends ImageView {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setBackgroundColor(Color.GRAY);
        int side = (int) (16 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(side);
        setMinimumHeight(side);
    }
}
