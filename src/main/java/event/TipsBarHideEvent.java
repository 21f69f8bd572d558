package event;

/**
 * Asks the home tab to hide its tips bar.
 */
public class TipsBarHideEvent {
}
