/*
 * Lists the pictures the editor saved and opens one when its grid cell is tapped. The static
 * savedFolder and savedPaths define where pictures live and how they are ordered, and Edframes and
 * Imgsaves use them too. galleryPaths is refreshed on every onResume, so pictures saved or deleted
 * on other screens show up when the user returns. When online, onCreate starts an interstitial and
 * a native ad and posts a five-second runnable alongside them; onImageOpened shows the
 * interstitial only once adLoaded is true.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.Arrays;

/**
 * The saved pictures in a grid; a tap opens one in Imgsaves.
 */
public class Listsavings extends Activity {

    /**
     * Starts empty rather than null, so the adapter can be bound in onCreate before onResume first
     * fills the list.
     */
    String[] galleryPaths = new String[0];
    InterstitialAd interstitialAd;
    NativeAd facebookAd;
    Handler handler;
    EmptyRunnable adTimeout;
    /**
     * Starts false, and onImageOpened shows nothing until it is set.
     */
    boolean adLoaded;
    private SavedGridAdapter adapter;

    /** The one folder on external storage, named after the app, that holds the saved pictures. */
    static File savedFolder(Context context) {
        // The folder depends on R.string.app_name, so renaming the app moves the folder and
        // earlier pictures stop being listed.
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    /** The saved pictures' paths, sorted, so one index names the same file on every screen. */
    static String[] savedPaths(Context context) {
        // listFiles returns null when the folder is missing or cannot be read, and that becomes an
        // empty array.
        File[] files = savedFolder(context).listFiles();
        String[] paths = new String[files == null ? 0 : files.length];
        for (int k = 0; k < paths.length; k++) {
            paths[k] = files[k].getPath();
        }
        // A plain string sort on full paths: a.jpg comes before b.jpg, and 10.jpg comes before
        // 2.jpg.
        Arrays.sort(paths);
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listsavings);
        GridView grid = (GridView) findViewById(R.id.grid);
        adapter = new SavedGridAdapter(this);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ItemClickListener(this));

        if (AppSettings.isNetworkAvailable(this)) {
            handler = new Handler();
            adTimeout = new EmptyRunnable(this);
            // Posted for 5000 ms after onCreate, while both ads load.
            handler.postDelayed(adTimeout, 5000);
            interstitialAd = new InterstitialAd(this, AppSettings.adKey);
            interstitialAd.setAdListener(new AdLoadListener(this));
            interstitialAd.loadAd();
            facebookAd = new NativeAd(this, AppSettings.adKey);
            facebookAd.setAdListener(new ListAdListener(this));
            facebookAd.loadAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        galleryPaths = savedPaths(this);
        // notifyDataSetChanged makes the grid redraw its cells against the fresh list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen by itself; it only opens this dialog, and the Yes and No
        // listeners decide what happens next.
        new AlertDialog.Builder(this)
                .setMessage("Go to the home screen?")
                .setPositiveButton("Yes", new ReturnToMainListener(this))
                .setNegativeButton("No", new DismissDialogListener(this))
                .show();
    }

    void onImageOpened() {
        if (adLoaded) {
            interstitialAd.show();
        }
    }

    void displayAd(NativeAd ad) {
        TextView adBox = (TextView) findViewById(R.id.ad_box);
        adBox.setText(AppSettings.adsLabel);
        adBox.setVisibility(View.VISIBLE);
    }
}
