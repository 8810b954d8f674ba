/*
 * Static helpers that read and write entries in one private SharedPreferences file named "MRR".
 * Each call opens that file by name, and each write finishes with apply, which queues the disk
 * write. Lists of strings are stored as one JSON string through Gson and parsed back on read.
 */
package com.pririlin.marathiritirivaj;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class Constants {

  public static final String PROGRESS_REPORT = "ProgressReport";

  public static final String SharePreferences = "MRR";
  public static final String AUDIOSPEED = "AudioSpeed";
  public static final String AUTOSCROLL_SETTING = "AutoScrollValue";

  public static void SavePrefFloat(String Key, float Value, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    SharedPreferences.Editor currentEditor = currentSharedPrefrence.edit();
    currentEditor.putFloat(Key, Value);
    currentEditor.apply();
  }

  public static void SavePrefInt(String Key, int Value, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    SharedPreferences.Editor currentEditor = currentSharedPrefrence.edit();
    currentEditor.putInt(Key, Value);
    currentEditor.apply();
  }

  public static void SavePrefListArray(
          String Key, List<String> Value, Context CurrentContext) {

    // A null or empty list writes nothing, so any list saved earlier under the key stays in place.
    if (Value == null || Value.isEmpty()) {
      return;
    }
    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    SharedPreferences.Editor currentEditor = currentSharedPrefrence.edit();
    Gson gson = new Gson();
    String jsonFirstList = gson.toJson(Value);
    currentEditor.putString(Key, jsonFirstList);
    currentEditor.apply();
  }

  public static List<String> getPrefListArray(
      String Key, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    String jsonFirstList = currentSharedPrefrence.getString(Key, null);
    // A missing key yields a new empty list rather than null.
    if (jsonFirstList == null) return new ArrayList<>();
    Gson gson = new Gson();
    // The TypeToken carries the generic ArrayList<String> type, which a plain class literal cannot
    // express, so Gson builds a list of strings.
    java.lang.reflect.Type typeFirstList = new TypeToken<ArrayList<String>>() {}.getType();
    try {
      return gson.fromJson(jsonFirstList, typeFirstList);
    } catch (JsonSyntaxException e) {
      return new ArrayList<>();
    }
  }

  public static Boolean getPreferencesBoolean(String Key, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    // An absent key reads as false. A value stored under this key with another type makes
    // getBoolean throw ClassCastException.
    return currentSharedPrefrence.getBoolean(Key, false);
  }

  public static int getPreferencesInt(String Key, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    // An absent key reads as 0.
    return currentSharedPrefrence.getInt(Key, 0);
  }

  public static float getPreferencesFloat(String Key, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    // An absent key reads as 1 rather than 0, so an unset float setting starts at 1.0.
    return currentSharedPrefrence.getFloat(Key, 1);
  }

  public static String getPreferences(String Key, Context CurrentContext) {

    SharedPreferences currentSharedPrefrence =
        CurrentContext.getSharedPreferences(SharePreferences, 0);
    // An absent key reads as an empty string rather than null.
    return currentSharedPrefrence.getString(Key, "");
  }
}
