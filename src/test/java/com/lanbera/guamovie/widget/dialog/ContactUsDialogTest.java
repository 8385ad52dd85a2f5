/*
 * Shows ContactUsDialog over a plain AppCompat activity, clicks its copy control and checks the
 * copied text, the success toast and that the dialog has closed.
 */
package com.lanbera.guamovie.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbera.guamovie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactUsDialogTest {
    @Test
    public void copyButtonPutsTheNumberOnTheClipboardAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactUsDialog dialog = new ContactUsDialog(activity, R.style.ContactUsDialog);
        dialog.show();
        dialog.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip gives null when nothing was copied, so a missed copy fails here with an
        // exception rather than with a text mismatch.
        assertEquals("1000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
