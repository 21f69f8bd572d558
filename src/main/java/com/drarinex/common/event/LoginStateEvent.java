package com.drarinex.common.event;

/**
 * Posted on EventBus when the stored log-in state changes.
 */
public class LoginStateEvent {
}
