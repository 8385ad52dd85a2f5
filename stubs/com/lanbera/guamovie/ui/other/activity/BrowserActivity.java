// TEMPORARY stand-in, only on branch helper-A: the app's own BrowserActivity is written by another
// helper at the same time. The details screen's go-to listener (ui/detail/FirmGoToListener and
// OpenBrowser*Action) needs these two members to compile. Delete this file when the branches are
// joined; the real class replaces it.
package com.lanbera.guamovie.ui.other.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class BrowserActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public static final class Launcher {
        /** Opens the browser searching for the given film name. */
        public static void launch(Context context, String name) {
            context.startActivity(new Intent(context, BrowserActivity.class).putExtra("firmName", name));
        }
    }
}
