/*
 * Holds a grid cell's image and progress views and is stored as the cell view's tag.
 */
package com.briderix.star.zombie.photo.editor;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridViewHolder {
    ImageView image;
    ProgressBar progress;
}
