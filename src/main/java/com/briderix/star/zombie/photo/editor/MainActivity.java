/*
 * Home screen and the way into editing. Start, My work and More apps are handed to listeners.
 * startEditing launches the system image picker, and onActivityResult decodes the chosen image
 * into AppSettings.editBitmap and opens a full-screen dialog where an ImgTouchvi shows it with
 * Rotate, Edit and Close. When online, onCreate loads a Google interstitial and a Facebook
 * interstitial with a five-second runnable alongside; onLeave shows the Google ad when it is
 * ready, and onInterstitialClosed reloads it. Back opens an exit confirmation instead of leaving.
 */
package com.briderix.star.zombie.photo.editor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;

/**
 * Home screen: Start picks a photo and frames it in a dialog, My work opens the saved pictures,
 * More apps asks to open the store.
 */
public class MainActivity extends Activity {

    /**
     * Request code for the picker, also reused in isReady as the storage permission request code.
     */
    static final int PICK_IMAGE = 1;

    com.facebook.ads.InterstitialAd facebookAd;
    Handler handler;
    EmptyRunnable adTimeout;
    boolean adLoaded;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.my_work).setOnClickListener(new OpenSavingsClickListener(this));
        findViewById(R.id.more_apps).setOnClickListener(new MoreAppClickListener(this));

        if (AppSettings.isNetworkAvailable(this)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdListener(new MainAdListener(this));
            interstitialAd.loadAd();
            // The ad's load has five seconds before adTimeout runs in its place.
            handler = new Handler();
            adTimeout = new EmptyRunnable(this);
            handler.postDelayed(adTimeout, 5000);
            facebookAd = new com.facebook.ads.InterstitialAd(this, AppSettings.adKey);
            facebookAd.setAdListener(new FbAdListener(this));
            facebookAd.loadAd();
        }
    }

    /** True when the storage permission is held; otherwise it asks for it. */
    boolean isReady() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returns false at once. The user's answer arrives later through the permission callback,
        // so the action has to be retried after a grant.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PICK_IMAGE);
        return false;
    }

    void startEditing() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick (resultCode not RESULT_OK) and a result that
        // carries no Uri.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream; decodeStream returns null for data it cannot
        // decode.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            AppSettings.editBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // If opening the stream fails, the assignment never runs, editBitmap keeps its earlier
            // value, and no dialog opens.
            return;
        }
        // Null when the data was not a decodable image, so the dialog opens only with a picture.
        if (AppSettings.editBitmap != null) {
            showFrameDialog();
        }
    }

    private void showFrameDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_frame);
        RelativeLayout frame = (RelativeLayout) dialog.findViewById(R.id.frame);
        ImgTouchvi imgTouchvi = (ImgTouchvi) dialog.findViewById(R.id.touch_image);
        // setImageBitmap fits the picture at zoom 1; the fit waits for layout if the view has no
        // size yet.
        imgTouchvi.setImageBitmap(AppSettings.editBitmap);
        // Set directly on the field, because ImgTouchvi has no setter for it.
        imgTouchvi.imageChangedListener = new ImageChangeListener(this);
        dialog.findViewById(R.id.rotate).setOnClickListener(new RotateClickListener(this, imgTouchvi));
        // Edit is given the frame layout and the dialog along with this activity.
        dialog.findViewById(R.id.edit).setOnClickListener(new EditClickListener(this, frame, dialog));
        dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitYesListener(this))
                .setNegativeButton("No", new ExitNoListener(this))
                .show();
    }

    /** Shows the interstitial when one has loaded. */
    void onLeave() {
        // The null check covers offline starts, where onCreate makes no ad; an ad that is still
        // loading is skipped.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * onEditorOpened and onEditClicked both just show the interstitial when it is ready.
     */
    void onEditorOpened() {
        onLeave();
    }

    void onEditClicked() {
        onLeave();
    }

    void onInterstitialClosed() {
        // Loads the next Google interstitial so a later onLeave can show one; it expects
        // interstitialAd to exist.
        interstitialAd.loadAd();
    }
}
