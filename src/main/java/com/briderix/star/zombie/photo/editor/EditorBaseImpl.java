/*
 * Concrete final subclass of EditorBase that adds no members.
 */
package com.briderix.star.zombie.photo.editor;

final class EditorBaseImpl extends EditorBase {

}
