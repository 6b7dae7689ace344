/*
 * Exercises the editor's text dialog through Edframes' own fields, such as textInput, scrollerText
 * and fontList, so renaming any of them breaks these tests. Each test starts with the dialog open.
 * Typing into textInput must update the scrollerText preview, whose size steps down as the text
 * gets longer. The dialog's tabs and its font, shader and colour grids change that preview's
 * paint, and apply turns the preview into a picture on photoCanvas.
 */
package com.briderix.star.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The editor's text dialog, reached from the home screen through Start, Edit and Text. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {

    private Edframes editor;
    private Dialog dialog;

    @Before
    public void openTextDialog() throws Exception {
        editor = AppFlow.editor();
        editor.findViewById(R.id.text).performClick();
        AppFlow.idle();
        // The latest dialog is the one the text click just opened.
        dialog = ShadowDialog.getLatestDialog();
    }

    private void type(int length) {
        // Builds a string of the given number of a's; length 0 gives an empty string.
        editor.textInput.setText(new String(new char[length]).replace('\0', 'a'));
    }

    private void assertOnlyShown(View panel) {
        for (View each : new View[]{editor.fontList, editor.shadowLayout, editor.colorGrid}) {
            // Only the given panel may be VISIBLE; the other two must be GONE, not INVISIBLE.
            assertEquals(each == panel ? View.VISIBLE : View.GONE, each.getVisibility());
        }
    }

    @Test
    public void textIsStyledAndApplied() {
        assertTrue(dialog.isShowing());
        assertTrue(editor.textEnabled);
        assertEquals(View.GONE, editor.stickerScroller.getVisibility());
        editor.textInput.setText("Hello");
        assertEquals("Hello", editor.scrollerText.getText().toString());
        // Five characters give size 30 and thirty give 20; the boundaries are traced in
        // previewSizeFollowsTheTextLength.
        assertEquals(30, editor.scrollerText.getTextSize(), 0);
        type(30);
        assertEquals(20, editor.scrollerText.getTextSize(), 0);

        dialog.findViewById(R.id.tab_texture).performClick();
        assertOnlyShown(editor.shadowLayout);
        dialog.findViewById(R.id.tab_colour).performClick();
        assertOnlyShown(editor.colorGrid);
        dialog.findViewById(R.id.tab_font).performClick();
        assertOnlyShown(editor.fontList);

        // Every font of the grid loads from its asset.
        assertEquals(20, editor.fontList.getCount());
        for (int position = 0; position < 20; position++) {
            Typeface before = editor.scrollerText.getTypeface();
            editor.fontList.performItemClick(null, position, position);
            // Each click must set a new Typeface object, so no two neighbouring fonts may share
            // one.
            assertNotSame(before, editor.scrollerText.getTypeface());
        }

        for (int category : new int[]{R.id.category_shader, R.id.category_metal, R.id.category_style}) {
            dialog.findViewById(category).performClick();
            // Clearing the shader first means any BitmapShader found next was set by this
            // category's item 1, not left over from the previous category.
            editor.scrollerText.getPaint().setShader(null);
            editor.shaderGrid.performItemClick(null, 1, 1);
            assertTrue(editor.scrollerText.getPaint().getShader() instanceof BitmapShader);
        }
        editor.colorGrid.performItemClick(null, 2, 2);
        assertEquals(editor.colorSwatches[2], editor.scrollerText.getCurrentTextColor());
        // Picking a plain swatch must also drop any shader the preview had.
        assertNull(editor.scrollerText.getPaint().getShader());

        editor.colorGrid.performItemClick(null, 8, 8);
        AppFlow.chooseColour(240, true);
        // After item 8, the choice that AppFlow.chooseColour makes must reach the preview as
        // Color.BLUE.
        assertEquals(Color.BLUE, editor.scrollerText.getCurrentTextColor());

        editor.textInput.setText("Zombie");
        AppFlow.idle();
        dialog.findViewById(R.id.apply).performClick();
        assertEquals(1, editor.photoCanvas.pictures.size());
        BitmapDrawable text = (BitmapDrawable) editor.photoCanvas.pictures.get(0);
        // The added picture is as wide as the preview, which shows that apply renders
        // scrollerText.
        assertEquals(editor.scrollerText.getWidth(), text.getBitmap().getWidth());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void applyAddsNothingForBlankText() {
        // Whitespace-only text counts as blank: apply adds nothing but still closes the dialog.
        editor.textInput.setText("   ");
        AppFlow.idle();
        dialog.findViewById(R.id.apply).performClick();
        assertTrue(editor.photoCanvas.pictures.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void previewSizeFollowsTheTextLength() {
        // Pairs of text length and expected size: 30 up to 20 characters, 20 from 21 to 499, 10
        // from 500 to 1000, and 9 at 1001.
        int[][] lengthToSize = {{20, 30}, {21, 20}, {499, 20}, {500, 10}, {1000, 10}, {1001, 9}};
        for (int[] pair : lengthToSize) {
            type(pair[0]);
            assertEquals("length " + pair[0], pair[1], editor.scrollerText.getTextSize(), 0);
        }
    }
}
