/*
 * Grid adapter that shows one image per entry in paths, decoding each file into a bitmap when its
 * cell is built.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageListAdapter extends BaseAdapter {
    private Context context;
    String[] paths;
    final Listsavings activity;

    public ImageListAdapter(Listsavings listsavings, Context context, String[] paths) {
        activity = listsavings;
        this.context = context;
        this.paths = paths;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so no cell view is
        // reused.
        View gridView = mInflater.inflate(R.layout.listreowimages, null);
        ImageView imageView = (ImageView)
                gridView.findViewById(R.id.image_folder);
        // The whole file is decoded on the calling thread each time a cell is shown; if decoding
        // yields no bitmap, the image is left empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position]));
        return gridView;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
