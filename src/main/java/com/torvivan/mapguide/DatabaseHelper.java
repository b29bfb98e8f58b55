package com.torvivan.mapguide;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Opens a SQLite database shipped in the app's assets through SQLiteAssetHelper and reads category
 * names from its find table, filtered by type_id.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
    public static final String DB_Name = "find near by me.sqlite";
    public static final int New_DB_Version = 1;
    public Context dbcontext;
    public DatabaseHelper(Context context) {
        super(context, DB_Name, null, New_DB_Version);
        this.dbcontext = context;
    }


    public ArrayList<String> getCategories(int position) {
        ArrayList<String> namelist = new ArrayList<>();
        // position is concatenated into the query as a number; a type_id with no rows yields an
        // empty list.
        String queryString = "SELECT category FROM find where type_id=" + position;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);
        // moveToFirst returns false on an empty result, which skips the loop; otherwise the first
        // column of each row is appended in cursor order.
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(0);
                namelist.add(name);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return namelist;
    }
}
