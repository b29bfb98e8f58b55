package com.torvivan.mapguide.placedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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
        new PlaceDetailParser(this, (ImageView) findViewById(R.id.map),
                intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0),
                intent.getStringExtra("data"),
                (TextView) findViewById(R.id.place_name), (TextView) findViewById(R.id.place_id),
                (TextView) findViewById(R.id.place_address), (TextView) findViewById(R.id.place_distance),
                (ImageView) findViewById(R.id.place_image), (TextView) findViewById(R.id.number),
                (RatingBar) findViewById(R.id.ratingBar), (ImageView) findViewById(R.id.open)).execute();
    }
}
