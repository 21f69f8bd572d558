/*
 * One static monitor that every CrashStore instance synchronizes on.
 */
package app.crash;

public abstract class StoreLock {
    public static final Object lock = new Object();

    public static final Object getLock() {
        return lock;
    }
}
