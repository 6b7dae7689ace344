package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid adapter that shows one sample label per entry of fontNames, each drawn in the typeface
 * loaded from that entry.
 */
public class FontAdapter extends BaseAdapter {
    Context context;
    String [] fontNames;

    final Edframes edframes;

    public FontAdapter(Edframes edframes, Context context, String [] fontNames) {
        this.edframes = edframes;
        this.context = context;
        this.fontNames = fontNames;
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        TextView txtTitle;
        gridView = edframes.getLayoutInflater().inflate(R.layout.text_for_color,parent,false);
        txtTitle = (TextView) gridView.findViewById(R.id.colortext);
        txtTitle.setText(fontNames[position]);
        // Each entry of fontNames is used as an asset path, so it must name a font file under
        // assets.
        txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(),fontNames[position]));
        // Every row shows the same label text; only the typeface differs between rows.
        txtTitle.setText("Text Font");
        return gridView;
    }
}
