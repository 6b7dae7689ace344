// Replacement for the AmbilWarna colour picker library, written from this app's calls: a dialog
// that starts on the given colour, with bars for hue, saturation, value (and alpha) and a swatch
// that shows the result; OK hands the colour to onOk, Cancel calls onCancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View swatch;
    // Hue, saturation and value, then alpha, each as its bar's progress.
    private final int[] values = new int[4];

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        values[0] = Math.round(hsv[0]);
        values[1] = Math.round(hsv[1] * 100);
        values[2] = Math.round(hsv[2] * 100);
        values[3] = Color.alpha(color);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        int[] max = {360, 100, 100, 255};
        for (int k = 0; k < (supportsAlpha ? 4 : 3); k++) {
            final int index = k;
            SeekBar bar = new SeekBar(context);
            bar.setMax(max[k]);
            bar.setProgress(values[k]);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    values[index] = progress;
                    swatch.setBackgroundColor(getColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        swatch.setBackgroundColor(getColor());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    public void show() {
        dialog.show();
    }

    private int getColor() {
        return Color.HSVToColor(values[3], new float[]{values[0], values[1] / 100f, values[2] / 100f});
    }
}
