/*
 * Empty abstract base type that declares no members and is extended by EditorBaseImpl.
 */
package com.briderix.star.zombie.photo.editor;

abstract class EditorBase {

}
