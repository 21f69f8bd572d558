package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * applyTo registers this through setPrivacyConsent, taking it from the reviewStateProvider field.
 */
public interface ReviewStore {
    StateFlow<Boolean> getState();

    boolean isReady();

    MediaSource2 observe(String key, Function0<? extends ServiceRegistry.WorkCommand> factory);

    void save(ShareItem owner);

    void remove2(ShareItem owner);
}
