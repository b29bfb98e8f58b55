/*
 * Robolectric tests of the native ad on the ContactUs screen. Each test hands NativeAd an ad
 * through serve(), or none, then starts the activity and drains the main looper before checking
 * the ad container. After each test, serve with a null title clears the ad, so a later test sees
 * no fill.
 */
package com.torvivan.mapguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    private static ContactUs start() {
        ContactUs activity = Robolectric.buildActivity(ContactUs.class).setup().get();
        // loadAd posts its answer to the main looper, so without idling neither onAdLoaded nor
        // onError would have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ContactUs activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void serveNone() {
        NativeAd.serve(null, null, null, null, null);
    }

    @Test
    public void servedAdFillsOneClickableRow() {
        NativeAd.serve("City Tours", "1,200 people like this", "See the old town on foot", "Book", null);
        ContactUs activity = start();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals("City Tours", text(activity, R.id.native_ad_title));
        assertEquals("1,200 people like this", text(activity, R.id.native_ad_social_context));
        assertEquals("See the old town on foot", text(activity, R.id.native_ad_body));
        assertEquals("Book", text(activity, R.id.native_ad_call_to_action));
        LinearLayout choices = activity.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        assertTrue(activity.findViewById(R.id.native_ad_title).performClick());
        assertTrue(activity.findViewById(R.id.native_ad_call_to_action).performClick());
        // performClick returns true only when a click listener ran, so title and call to action
        // were registered for clicks and the body was not.
        assertFalse(activity.findViewById(R.id.native_ad_body).performClick());
    }

    @Test
    public void adErrorLeavesContainerEmpty() {
        // Nothing was served here, and serveNone cleared any earlier ad, so loadAd ends in onError
        // and no row is added.
        assertEquals(0, ((LinearLayout) start().findViewById(R.id.native_ad_container)).getChildCount());
    }
}
