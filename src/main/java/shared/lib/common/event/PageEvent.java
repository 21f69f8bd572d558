package shared.lib.common.event;

/**
 * Posted on EventBus for the main screen's pages; AppMainActivity hands it to each page.
 */
public class PageEvent {
    public int type;
    public Object data;

    public PageEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
