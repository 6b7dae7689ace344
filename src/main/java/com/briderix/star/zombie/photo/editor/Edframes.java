/*
 * Runs the photo editor. onCreate shows AppSettings.editBitmap over a colour panel and builds the
 * sticker strip, whose buttons drop pictures on the StickerCanvas. It also wires the toolbar and,
 * when the network is up, creates an interstitial that EditorAdListener reloads after every close.
 * showEditDialog opens a full-screen text dialog whose font, texture and colour tabs are handled
 * by listeners that read the fields it sets. Saving and sharing both go through writeJpeg:
 * saveImage writes into Listsavings.savedFolder, getImageUri writes a fixed share.jpg in the
 * public Pictures folder, and showAd follows with the BackAds screen.
 */
package com.briderix.star.zombie.photo.editor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: the framed photo over a colour panel, with stickers and text on the canvas above it;
 * Save writes the collage area as a JPEG and Share sends it.
 */
public class Edframes extends Activity {

    static int[] shaderIcons = {R.drawable.shader0, R.drawable.shader1, R.drawable.shader2, R.drawable.shader3};
    static int[] metalBodyIcons = {R.drawable.metal0, R.drawable.metal1, R.drawable.metal2, R.drawable.metal3};
    static int[] textStyleIcons = {R.drawable.style0, R.drawable.style1, R.drawable.style2, R.drawable.style3};
    // The colour grid: one swatch for each of colorSwatches, then the custom colour.
    static int[] swatchIcons = {R.drawable.swatch0, R.drawable.swatch1, R.drawable.swatch2, R.drawable.swatch3,
            R.drawable.swatch4, R.drawable.swatch5, R.drawable.swatch6, R.drawable.swatch7, R.drawable.swatch8};
    // In the order FontItemClickListener loads them.
    static final String[] fontNames = {"font16.ttf", "font17.TTF", "font18.TTF", "font19.ttf", "font20.ttf",
            "font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.TTF", "font6.TTF", "font7.TTF", "font8.TTF",
            "font9.TTF", "font10.TTF", "font11.TTF", "font12.TTF", "font13.TTF", "font14.OTF", "font15.TTF"};

    /**
     * Indexed 0 to 42; onCreate chooses which index each strip button shows.
     */
    final int[] stickerIcons = {R.drawable.sticker0, R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
            R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6, R.drawable.sticker7, R.drawable.sticker8,
            R.drawable.sticker9, R.drawable.sticker10, R.drawable.sticker11, R.drawable.sticker12, R.drawable.sticker13,
            R.drawable.sticker14, R.drawable.sticker15, R.drawable.sticker16, R.drawable.sticker17, R.drawable.sticker18,
            R.drawable.sticker19, R.drawable.sticker20, R.drawable.sticker21, R.drawable.sticker22, R.drawable.sticker23,
            R.drawable.sticker24, R.drawable.sticker25, R.drawable.sticker26, R.drawable.sticker27, R.drawable.sticker28,
            R.drawable.sticker29, R.drawable.sticker30, R.drawable.sticker31, R.drawable.sticker32, R.drawable.sticker33,
            R.drawable.sticker34, R.drawable.sticker35, R.drawable.sticker36, R.drawable.sticker37, R.drawable.sticker38,
            R.drawable.sticker39, R.drawable.sticker40, R.drawable.sticker41, R.drawable.sticker42};
    final int[] colorSwatches = {Color.BLACK, Color.WHITE, Color.RED, 0xff00c800, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA};
    /**
     * Colour of the panel behind the photo when the screen opens, set in onCreate.
     */
    final int defaultColor = Color.WHITE;

    /**
     * The area that EditorShareClickListener captures for sharing.
     */
    RelativeLayout saveLayout;
    View colorPanel;
    StickerCanvas photoCanvas;
    HorizontalScrollView stickerScroller;
    InputMethodManager inputMethodManager;

    /**
     * From textInput down to colorGrid, these fields belong to the latest text dialog. Each
     * showEditDialog call builds a new dialog and points them at its views, so listeners always
     * read the dialog that is open.
     */
    EditText textInput;
    TextView scrollerText;
    GridView fontList;
    View shadowLayout;
    GridView shaderGrid;
    TextureGridAdapter shaderAdapter;
    GridView colorGrid;
    /**
     * Which icon set the texture grid shows; showEditDialog resets it to 0 together with
     * shaderIcons.
     */
    int shaderCategory;
    /**
     * Set true by showEditDialog as soon as the text dialog opens.
     */
    boolean textEnabled;
    boolean shadowEnabled;
    Bitmap currentBitmap;

    Bitmap drawingCache;
    String fileName;
    Bitmap sourceBitmap;
    /**
     * Created in onCreate only when the network is available, and null otherwise. showAd checks
     * for null. loadAd is called right after creation and by EditorAdListener, which is attached
     * to this ad.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edframes);
        saveLayout = (RelativeLayout) findViewById(R.id.savesss);
        colorPanel = findViewById(R.id.color_panel);
        colorPanel.setBackgroundColor(defaultColor);
        ((ImageView) findViewById(R.id.edit_image)).setImageBitmap(AppSettings.editBitmap);
        photoCanvas = (StickerCanvas) findViewById(R.id.photo_canvas);
        stickerScroller = (HorizontalScrollView) findViewById(R.id.sticker_scroller);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Thirty-three listeners, one per strip button in this order; each listener's number is
        // the stickerIcons index that its button shows.
        View.OnClickListener[] stickers = {new StickerClickListener0(this), new StickerClickListener1(this),
                new StickerClickListener2(this), new StickerClickListener3(this), new StickerClickListener4(this),
                new StickerClickListener5(this), new StickerClickListener6(this), new StickerClickListener7(this),
                new StickerClickListener8(this), new StickerClickListener9(this), new StickerClickListener10(this),
                new StickerClickListener11(this), new StickerClickListener12(this), new StickerClickListener13(this),
                new StickerClickListener14(this), new StickerClickListener15(this), new StickerClickListener16(this),
                new StickerClickListener17(this), new StickerClickListener18(this), new StickerClickListener19(this),
                new StickerClickListener20(this), new StickerClickListener21(this), new StickerClickListener22(this),
                new StickerClickListener33(this), new StickerClickListener34(this), new StickerClickListener35(this),
                new StickerClickListener36(this), new StickerClickListener37(this), new StickerClickListener38(this),
                new StickerClickListener39(this), new StickerClickListener40(this), new StickerClickListener41(this),
                new StickerClickListener42(this)};
        LinearLayout strip = (LinearLayout) findViewById(R.id.sticker_strip);
        // k runs from 0 to 32. k=22 shows icon 22, k=23 jumps to icon 33, and k=32 shows icon 42,
        // the last entry in stickerIcons.
        for (int k = 0; k < stickers.length; k++) {
            ImageButton button = new ImageButton(this);
            // The listeners use stickerIcons 0 to 22 and 33 to 42.
            button.setImageResource(stickerIcons[k < 23 ? k : k + 10]);
            button.setOnClickListener(stickers[k]);
            strip.addView(button);
        }
        findViewById(R.id.stickers).setOnClickListener(new ShowStickersListener(this));
        findViewById(R.id.text).setOnClickListener(new HideOverlayListener(this));
        findViewById(R.id.colour).setOnClickListener(new OpenColorPickerListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearOverlayListener(this));
        findViewById(R.id.save).setOnClickListener(new SaveCollageListener(this));
        findViewById(R.id.share).setOnClickListener(new EditorShareClickListener(this));

        // Ads are set up only when AppSettings reports a network; offline, interstitialAd stays
        // null for the whole life of this screen.
        if (AppSettings.isNetworkAvailable(this)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdListener(new EditorAdListener(this));
            loadAd();
        }
    }

    /**
     * Builds a new full-screen dialog on every call. textEnabled is set first, so text mode is on
     * before any of the dialog's listeners can fire.
     */
    void showEditDialog() {
        textEnabled = true;
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_text);
        textInput = (EditText) dialog.findViewById(R.id.text_input);
        // The watcher and the focus listener are attached before the dialog shows, so
        // TextSizeWatcher already sees the first keystroke.
        textInput.addTextChangedListener(new TextSizeWatcher(this));
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
        scrollerText = (TextView) dialog.findViewById(R.id.scroller_text);
        dialog.findViewById(R.id.tab_font).setOnClickListener(new ShowPanelOneListener(this));
        dialog.findViewById(R.id.tab_texture).setOnClickListener(new ShowPanelTwoListener(this));
        dialog.findViewById(R.id.tab_colour).setOnClickListener(new ShowPanelThreeListener(this));

        fontList = (GridView) dialog.findViewById(R.id.font_list);
        // FontAdapter gets fontNames, and FontItemClickListener relies on that same order to map a
        // tapped position to a font.
        fontList.setAdapter(new FontAdapter(this, this, fontNames));
        fontList.setOnItemClickListener(new FontItemClickListener(this));

        shadowLayout = dialog.findViewById(R.id.shadow_layout);
        dialog.findViewById(R.id.category_shader).setOnClickListener(new ShaderCategoryZeroListener(this));
        dialog.findViewById(R.id.category_metal).setOnClickListener(new ShaderCategoryOneListener(this));
        dialog.findViewById(R.id.category_style).setOnClickListener(new ShaderCategoryTwoListener(this));
        shaderGrid = (GridView) dialog.findViewById(R.id.shader_grid);
        // Each new dialog starts on category 0 with shaderIcons, whatever category the previous
        // dialog ended on.
        shaderCategory = 0;
        shaderAdapter = new TextureGridAdapter(this, shaderIcons);
        shaderGrid.setAdapter(shaderAdapter);
        shaderGrid.setOnItemClickListener(new ShaderItemClickListener(this));

        colorGrid = (GridView) dialog.findViewById(R.id.color_grid);
        colorGrid.setAdapter(new TextureGridAdapter(this, swatchIcons));
        colorGrid.setOnItemClickListener(new TextColorItemClickListener(this));
        // Apply is given the dialog itself as well as the activity.
        dialog.findViewById(R.id.apply).setOnClickListener(new ApplyTextDialogListener(this, dialog));
        dialog.show();
    }

    /** True when the storage permission is held; otherwise it asks for it. */
    boolean checkStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1. The user's answer arrives later through the platform's permission
        // callback, so a false return means the caller has to try again after a grant.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /** Writes name.jpg into the app's folder of saved pictures. */
    void saveImage(String name, int quality, Bitmap bitmap) {
        // mkdirs leaves an existing folder alone. When it fails, opening the FileOutputStream
        // throws and writeJpeg returns false. quality goes straight to Bitmap.compress, which
        // takes 0 to 100.
        File folder = Listsavings.savedFolder(this);
        folder.mkdirs();
        writeJpeg(new File(folder, name + ".jpg"), quality, bitmap);
    }

    /** A file Uri of the bitmap as a JPEG on external storage, where a receiving app can read it. */
    static Uri getImageUri(Context context, Bitmap bitmap) {
        // The name is always share.jpg, so each share overwrites the previous file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share.jpg");
        file.getParentFile().mkdirs();
        // Null when the write fails, so a caller never gets a Uri for a picture that was not
        // written.
        return writeJpeg(file, 100, bitmap) ? Uri.fromFile(file) : null;
    }

    private static boolean writeJpeg(File file, int quality, Bitmap bitmap) {
        // try-with-resources closes the stream whether or not compress succeeds. The result is
        // compress's own success flag, and an IOException from opening, writing or closing gives
        // false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Expects interstitialAd to exist; onCreate calls this only right after creating the ad.
     */
    void loadAd() {
        interstitialAd.loadAd();
    }

    /** Shows the interstitial when one has loaded, then the app's own ad screen. */
    void showAd() {
        // The null check covers the offline case, where onCreate never made the ad. An ad that is
        // still loading is skipped, not waited for.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // BackAds starts on every call, with or without an ad, so the app's own screen always
        // follows.
        startActivity(new Intent(this, BackAds.class));
    }
}
