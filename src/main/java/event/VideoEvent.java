package event;

/**
 * A video-related event: type 1 carries a newly written output (a VideoData) in data.
 */
public class VideoEvent {
    public int type;
    public Object data;

    public VideoEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
