package com.drarinex.m4s2mp4.event;

/**
 * Posted on EventBus; see its subscribers.
 */
public class DeleteEvent {
}
