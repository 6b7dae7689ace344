/*
 * Shows one saved picture, taken from AppSettings.savedBitmap, with Share and Delete handled by
 * ShareClickListener and DeleteClickListener, which both act on this activity. filePaths is read
 * from Listsavings.savedPaths here, so it lists the folder as it stands when the screen opens.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

/**
 * One saved picture, with Share and Delete.
 */
public class Imgsaves extends Activity {

    String[] filePaths;
    NativeAd facebookAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgsaves);
        ((ImageView) findViewById(R.id.saved_image)).setImageBitmap(AppSettings.savedBitmap);
        // Sorted the same way as Listsavings.galleryPaths, so a position picked there names the
        // same file here.
        filePaths = Listsavings.savedPaths(this);
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(this));

        // The native ad is requested only when online; offline, facebookAd stays null.
        if (AppSettings.isNetworkAvailable(this)) {
            facebookAd = new NativeAd(this, AppSettings.adKey);
            facebookAd.setAdListener(new ImgsaveAdListener(this));
            facebookAd.loadAd();
        }
    }

    /**
     * Goes through Edframes.getImageUri, so a share from here also writes share.jpg and gets null
     * if that write fails.
     */
    Uri getImageUri(Context context, Bitmap bitmap) {
        return Edframes.getImageUri(context, bitmap);
    }

    void displayAd(NativeAd ad) {
        TextView adBox = (TextView) findViewById(R.id.ad_box);
        adBox.setText(AppSettings.adsLabel);
        adBox.setVisibility(View.VISIBLE);
    }
}
