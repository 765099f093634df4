/*
 * Names the two string keys that tell a note-deletion event whether to delete every note or a
 * single one.
 */
package com.garrivik.nine.biz.circle_friends.event;

public class NoteDeleteEvent {
    public static final String DELETE_ALL="delete_all";
    public static final String DELETE_ITEM="delete_item";
}
