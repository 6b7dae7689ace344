/*
 * Final subclass with an empty body, so every member it has comes from EditorBase.
 */
package com.briderix.star.zombie.photo.editor;

public final class Editor extends EditorBase {
}
