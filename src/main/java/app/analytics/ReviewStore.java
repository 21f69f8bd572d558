/*
 * Contract for a PrivacyConsentState flow, a readiness check, keyed observation that returns a
 * registration, and save and remove by owner; ConfigBundle registers it through setPrivacyConsent.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public interface ReviewStore {
    StateFlow<PrivacyConsentState> getState();

    boolean isReady();

    CrashDeliveryRegistration observe(String key, Function0<? extends kotlin.Unit> factory);

    void save(ConsentSource owner);

    void remove(ConsentSource owner);
}
