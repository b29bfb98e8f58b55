/*
 * Robolectric tests of the Language screen's list. They read which rows draw checked and what the
 * "LANGUAGE" preferences hold, both after taps and when a language was saved before start.
 */
package com.torvivan.mapguide;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.CheckedTextView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LANGUAGE", 0);

    private static ListView start() {
        return Robolectric.buildActivity(Language.class).setup().get().findViewById(R.id.listview);
    }

    /** The names of the rows that show checked, as the list draws them. */
    private static String checked(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView builds a fresh row each time, so the check state comes only from
            // the adapter's models and not from a reused view.
            CheckedTextView row = (CheckedTextView) list.getAdapter().getView(i, null, list);
            if (row.isChecked()) {
                names.append(row.getText()).append(';');
            }
        }
        return names.toString();
    }

    @Test
    public void tapSavesTheLanguageAndMovesTheSingleCheck() {
        ListView list = start();
        assertEquals(20, list.getAdapter().getCount());
        // The first test expects no row checked at start, so no saved language may carry over into
        // it.
        assertEquals("", checked(list));

        list.performItemClick(null, 8, 8);
        assertEquals("French", prefs.getString("lang", null));
        assertEquals("French;", checked(list));

        // Tapping the checked row again keeps it checked rather than toggling it off.
        list.performItemClick(null, 8, 8);
        assertEquals("French;", checked(list));

        // A tap elsewhere moves the single check, clearing French as Hindi is set and saved.
        list.performItemClick(null, 2, 2);
        assertEquals("Hindi", prefs.getString("lang", null));
        assertEquals("Hindi;", checked(list));
    }

    @Test
    public void savedLanguageStartsChecked() {
        // commit() writes at once, so the value is stored before the screen starts and reads it.
        prefs.edit().putString("lang", "Hindi").commit();
        assertEquals("Hindi;", checked(start()));
    }
}
