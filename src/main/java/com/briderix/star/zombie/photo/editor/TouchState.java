/*
 * Modes of ImgTouchvi's touch handling that decide which handler may move the matrix.
 */
package com.briderix.star.zombie.photo.editor;

enum TouchState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
