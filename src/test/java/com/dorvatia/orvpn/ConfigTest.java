/*
 * Robolectric tests for Config's static helpers: MD5 hex digests, deleting a fixed-path profile
 * file, posting work to the main looper, and showing an alert dialog with an OK button.
 */
package com.dorvatia.orvpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Test
    public void md5() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", Config.MD5("hello"));
        // Even the empty string must hash to a digest rather than fail.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Config.MD5(""));
    }

    @Test
    public void deleteOpenVPNFile() throws Exception {
        File file = new File("/data/data/com.example.vpnapp/orvpn.ovpn");
        file.getParentFile().mkdirs();
        // createNewFile returns true only when it creates the file, so each run starts from a
        // fresh file.
        assertTrue(file.createNewFile());
        Config.deleteOpenVPNFile();
        assertFalse(file.exists());
        // A second call, when the file is already gone, must not throw.
        Config.deleteOpenVPNFile();
    }

    @Test
    public void runOnUiThread() {
        boolean[] ran = {false};
        Config.runOnUiThread(() -> ran[0] = true);
        // The runnable is queued rather than run inline, so it stays false until the main looper
        // is idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void alertView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Config.alertView("Title", "Message", activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The test expects the message, not the title, in this view.
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString());
        Button button = dialog.findViewById(R.id.button_yes);
        assertEquals("OK", button.getText().toString());
        // Clicking OK must dismiss the dialog.
        button.performClick();
        assertFalse(dialog.isShowing());
    }
}
