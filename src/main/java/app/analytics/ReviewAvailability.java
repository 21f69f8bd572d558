package app.analytics;

public interface ReviewAvailability {
    boolean isAvailable();
    BindMethodCatalog getStatus();

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static boolean isAvailable(ReviewAvailability $this) {
            return false;
        }

        public static BindMethodCatalog getStatus(ReviewAvailability $this) {
            return BindMethodCatalog.UNAVAILABLE;
        }
    }
    // </editor-fold>

}
