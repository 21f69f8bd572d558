package app.analytics;

/**
 * applyTo registers this through setCrashMonitor. start defaults to doing nothing.
 */
public interface ReviewLauncher {
    void start();
    void launchForAccount(String accountNo);

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static void start(ReviewLauncher $this) {
        }
    }
    // </editor-fold>

}
