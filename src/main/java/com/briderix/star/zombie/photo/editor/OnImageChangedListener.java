/*
 * Callback that the touch, fling and zoom handlers call after they update the image.
 */
package com.briderix.star.zombie.photo.editor;

public interface OnImageChangedListener {

	void onImageChanged();

}
