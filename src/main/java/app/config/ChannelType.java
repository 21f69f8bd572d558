package app.config;

/** Channel values with a meaning of their own; TEST marks test builds. */
public enum ChannelType {
    TEST("TEST");

    private final String value;

    ChannelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
