package event;

/**
 * Posted when the user's invite information arrives.
 */
public class InviteEvent {

    public UserInfo userInfo;

    public static class UserInfo {
        public String user_code;
    }
}
