/*
 * Grid adapter for Listsavings that shows each file in activity.galleryPaths as a thumbnail loaded
 * through Picasso. Cells are recycled: a new cell is inflated only when convertView is null, and
 * its views are kept in a GridViewHolder set as the view's tag.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import java.io.File;

public class SavedGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final Listsavings activity;

    SavedGridAdapter(Listsavings listsavings) {
        activity = listsavings;
        inflater = LayoutInflater.from(listsavings);
    }

    @Override
    public int getCount() {
        // The count is read from galleryPaths on every call, so it follows whatever array the
        // activity holds at that time.
        return activity.galleryPaths.length;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.savegridviews, parent, false);
            holder = new GridViewHolder();
            assert convertView != null;
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        // Picasso loads the file off the main thread into the recycled ImageView, so a reused cell
        // shows the image for its new position.
        Picasso.with(activity).load(new File(activity.galleryPaths[position])).into(holder.image);
        return convertView;
    }
}
