/*
 * Shows the app's own ad screen: it inflates activity_backads, fills its label from
 * AppSettings.adsLabel, and hands the Close and Main buttons to BackAdsCloseListener and
 * BackToMainListener, each given this activity.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's own ad screen, shown after a save: the ads label, Close and Main.
 */
public class BackAds extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backads);
        ((TextView) findViewById(R.id.ads_label)).setText(AppSettings.adsLabel);
        findViewById(R.id.close).setOnClickListener(new BackAdsCloseListener(this));
        findViewById(R.id.main).setOnClickListener(new BackToMainListener(this));
    }
}
