/*
 * Seeds the record store once per install when the process starts. The JSON asset is read only
 * while the zxmodel table has no rows, and each object of its array becomes one saved zxmodel.
 */
package com.zenreria.zdzq;

import android.app.Application;

import com.zenreria.zdzq.entity.zxmodel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Opens the record store and, while it is empty, fills it from assets/zxmodel.json.
 */
public class App extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    LitePal.initialize(this);
    // If a run dies after some rows are saved, the count is above zero next time, so the table is
    // never filled further.
    if (LitePal.count(zxmodel.class) > 0) {
      return;
    }
    try (InputStream in = getAssets().open("zxmodel.json")) {
      // With \A as the delimiter, next() returns the whole stream as one token.
      JSONArray records = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
      for (int i = 0; i < records.length(); i++) {
        JSONObject record = records.getJSONObject(i);
        zxmodel model = new zxmodel();
        // optString gives an empty string for a missing key, so absent fields are stored as empty
        // strings, never null.
        model.title = record.optString("title");
        model.img = record.optString("img");
        model.content = record.optString("content");
        model.dec = record.optString("dec");
        model.type = record.optString("type");
        model.save();
      }
    } catch (IOException | JSONException e) {
      // Any read or parse failure aborts application start-up.
      throw new IllegalStateException("zxmodel.json can't be read", e);
    }
  }
}
