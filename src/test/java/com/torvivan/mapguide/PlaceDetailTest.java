/*
 * Robolectric tests that run PlaceDetail and its PlaceDetailParser end to end. setUp installs a
 * Picasso whose downloader records each requested URI and throws instead of fetching, and makes
 * AsyncTasks run inline, so parsing and onPostExecute are done once setup() returns. Each test
 * starts the screen with a JSON string and user coordinates 18.52, 73.85, then checks texts,
 * rating, icons by the resource they were made from, the dialog, toasts and started intents.
 */
package com.torvivan.mapguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.torvivan.mapguide.placedetail.PlaceDetail;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailTest {
    /**
     * Copy-on-write, because Picasso calls the downloader on its own threads while the test thread
     * reads the list.
     */
    static final List<Uri> fetched = new CopyOnWriteArrayList<>();

    /** Picasso records what it is asked to fetch and fetches nothing; AsyncTasks run as they are executed. */
    public static void noNetwork() {
        try {
            // setSingletonInstance throws IllegalStateException once a singleton exists, so only
            // the first call in a sandbox installs it.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    fetched.add(uri);
                    // Throwing makes Picasso fail the load, so the image view keeps what it had,
                    // and only the URI is kept.
                    throw new IOException("nothing is fetched here");
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test in this sandbox
        }
        // With Runnable::run, execute() runs doInBackground on the calling thread, so the task
        // started in onCreate completes inside setup().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static PlaceDetail start(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetail.class)
                .putExtra("data", json).putExtra("latitude", 18.52).putExtra("longitude", 73.85);
        return Robolectric.buildActivity(PlaceDetail.class, intent).setup().get();
    }

    private static String text(PlaceDetail activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(PlaceDetail activity, int id) {
        // getCreatedFromResId gives the resource a drawable was built from, so icons set by
        // setImageResource compare with R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Before
    public void setUp() {
        noNetwork();
        // Cleared after installing, so no URI from an earlier test is counted.
        fetched.clear();
    }

    @Test
    public void showsThePlaceAndOpensDirections() throws InterruptedException {
        PlaceDetail activity = start("{\"result\":{\"name\":\"Shaniwar Wada\",\"formatted_address\":\"Shaniwar Peth, Pune\","
                + "\"website\":\"http://wada.example\",\"formatted_phone_number\":\"020 2445 0000\",\"rating\":4.3,"
                + "\"opening_hours\":{\"open_now\":true},\"photos\":[{\"photo_reference\":\"ref42\"}],"
                + "\"geometry\":{\"location\":{\"lat\":18.53,\"lng\":73.85}}}}");
        assertEquals("Shaniwar Wada", text(activity, R.id.place_name));
        assertEquals("Shaniwar Peth, Pune", text(activity, R.id.place_address));
        // place_distance shows the website, while place_id shows the distance.
        assertEquals("http://wada.example", text(activity, R.id.place_distance));
        assertEquals("020 2445 0000", text(activity, R.id.number));
        // Only latitude moves, by 0.01 degrees; at about 111 km per degree that is about 1.11 km,
        // which "#.##" prints as "1.11".
        assertEquals("1.11km", text(activity, R.id.place_id));
        assertEquals(4.3f, ((RatingBar) activity.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        assertEquals(R.drawable.open, image(activity, R.id.open));
        // onPostExecute dismisses the progress dialog once it has filled the views.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Picasso loads on its own threads, so this waits up to 100 × 50 ms = 5 s for the
        // downloader to see the photo URL.
        for (int i = 0; i < 100 && fetched.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(fetched.get(0).toString().contains("photoreference=ref42"));

        // The click reaches the listener set in onPostExecute, and Robolectric records the first,
        // Maps-targeted intent without resolving it.
        activity.findViewById(R.id.map).performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // Concatenating the doubles prints 18.52 as "18.52", and the end point is the parsed
        // geometry.
        assertEquals("http://maps.google.com/maps?saddr=18.52,73.85&daddr=18.53,73.85", maps.getDataString());
    }

    @Test
    public void missingFieldsShowPlaceholdersAndClosedIcon() {
        // Only name and open_now are given, so every other field takes its placeholder, the rating
        // falls back to "0" and no photos selects the bundled image.
        PlaceDetail activity = start("{\"result\":{\"name\":\"Kiosk\",\"opening_hours\":{\"open_now\":false}}}");
        assertEquals("Kiosk", text(activity, R.id.place_name));
        assertEquals("Not Avaliable", text(activity, R.id.place_address));
        assertEquals("Not Avaliable", text(activity, R.id.place_distance));
        assertEquals("Not Avaliable", text(activity, R.id.number));
        assertEquals(0f, ((RatingBar) activity.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(R.drawable.sucesss, image(activity, R.id.place_image));
        assertEquals(R.drawable.close, image(activity, R.id.open));
    }

    @Test
    public void textThatIsNotJsonAsksToCheckTheConnection() {
        // The text is not JSON, so parse returns 1 and onPostExecute only shows the toast and
        // dismisses the dialog.
        start("<html>offline</html>");
        assertEquals("Please cheak your internet connection.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
