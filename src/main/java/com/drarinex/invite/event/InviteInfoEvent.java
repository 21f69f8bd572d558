package com.drarinex.invite.event;

/**
 * Posted on EventBus when the invite info changed; the main screen then fetches the user order
 * again.
 */
public class InviteInfoEvent {
}
