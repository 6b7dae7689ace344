/*
 * Applies a bundled asset typeface to the text preview when a row in the font list is picked. Only
 * the clicked position selects the asset file, so the list's row order must match the branches
 * below; the id argument is unused. Each click loads the font again from assets with
 * Typeface.createFromAsset.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {

    final Edframes activity;

    FontItemClickListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long j) {
        // Positions 0 to 4 load font16 through font20, ahead of the lower-numbered files.
        if (i == 0) {
            // Only the typeface changes; size, color and any shader on scrollerText's paint stay
            // as they were set.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font16.ttf");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 1) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font17.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 2) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font18.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 3) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font19.ttf");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 4) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font20.ttf");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 5) {
            // From position 5 the files run in order from font1, so position p loads font(p - 4)
            // up to position 17; for example, position 9 loads font5.TTF.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font1.ttf");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 6) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font2.ttf");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 7) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font3.ttf");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 8) {
            // Extensions differ in case between branches (.ttf, .TTF, .OTF). Asset names are
            // looked up exactly, so each string must match the stored file name character for
            // character.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font4.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 9) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font5.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 10) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font6.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 11) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font7.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 12) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font8.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 13) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font9.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 14) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font10.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 15) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font11.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 16) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font12.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 17) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font13.TTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 18) {
            // Position 18 is the only OpenType file in the list.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font14.OTF");
            activity.scrollerText.setTypeface(typeface);
        } else if (i == 19) {
            // Position 19 is the last one handled; any higher position leaves the current typeface
            // unchanged. An asset that cannot be found makes createFromAsset throw a
            // RuntimeException, which is not caught here.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font15.TTF");
            activity.scrollerText.setTypeface(typeface);
        }
    }
}
