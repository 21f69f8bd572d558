/*
 * Supplies Android as the platform that default-argument overloads fall back to.
 */
package app.m4s;

public abstract class DefaultPlatformKt {
    public static final Platform getDefaultPlatform() {
        return Platform.Android;
    }
}
