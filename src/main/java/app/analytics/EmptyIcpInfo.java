/*
 * Shared stateless ShareDetails whose language tag is always an empty string.
 */
package app.analytics;

/** 空 ICP 信息。 */
public final class EmptyIcpInfo implements ShareDetails {
    public static final EmptyIcpInfo INSTANCE = new EmptyIcpInfo();

    @Override
    public String getLanguageTag() {
        return "";
    }
}
