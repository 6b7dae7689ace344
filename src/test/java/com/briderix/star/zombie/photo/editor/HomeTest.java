/*
 * Robolectric tests of the home screen: the launcher opens MainActivity, and Start first asks for
 * storage. A picked picture opens a framing dialog that can rotate, close, or pass the framed
 * picture on to the editor, and Back and More apps each ask before acting. The picked picture
 * travels through the static AppSettings.editBitmap, which the dialog's view shows and Edit
 * replaces.
 */
package com.briderix.star.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsHomeAndLoadsItsAds() {
        // The package's launch intent must resolve to MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = AppFlow.home();
        assertEquals("Start", ((Button) home.findViewById(R.id.start)).getText().toString());
        assertEquals("My work", ((Button) home.findViewById(R.id.my_work)).getText().toString());
        assertEquals("More apps", ((Button) home.findViewById(R.id.more_apps)).getText().toString());
        // The ad finished loading during setup, and no adTimeout callback is still pending on the
        // handler.
        assertTrue(home.adLoaded);
        assertFalse(home.handler.hasCallbacks(home.adTimeout));
    }

    @Test
    public void startWithoutPermissionOnlyAsks() {
        MainActivity home = AppFlow.home();
        home.findViewById(R.id.start).performClick();
        // Without the grant, Start only requests the permission. Robolectric records the request
        // as a started activity, and once that is popped nothing else was started, so the picker
        // never opened.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pickedPictureIsFramedRotatedAndClosed() throws Exception {
        AppFlow.grantStorage();
        MainActivity home = AppFlow.home();
        // A landscape and a portrait picture both reach editBitmap at their own size, as the very
        // bitmap the dialog's view shows.
        for (int[] size : new int[][]{{800, 600}, {300, 500}}) {
            Dialog dialog = AppFlow.pick(home, size[0], size[1]);
            ImgTouchvi view = (ImgTouchvi) dialog.findViewById(R.id.touch_image);
            assertSame(AppSettings.editBitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
            assertEquals(size[0], AppSettings.editBitmap.getWidth());
            assertEquals(size[1], AppSettings.editBitmap.getHeight());
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }
        Dialog dialog = AppFlow.pick(home, 800, 600);
        // Each Rotate is a quarter turn that swaps the sides: 800 by 600 becomes 600 by 800, then
        // 800 by 600 again.
        dialog.findViewById(R.id.rotate).performClick();
        assertEquals(600, AppSettings.editBitmap.getWidth());
        assertEquals(800, AppSettings.editBitmap.getHeight());
        dialog.findViewById(R.id.rotate).performClick();
        assertEquals(800, AppSettings.editBitmap.getWidth());
    }

    @Test
    public void editOpensTheEditorWithTheFramedLayout() throws Exception {
        AppFlow.grantStorage();
        MainActivity home = AppFlow.home();
        Dialog dialog = AppFlow.pick(home, 400, 300);
        View frame = dialog.findViewById(R.id.frame);
        // Edit replaces editBitmap with one the size of the frame view, then starts Edframes,
        // dismisses the dialog and finishes home.
        dialog.findViewById(R.id.edit).performClick();
        assertEquals(frame.getWidth(), AppSettings.editBitmap.getWidth());
        assertEquals(frame.getHeight(), AppSettings.editBitmap.getHeight());
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(Edframes.class.getName(), edit.getComponent().getClassName());
        // The editor starts once: the start before it is the picker's.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity home = AppFlow.home();
        // Negative closes the exit dialog and leaves home running; positive finishes home.
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppFlow.idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreOnlyOnYes() {
        MainActivity home = AppFlow.home();
        // No leaves nothing started; Yes starts an intent whose data is
        // AppSettings.storeSearchUrl.
        home.findViewById(R.id.more_apps).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppFlow.idle();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.more_apps).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Uri.parse(AppSettings.storeSearchUrl), store.getData());
    }
}
