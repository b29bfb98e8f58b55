/*
 * Screen for one place. onCreate sets the layout, then hands the views and the intent's extras to
 * a PlaceDetailParser and runs it, which parses off the main thread and fills the views
 * afterwards.
 */
package com.torvivan.mapguide.placedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torvivan.mapguide.R;

/**
 * Shows one place: runs PlaceDetailParser on the details JSON ("data") and the user's "latitude"
 * and "longitude" that the intent carries.
 */
public class PlaceDetail extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_detail);
        Intent intent = getIntent();
        // A missing latitude or longitude extra becomes 0, so distance and directions would start
        // from 0,0.
        new PlaceDetailParser(this, findViewById(R.id.map),
                intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0),
                intent.getStringExtra("data"),
                findViewById(R.id.place_name), findViewById(R.id.place_id),
                findViewById(R.id.place_address), findViewById(R.id.place_distance),
                findViewById(R.id.place_image), findViewById(R.id.number),
                findViewById(R.id.ratingBar), findViewById(R.id.open)).execute();
    }
}
