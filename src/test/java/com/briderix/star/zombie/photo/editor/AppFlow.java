/*
 * Test helpers that drive the app through Robolectric: they build the home screen, grant storage,
 * answer the Start picker with a generated PNG, open the editor, pick a colour in the AmbilWarna
 * dialog and replay single-pointer touch paths. Most steps end by draining the main looper, so
 * posted work such as showing a dialog has run before the caller inspects the UI.
 */
package com.briderix.star.zombie.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Walks the app from its start, the way a user does, for the tests. */
final class AppFlow {

    /**
     * setup() drives the activity through create, start and resume, so its views and listeners are
     * live when it is returned.
     */
    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The grant is made on the application's shadow and affects activities built afterwards, which
     * is why editor() grants before calling home().
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Start, then a width by height picture from the picker: the framing dialog. */
    static Dialog pick(MainActivity home, int width, int height) throws Exception {
        home.findViewById(R.id.start).performClick();
        // Pops the intent that Start launched for a result; receiveResult must be given that same
        // intent to route the reply.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // The file is named by size, so a second pick of the same size overwrites the earlier file
        // in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), width + "x" + height + ".png");
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Drains the looper so that the dialog opened by the result is the latest one when it is
        // read.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The editor, reached through Start, a picked picture and Edit. */
    static Edframes editor() throws Exception {
        grantStorage();
        MainActivity home = home();
        pick(home, 400, 300).findViewById(R.id.edit).performClick();
        return next(home, Edframes.class);
    }

    /** Starts the activity that the given one asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** In the open AmbilWarna picker: a touch on the hue bar at hue, one on the square's full saturation and value, then OK or Cancel. */
    static void chooseColour(float hue, boolean ok) {
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View hueBar = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The hue runs from 360 at the top of the bar to 0 at its bottom.
        float y = hueBar.getHeight() * (360 - hue) / 360;
        // A down and an up at one point make a tap, and x 1 keeps it just inside the bar's left
        // edge. For example, on a 360 px bar, hue 240 gives y = 120.
        drag(hueBar, 1, y, 1, y);
        drag(square, square.getWidth(), 0, square.getWidth(), 0);
        picker.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** A gesture from one pointer's path, each step 20 ms after the last. */
    static void drag(View view, float... xy) {
        long start = SystemClock.uptimeMillis();
        for (int k = 0; k < xy.length; k += 2) {
            // The first pair becomes the down, the last pair the up, and any pairs between become
            // moves. With only one pair the gesture is a down with no up, and an odd count throws
            // at xy[k + 1].
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + 10L * k, action, xy[k], xy[k + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
