/*
 * Holds app-wide constants, several of which come from native methods during class initialization.
 * It also provides independent static helpers: deleting a stored OpenVPN config file, posting work
 * to the main thread, hex MD5 hashing, and showing a one-button dialog. No mutable state is shared
 * between them.
 */
package com.dorvatia.orvpn;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

public class Config {
    // The native library must be loaded before the JNI-backed fields below are initialized.
    static {
        System.loadLibrary("native-lib");
    }
    public final static String SERVER_API1 = "http://api-host.example/api/";
    public final static String SERVER_API2 = "http://api-host.example/api/";
    public final static String TAG = "ORVPN_TAG";
    public final static boolean ORVPN_GOOGLEPLAY = false;
    public static final String BUNDLE_ID = "com.example.vpnapp";
    /**
     * Static initializers run in textual order after the library load above, so each native-backed
     * constant here and below is fetched once, when the class is first used.
     */
    public static final String CID = CustomerID();
    public static void deleteOpenVPNFile() {
        try {
            // The path is built from BUNDLE_ID rather than from the running package's own data
            // directory.
            String path = "/data/data/"+Config.BUNDLE_ID+"/orvpn.ovpn";
            File file = new File(path);
            if (file.exists()) {
                Log.d(Config.TAG, "Methods - OpenVPN config file exist and deleted.");
                // The boolean result of delete is ignored, so a failed deletion produces no log or
                // error.
                file.delete();
            }
        } catch (Exception e) {
            Log.e(Config.TAG, "Exception while deleting file " + e.getMessage());
        }
    }
    public static void runOnUiThread(Runnable runnable) {
        // This always posts, so even a call made on the main thread runs the runnable later rather
        // than inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
    public static native String AgetnKeyFromJNI();
    public static native String CustomerID();
    public static final String AID = AppID();
    public static native String AppID();
    public static final String AGENT = AgetnKeyFromJNI();
    public static final String LicenseKey = LicenseKeyFromJNI();
    public static native String LicenseKeyFromJNI();
    public static native String APIPrimaryFromJNI();
    public static native String APISecondaryFromJNI();
    public static native String BundleIDKeyFromJNI();
    public static String MD5(String text)
    {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, and a null text throws
            // NullPointerException here, which the catch below does not handle.
            byte[] array = md.digest(text.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing 0x100 forces three hex digits so the substring keeps two with any leading
                // zero. For example, byte 0x0A becomes "10a" and then "0a", giving 32 lowercase
                // hex characters in total.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
        }
        // Reached only when the MD5 algorithm is unavailable.
        return null;
    }
    public static void alertView(String title, String message, Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.xcip_dialog_single_btn, null);
        final AlertDialog myAlertDialog = new AlertDialog.Builder(context).create();
        // The window exists once create() has run, so its background can be set to
        // semi-transparent black before show().
        myAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4f000000")));
        myAlertDialog.setView(view);
        TextView titleView = view.findViewById(R.id.txt_title_xd);
        titleView.setText(message);

        Button btn_yes = view.findViewById(R.id.button_yes);
        btn_yes.setText("OK");
        // Tapping the button only dismisses the dialog, and nothing is reported back to the
        // caller.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.show();
    }
  }
