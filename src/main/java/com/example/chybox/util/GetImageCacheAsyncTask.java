/*
 * Call order is execute with the url, then getPath; getPath blocks the calling thread until
 * doInBackground is done.
 */
package com.example.chybox.util;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Fetches an image url into Glide's disk cache in the background; getPath gives the cached file's
 * path (for a share thumbnail), waiting for the fetch if it is still running.
 */
public class GetImageCacheAsyncTask extends AsyncTask<String, Void, String> {

    private final Context context;

    public GetImageCacheAsyncTask(Context context) {
        // The application context is kept so the task does not hold an Activity while it runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the first url is used; submit().get() blocks this background thread until the
            // file is cached, and any failure gives a null path.
            File file = Glide.with(context).downloadOnly().load(urls[0]).submit().get();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The cached file's path, or null if the image could not be fetched. */
    public String getPath() {
        try {
            return get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
