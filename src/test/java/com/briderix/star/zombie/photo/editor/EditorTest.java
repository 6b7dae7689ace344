/*
 * Robolectric tests of the Edframes editor, each opened fresh through AppFlow.editor() with
 * storage granted and a 400 by 300 picture. They check that sticker buttons add drawables to the
 * StickerCanvas and that a drag moves only the touched one. They also check that Clear empties the
 * canvas, that the colour panel changes only on OK, and that Save and Share write the collage as a
 * JPEG the size of saveLayout.
 */
package com.briderix.star.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;

/** The editor, reached from the home screen through Start, a picked picture and Edit. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private Edframes editor;
    private ViewGroup strip;

    @Before
    public void openEditor() throws Exception {
        editor = AppFlow.editor();
        // The row of sticker buttons; the tests click its children by position.
        strip = (ViewGroup) editor.findViewById(R.id.sticker_strip);
    }

    private int color(Drawable picture) {
        // One pixel is enough to tell two stickers' artwork apart; the bitmap must be at least 49
        // by 49 or getPixel throws.
        return ((BitmapDrawable) picture).getBitmap().getPixel(48, 48);
    }

    @Test
    public void stickersAddMoveAndClear() {
        assertEquals(33, strip.getChildCount());
        // Button 0 once and button 32 twice leave three pictures, with the last one added at index
        // 2.
        strip.getChildAt(0).performClick();
        strip.getChildAt(32).performClick();
        strip.getChildAt(32).performClick();
        StickerCanvas canvas = editor.photoCanvas;
        assertEquals(3, canvas.pictures.size());
        assertNotEquals(color(canvas.pictures.get(0)), color(canvas.pictures.get(1)));

        Rect top = canvas.pictures.get(2).copyBounds();
        Rect below = canvas.pictures.get(1).copyBounds();
        // Down at picture 2's centre, a move 50 right and 30 down, and an up there: its bounds
        // shift by exactly (50, 30), while picture 1, added by the same button, keeps its bounds.
        AppFlow.drag(canvas, top.centerX(), top.centerY(), top.centerX() + 50, top.centerY() + 30, top.centerX() + 50, top.centerY() + 30);
        top.offset(50, 30);
        assertEquals(top, canvas.pictures.get(2).getBounds());
        assertEquals(below, canvas.pictures.get(1).getBounds());

        // Clear also hides the sticker scroller, and the Stickers button shows it again.
        editor.findViewById(R.id.clear).performClick();
        assertTrue(canvas.pictures.isEmpty());
        assertEquals(View.GONE, editor.stickerScroller.getVisibility());
        editor.findViewById(R.id.stickers).performClick();
        assertEquals(View.VISIBLE, editor.stickerScroller.getVisibility());
    }

    @Test
    public void canvasShowsPicturesWholeAndDragsOnlyWhatIsTouched() {
        StickerCanvas canvas = editor.photoCanvas;
        // A bitmap three times the canvas width has to be scaled down: its bounds must end up
        // inside the canvas and exactly as wide as it.
        Bitmap wide = Bitmap.createBitmap(canvas.getWidth() * 3, 10, Bitmap.Config.ARGB_8888);
        canvas.addDrawable(editor, new BitmapDrawable(editor.getResources(), wide));
        Rect bounds = canvas.pictures.get(0).copyBounds();
        assertTrue(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()).contains(bounds));
        assertEquals(canvas.getWidth(), bounds.width());
        // A touch beside every picture moves none.
        AppFlow.drag(canvas, 5, 5, 60, 60, 60, 60);
        assertEquals(bounds, canvas.pictures.get(0).getBounds());
    }

    /**
     * Opens the colour dialog, picks hue 240 at full saturation and value, and reads the panel's
     * colour; the cast requires a ColorDrawable background.
     */
    private int pickColour(boolean ok) {
        editor.findViewById(R.id.colour).performClick();
        AppFlow.chooseColour(240, ok);
        return ((ColorDrawable) editor.colorPanel.getBackground()).getColor();
    }

    @Test
    public void colourPickerSetsThePanelOnlyOnOk() {
        // Cancel leaves the default colour; OK with hue 240 at full saturation and value gives
        // pure blue, 0xFF0000FF.
        assertEquals(editor.defaultColor, pickColour(false));
        assertEquals(Color.BLUE, pickColour(true));
    }

    @Test
    public void saveNeedsThePermission() {
        // The denial comes after setUp has granted storage, so Save is tried on an open editor
        // whose permission was taken away.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.save).performClick();
        assertEquals(0, Listsavings.savedPaths(editor).length);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void saveWritesTheCollageThenShowsTheAdScreen() {
        strip.getChildAt(5).performClick();
        editor.findViewById(R.id.save).performClick();
        String[] saved = Listsavings.savedPaths(editor);
        assertEquals(1, saved.length);
        assertTrue(saved[0].endsWith(".jpg"));
        // The saved JPEG decodes to exactly saveLayout's width and height, with no scaling.
        Bitmap collage = BitmapFactory.decodeFile(saved[0]);
        assertEquals(editor.saveLayout.getWidth(), collage.getWidth());
        assertEquals(editor.saveLayout.getHeight(), collage.getHeight());
        assertTrue(editor.isFinishing());

        Intent shown = shadowOf(editor).getNextStartedActivity();
        // BackAds is built from the intent that the finishing editor started.
        BackAds ads = Robolectric.buildActivity(BackAds.class, shown).setup().get();
        assertEquals(AppSettings.adsLabel, ((TextView) ads.findViewById(R.id.ads_label)).getText().toString());
        ads.findViewById(R.id.close).performClick();
        assertTrue(ads.isFinishing());
        // A second instance is built from the same intent, because the first one finished after
        // Close.
        ads = Robolectric.buildActivity(BackAds.class, shown).setup().get();
        ads.findViewById(R.id.main).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheCollageAsJpeg() throws Exception {
        editor.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(editor.getPackageName()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = editor.getContentResolver().openInputStream(stream)) {
            // A JPEG stream starts with the bytes FF D8.
            byte[] head = new byte[2];
            assertEquals(2, in.read(head));
            assertEquals((byte) 0xFF, head[0]);
            assertEquals((byte) 0xD8, head[1]);
        }
        // The stream Uri's path is read as a file path, so the shared image must sit in a plain
        // file.
        Bitmap shared = BitmapFactory.decodeFile(new File(stream.getPath()).getPath());
        assertNotNull(shared);
        assertEquals(editor.saveLayout.getWidth(), shared.getWidth());
    }
}
