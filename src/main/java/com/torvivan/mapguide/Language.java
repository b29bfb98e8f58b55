/*
 * Lets the user pick a display language from a list and remembers the choice in the private
 * "LANGUAGE" preferences under the key "lang". onCreate builds two parallel sequences indexed by
 * list position. The lang array holds the strings that are stored and matched. The users list
 * holds the UserModel rows that CustomAdapter displays. The saved name is looked up in lang to
 * decide which row starts marked, and a click uses the same index into both sequences.
 * preSelectedIndex tracks the currently marked row, so only one row stays selected.
 */
package com.torvivan.mapguide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Language extends AppCompatActivity {
    SharedPreferences preferences;
   /**
    * -1 means no row is marked yet.
    */
   int preSelectedIndex = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        final String[] lang = {"English","English (Australian)", "Hindi", "Arabi",
                "Bengali", "Chinese (Traditional)", "Spanish",
                "Korean", "French", "Italian", "German", "Portuguese (Brazil)", "Russian",
                "Japanese", "Gujarati", "Kannada", "Malayalam",
                "Marathi", "Tamil", "Telugu"};
        ListView listView = findViewById(R.id.listview);
        //preferences
         preferences = getSharedPreferences("LANGUAGE", MODE_PRIVATE);
        // With the empty default, a first run matches no entry and no row starts selected.
        String name = preferences.getString("lang", "");
        // These labels must stay in the same order as lang, since index i in one is taken to mean
        // index i in the other; the stored string always comes from lang, not from these labels.
        final List<UserModel> users = new ArrayList<>();
        users.add(new UserModel(false,"English"));
        users.add(new UserModel(false,"English (Australian)"));
        users.add(new UserModel(false,"Hindi"));
        users.add(new UserModel(false,"Arabi"));
        users.add(new UserModel(false,"Bengali"));
        users.add(new UserModel(false,"Chinese (Traditional)"));
        users.add(new UserModel(false,"Spanish"));
        users.add(new UserModel(false,"Korean"));
        users.add(new UserModel(false,"French"));
        users.add(new UserModel(false,"Italian"));
        users.add(new UserModel(false,"German"));
        users.add(new UserModel(false,"Portuguese (Brazil)"));
        users.add(new UserModel(false,"Russian"));
        users.add(new UserModel(false,"Japanese"));
        users.add(new UserModel(false,"Gujarati"));
        users.add(new UserModel(false,"Kannada"));
        users.add(new UserModel(false,"Malayalam"));
        users.add(new UserModel(false,"Marathi"));
        users.add(new UserModel(false,"Tamil"));
        users.add(new UserModel(false,"Telgu"));
        // The lang entries are distinct, so at most one index matches the saved name; the unmark
        // step only matters if an earlier index was already recorded.
        for (int i = 0; i < lang.length; i++) {
            if (name.equals(lang[i])) {
                UserModel userModel=users.get(i);
                userModel.setSelected(true);
                if(preSelectedIndex>-1)
                {
                    UserModel prerecord=users.get(preSelectedIndex);
                    prerecord.setSelected(false);
                    users.set(preSelectedIndex,prerecord);
                }
                preSelectedIndex=i;
            }
        }
        final CustomAdapter adapter = new CustomAdapter(this,users);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //store language in preferences
                preferences.edit().putString("lang", lang[i]).apply();
                UserModel userModel=users.get(i);
                userModel.setSelected(true);
                users.set(i,userModel);
                // Clicking the row that is already selected skips the unmark step, so that row
                // stays selected.
                if(preSelectedIndex>-1 && preSelectedIndex!=i)
                {
                    UserModel prerecord=users.get(preSelectedIndex);
                    prerecord.setSelected(false);
                    users.set(preSelectedIndex,prerecord);
                }
                preSelectedIndex=i;
                // Passes the updated list to the adapter so the displayed rows reflect the new
                // selection.
                adapter.updateRecords(users);
            }
        });

    }

}
