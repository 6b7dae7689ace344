/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, so changing the manifest changes what starts here. It sets that activity up, walks its
 * decor view for button labels, then draws the laid-out view into a bitmap and saves it as PNG.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would: the manifest's launcher activity. Prints the home screen's
 * buttons and writes a picture of the screen to target/screen.png. Run by the README's start
 * command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        printButtons(screen);
        // The size comes from the layout that setup performed; a zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative, so it resolves against the working directory, and the stream
        // cannot open unless a target folder exists there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            // The walk is depth-first in child order, so buttons print in the order they appear in
            // the view tree.
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                printButtons(((ViewGroup) view).getChildAt(k));
            }
        }
    }
}
