/*
 * Builds a MaterialDialog around an inflated layout whose WebView shows a bundled HTML asset
 * chosen by the "loadfile_index" argument. Index 0 shows rateus.html with an extra button that
 * opens the app's store page, and index 1 shows aboutapp.html. Instances come from create, which
 * stores the theme flag, accent colour and index that onCreateDialog reads back through
 * getArguments.
 */
package com.pririlin.marathiritirivaj;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class ChangelogDialog extends DialogFragment {

  @SuppressLint("InflateParams")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    // Inflate the 'about' HTML page
    View view;
    // An inflation failure is rethrown as IllegalStateException, so the dialog is never built
    // without its WebView layout.
    try {
      view =
          LayoutInflater.from(getActivity())
              .inflate(
                  R.layout.aboutus,
                  null);
    } catch (InflateException e) {
      throw new IllegalStateException("This device does not support Web Views.");
    }

    MaterialDialog.Builder builder = null;
    MaterialDialog materialDialog = null;
    String loadfile = "";
    int loadtype = getArguments().getInt("loadfile_index");
    // Any index other than 0 or 1 leaves builder and materialDialog null and loadfile empty, so
    // the method returns null.
    switch (loadtype) {
      case 0:
        builder = new MaterialDialog.Builder(getActivity());
        builder.theme = getArguments().getBoolean("dark_theme") ? 2 : 1;
        builder.customView(view);
        builder.positiveText(android.R.string.ok);
        builder.neutralText = "Rate Us!";
        builder.onNeutralCallback =
            new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
                // The market: URI is tried first; if no app handles it, the
                // ActivityNotFoundException branch opens the https store page for the same
                // package.
                try {
                  Uri uri =
                      Uri.parse("market://details?id=" + getActivity().getPackageName());
                  Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                  startActivity(viewIntent);
                } catch (ActivityNotFoundException anfe) {
                  Uri uri =
                      Uri.parse(
                          "https://play.google.com/store/apps/details?id="
                              + getActivity()
                                  .getPackageName());
                  Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                  startActivity(viewIntent);
                }
              }
            };
        materialDialog = new MaterialDialog(builder);
        loadfile = "rateus.html";
        break;
      case 1:
        builder = new MaterialDialog.Builder(getActivity());
        builder.theme = getArguments().getBoolean("dark_theme") ? 2 : 1;
        builder.customView(view);
        builder.positiveText(android.R.string.ok);
        materialDialog = new MaterialDialog(builder);
        loadfile = "aboutapp.html";
        break;
    }

    WebView webView = (WebView) view.findViewById(R.id.webview);
    // If aboutapp.html cannot be opened or read, or any WebView call below throws, the catch
    // replaces the content with an HTML error heading and the exception message.
    try {
      InputStream inputStream = getActivity().getAssets().open("aboutapp.html");
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
      // The asset is read through only; its content is not used
      while (reader.readLine() != null) {}
      reader.close();
      getArguments().getInt("accent_color");
      webView.loadUrl("file:///android_asset/" + loadfile);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setBuiltInZoomControls(true);
      webView.getSettings().setDisplayZoomControls(false);
      webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      // LOAD_NO_CACHE makes the WebView read the asset again instead of reusing a cached copy.
      webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      webView.getSettings().setAllowFileAccess(true);
    } catch (Throwable throwable) {
      webView.loadData(
          "<h1>Unable to load</h1><p>" + throwable.getLocalizedMessage() + "</p>",
          "text/html",
          "UTF-8");
    }

    return materialDialog;
  }

  private String colorToHex(final int color) {
    // Drops the first two hex digits, which for an opaque colour are the alpha byte: 0xFF3366CC
    // gives "ff3366cc" and then "3366cc".
    return Integer.toHexString(color).substring(2);
  }

  // accepts color value and darken flag to indicate whether color should be shifted up or down
  // returns shifted color
  private int shiftColor(final int color, final boolean up) {

    // shift the color by a factor (a lower factor slightly darkens the color)
    final float factor = up ? 1.1f : 0.9f;

    // Only the HSV value (brightness) channel is scaled: a value of 0.5 becomes 0.45 when up is
    // false and 0.55 when up is true.
    final float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    hsv[2] *= factor;
    final int returnColor = Color.HSVToColor(hsv);

    // return the shifted color
    return returnColor;
  }

  /**
   * The arguments must be set here, because onCreateDialog reads all three keys from getArguments
   * and would throw NullPointerException on a dialog created without them.
   */
  public static ChangelogDialog create(
      boolean darkTheme, int coloraccent, int position) {
    ChangelogDialog dialog = new ChangelogDialog();
    Bundle args = new Bundle();
    args.putBoolean("dark_theme", darkTheme);
    args.putInt("accent_color", coloraccent);
    args.putInt("loadfile_index", position);
    dialog.setArguments(args);
    return dialog;
  }
}
