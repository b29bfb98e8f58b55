package com.torvivan.mapguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.NativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, left out of the plain test run: starts the activity named by
 * -Dscreen (Language, ContactUs, placedetail.PlaceDetail) as Android would, lets its work finish
 * and writes a PNG of the screen under target/. ContactUs takes -Dad="title|social context|body|call
 * to action[|icon file]" as the ad to serve; PlaceDetail takes -Djson=FILE, -Dlat and -Dlng.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "Language");
        String ad = System.getProperty("ad");
        if (ad != null) {
            String[] f = ad.split("\\|", -1);
            NativeAd.serve(f[0], f[1], f[2], f[3], f.length > 4 ? new NativeAd.Image(Uri.fromFile(new File(f[4])).toString()) : null);
        }
        Intent intent = new Intent();
        String json = System.getProperty("json");
        if (json != null) {
            intent.putExtra("data", new String(Files.readAllBytes(Paths.get(json)), StandardCharsets.UTF_8))
                    .putExtra("latitude", Double.parseDouble(System.getProperty("lat", "0")))
                    .putExtra("longitude", Double.parseDouble(System.getProperty("lng", "0")));
        }
        PlaceDetailTest.noNetwork();
        Class<? extends Activity> type = Class.forName("com.torvivan.mapguide." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", screen + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
