package com.drarinex.m4s2mp4.event;

/**
 * Posted on EventBus when the delete operation is clicked: data is the item to delete, fileType 1
 * when it is a VideoData, else 0. The page listing the item deletes it.
 */
public class DeleteEvent {
    public final Object data;
    public final int fileType;

    public DeleteEvent(Object data, int fileType) {
        this.data = data;
        this.fileType = fileType;
    }
}
