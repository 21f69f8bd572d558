package com.drarinex.m4s2mp4.event;

/**
 * Asks the main screen to show the tab at position.
 */
public class TabSelectEvent {
    public int position;

    public TabSelectEvent(int position) {
        this.position = position;
    }
}
