package adcore;

/**
 * Told by an ad view's timer that it is time to check whether to load a new ad.
 */
public interface AdRefreshListener {
    void onRefresh();
}
