/*
 * Drives the saved-pictures flow under Robolectric: tests write JPEGs into
 * Listsavings.savedFolder, reach Listsavings through the home screen's my_work button, and open
 * grid cells into Imgsaves. Opened pictures are checked through the static AppSettings.savedBitmap
 * and AppSettings.savedIndex. The list counts files when it is set up, so save must come before
 * myWork. Each picture has its own width, so a decoded width tells which file a screen or a share
 * shows.
 */
package com.briderix.star.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

/** My work: the saved pictures, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {

    /**
     * Taken from the test application, so save, the list and Imgsaves all work on the same folder.
     */
    private final File folder = Listsavings.savedFolder(RuntimeEnvironment.getApplication());

    @Before
    public void allowStorage() {
        AppFlow.grantStorage();
    }

    /** A saved picture whose width tells it apart. */
    private File save(String name, int width) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the width varies and the height stays 20; JPEG keeps pixel dimensions, so a
            // file saved 60 wide decodes 60 wide.
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private ActivityController<Listsavings> myWork() {
        MainActivity home = AppFlow.home();
        // The click must finish the home screen. The list is then built from the intent that home
        // started, so any extras it carries reach Listsavings, and setup runs it through create,
        // start and resume.
        home.findViewById(R.id.my_work).performClick();
        assertTrue(home.isFinishing());
        return Robolectric.buildActivity(Listsavings.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private Imgsaves open(Listsavings list, int position) {
        ((GridView) list.findViewById(R.id.grid)).performItemClick(null, position, position);
        return AppFlow.next(list, Imgsaves.class);
    }

    private void answer(int button) {
        // Clicks the dialog shown most recently, so it must follow the action that opened the
        // dialog being answered.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppFlow.idle();
    }

    @Test
    public void openShareAndDeleteASavedPicture() throws Exception {
        File first = save("a", 40);
        File second = save("b", 60);
        ActivityController<Listsavings> controller = myWork();
        Listsavings list = controller.get();
        GridView grid = (GridView) list.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Picasso decodes the cells' pictures on its own threads.
        ImageView cell = (ImageView) grid.getChildAt(1).findViewById(R.id.image);
        // Up to 100 rounds, each a 50 ms real sleep plus 250 ms of looper time, so at most about 5
        // s of real time before the assert below fails.
        for (int wait = 0; wait < 100 && cell.getDrawable() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(cell.getDrawable());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ad_box).getVisibility());

        // Position 1 is the second cell; the width 60 asserted below shows it is file b, so the
        // grid lists a before b.
        Imgsaves picture = open(list, 1);
        ImageView shown = (ImageView) picture.findViewById(R.id.saved_image);
        assertSame(AppSettings.savedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(60, AppSettings.savedBitmap.getWidth());
        assertEquals(View.VISIBLE, picture.findViewById(R.id.ad_box).getVisibility());

        picture.findViewById(R.id.share).performClick();
        // The share click starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent send = shadowOf(picture).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(picture.getPackageName()));
        try (InputStream in = picture.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // Decoding the shared stream 60 wide proves it carries file b, not a.
            assertEquals(60, BitmapFactory.decodeStream(in).getWidth());
        }

        picture.findViewById(R.id.delete).performClick();
        // Cancelling must keep both the file and the screen; only the positive button deletes b
        // and finishes Imgsaves, leaving a.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(second.exists());
        assertFalse(picture.isFinishing());
        picture.findViewById(R.id.delete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertTrue(picture.isFinishing());

        // The list must pick up the deletion on resume, dropping the count from 2 to 1.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void emptyFolderShowsNone() {
        // No save runs in this test, so the grid must count zero.
        assertEquals(0, ((GridView) myWork().get().findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void backAsksBeforeGoingHome() {
        Listsavings list = myWork().get();
        // Back must ask first: the negative answer keeps the list open, and the positive one
        // finishes it and starts MainActivity.
        list.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(list.isFinishing());
        list.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listAndPictureNameTheSameFile() throws Exception {
        // The files are saved out of alphabetical order, with widths 30, 50 and 70, so any
        // disagreement between the grid's order and Imgsaves.filePaths shows up as a width
        // mismatch.
        save("m", 30);
        save("c", 50);
        save("x", 70);
        Listsavings list = myWork().get();
        for (int position = 0; position < 3; position++) {
            Imgsaves picture = open(list, position);
            // Decodes the path Imgsaves holds at savedIndex; its width must equal the shown
            // bitmap's width for each of positions 0 to 2.
            Bitmap deletable = BitmapFactory.decodeFile(picture.filePaths[AppSettings.savedIndex]);
            assertEquals(AppSettings.savedBitmap.getWidth(), deletable.getWidth());
        }
    }
}
