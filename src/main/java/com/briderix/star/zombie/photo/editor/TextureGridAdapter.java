/*
 * Feeds a grid with image resources. Each cell inflates text_for_shader and shows images[position]
 * in its img_shader_texts view. getItemId returns the position and getItem returns null, so
 * clients use the position to index the same array.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class TextureGridAdapter extends BaseAdapter {
    Context context;
    int[] images;

    /**
     * Leaves context and images null; getCount and getView read both, so only the two-argument
     * form gives a working adapter.
     */
    public TextureGridAdapter() {
        context = null;
        images = null;
    }

    public TextureGridAdapter(Context context, int[] imageResources) {
        this.context = context;
        images = imageResources;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View row = LayoutInflater.from(context).inflate(R.layout.text_for_shader, parent, false);
        ((ImageView) row.findViewById(R.id.img_shader_texts)).setImageResource(images[position]);
        return row;
    }
}
