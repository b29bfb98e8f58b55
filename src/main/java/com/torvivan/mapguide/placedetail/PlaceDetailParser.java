/*
 * Parses a place-details JSON string off the UI thread and shows the result in the views passed to
 * the constructor. onPreExecute shows a progress dialog, doInBackground runs parse, and
 * onPostExecute binds the values and dismisses the dialog. parse stores every extracted value in
 * instance fields, and onPostExecute reads them afterwards on the main thread, so those fields are
 * the only hand-off between the two phases. A return code of 0 means the core fields were read,
 * and 1 means the JSON or its "result" object or name could not be read.
 */
package com.torvivan.mapguide.placedetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.torvivan.mapguide.R;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlaceDetailParser extends AsyncTask<Void, Integer, Integer> {
    TextView place_name, place_id, place_address, place_distance, number;
    ImageView place_image, open, map;
    String data;
    Context c;
    RatingBar ratingBar;
    ProgressDialog pd;
    String p_name, p_address, p_website, p_img, p_rating, p_number,p_open,distance;
    RecyclerView lv;
    double end_latitude,end_longitude;
    double latitude,longitude;

    public PlaceDetailParser(Context c,ImageView map,double latitude,double longitude,String data, TextView place_name, TextView place_id, TextView place_address, TextView place_distance, ImageView place_image, TextView number, RatingBar ratingBar,ImageView open) {
        this.c = c;
        // Starts at "0" so that the rating is a parseable number before parse runs.
        p_rating = "0";
        this.data = data;
        this.place_name = place_name;
        this.place_id = place_id;
        this.place_address = place_address;
        this.place_distance = place_distance;
        this.number = number;
        this.place_image = place_image;
        this.ratingBar = ratingBar;
        this.open = open;
        this.latitude=latitude;
        this.map = map;
        this.longitude=longitude;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd = new ProgressDialog(c);
        pd.setMessage("Please wait....");
        // The context is cast to Activity, so the caller must pass an Activity; the dialog is
        // shown only while that Activity is not finishing.
        if (!((Activity) c).isFinishing()) {
            pd.show();
        }

    }

    @Override
    protected Integer doInBackground(Void... params) {
        return parse();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // A value of 0 from parse means "result" and "name" were read, and every optional field
        // holds either its value or a fallback.
        if (integer == 0) {
            place_name.setText(p_name);
            place_id.setText(distance);
            place_address.setText(p_address);
            // The view named place_distance gets the website text, and place_id gets the distance
            // text on the line above.
            place_distance.setText(p_website);
            number.setText(p_number);
            ratingBar.setRating(Float.parseFloat(p_rating));
            // "abc" marks a place without a photo
            if (p_img.equals("abc")) {
                place_image.setImageResource(R.drawable.sucesss);
            } else {
                Picasso.with(c).
                        load
                                ("https://maps.googleapis.com/maps/api/place/photo?maxwidth=400&photoreference=" + p_img + "&language=mr&key=YOUR_API_KEY")
                                .resize(320, 250)
                                .into(place_image);
            }
            // The "open_now" value is read as a string, giving "true" or "false"; the fallback
            // "not avaliable" matches neither, so the icon keeps its current image.
            if (p_open.equals("true")) {
                open.setImageResource(R.drawable.open);
            } else if (p_open.equals("false")) {
                open.setImageResource(R.drawable.close);
            }
            map.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // The device position is the start and the place coordinates from parse are
                    // the destination.
                    String uri = "http://maps.google.com/maps?saddr="+latitude+","+longitude+"&daddr="+end_latitude+","+end_longitude ;
                    try
                    {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        // This first tries a named maps activity, then any app that handles the
                        // URI, and finally shows a toast if neither can be started.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        c.startActivity(intent);
                    }
                    catch(ActivityNotFoundException ex)
                    {
                        try
                        {
                            Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(uri));
                            c.startActivity(unrestrictedIntent);
                        }
                        catch(ActivityNotFoundException innerEx)
                        {
                            Toast.makeText(c, "Please install a maps application", Toast.LENGTH_LONG).show();

                        }
                    }
                }
            });
        } else {
            Toast.makeText(c, "Please cheak your internet connection.", Toast.LENGTH_SHORT).show();
        }
        pd.dismiss();
    }

    /**
     * Each optional field sits in its own try block, so a missing key only sets that field's
     * fallback. Only a failure outside those blocks (invalid JSON, no "result", no "name") returns
     * 1.
     */
    private int parse() {
        try {
            JSONObject jo = new JSONObject(data);
            JSONObject jo1 = jo.getJSONObject("result");
            p_name = jo1.getString("name");
            try {
                JSONObject jo6 = jo1.getJSONObject("opening_hours");
                p_open = jo6.getString("open_now");
            } catch (JSONException e) {
                e.printStackTrace();
                p_open = "not avaliable";
            }
            try {
                p_address = jo1.getString("formatted_address");
            } catch (JSONException e) {
                e.printStackTrace();
                p_address = "Not Avaliable";
            }
            try {
                p_rating = jo1.getString("rating");
            } catch (JSONException e) {
                e.printStackTrace();
                p_rating = "0";

            }
            try {
                p_website = jo1.getString("website");
            } catch (JSONException e) {
                e.printStackTrace();
                p_website = "Not Avaliable";
            }
            try {
                p_number = jo1.getString("formatted_phone_number");
            } catch (JSONException e) {
                e.printStackTrace();
                p_number = "Not Avaliable";
            }
            try {
                JSONArray ja = jo1.getJSONArray("photos");
                // Only the first photo's reference is used.
                JSONObject jo7 = ja.getJSONObject(0);
                p_img = jo7.getString("photo_reference");
            } catch (JSONException e) {
                e.printStackTrace();
                p_img = "abc";
            }
            try {
                JSONObject jo2 = jo1.getJSONObject("geometry");
                JSONObject jo3 = jo2.getJSONObject("location");
                end_latitude = jo3.getDouble("lat");
                end_longitude = jo3.getDouble("lng");
                // distanceBetween writes the distance in metres to res[0], and following slots
                // hold bearings, so the array needs at least one slot.
                float [] res = new float[10];
                Location.distanceBetween(latitude,longitude,end_latitude,end_longitude,res);
                DecimalFormat df = new DecimalFormat("#.##");
                // Converts metres to kilometres with up to two decimals. For example, 1534.7 m
                // becomes 1.5347 and then "1.53km".
                distance = df.format(res[0]/1000)+"km";
                Log.e("distance",String.valueOf(res[0]));
            } catch (JSONException e) {
                // If geometry or location is missing, distance stays unset and the end coordinates
                // stay 0.0, yet parse still returns 0.
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            return 1;
        }
        return 0;
    }

}
