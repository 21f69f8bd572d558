/*
 * Base activity that applies the theme and a resize input mode, hands creation to the subclass's
 * onFireCreate, then subscribes to privacy consent. When consent arrives the callback is posted to
 * the decor view, cancels the startup schedule tagged FireActivity and calls the onConsentAgreed
 * hook. onResume calls onResumeReady only when consent reports ready. Each subscription made
 * through rememberKeyed is disposed in onDestroy.
 */
package app.ui;

import kotlin.Unit;

import app.core.FireHostKt;
import app.coroutines.DispatcherProvider;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import app.analytics.CrashDeliveryRegistration;
import app.analytics.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public abstract class FireActivity extends ComponentActivity {
    /**
     * Filled by rememberKeyed; onDestroy disposes each entry and empties the list.
     */
    public final List<CrashDeliveryRegistration> disposables = new ArrayList();

    public static final Unit runAfterConsent(FireActivity activity) {
        activity.postToDecor(() -> handleConsentAgreed(activity));
        return Unit.INSTANCE;
    }

    public static final Unit handleConsentAgreed(FireActivity activity) {
        ServiceRegistry.INSTANCE.getStartupScheduler().cancelSchedule("FireActivity");
        activity.onConsentAgreed();
        return Unit.INSTANCE;
    }

    public static final void runBlock(Function0 block) {
        block.invoke();
    }

    public final void finishAll() {
        finishAffinity();
    }

    public final DispatcherProvider getFireEnvironment() {
        return FireHostKt.requireRuntime(this);
    }

    public void onConsentAgreed() {
    }

    public void onResumeReady() {
    }

    public final void postToDecor(Function0 function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "block");
        getWindow().getDecorView().post(() -> runBlock(function0));
    }

    public final CrashDeliveryRegistration rememberKeyed(String key, final Function0 val) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(val, "block");
        // Joining class name, instance hashCode and key gives two live activities of the same
        // class different observer keys.
        String s = getClass().getName() + "." + hashCode() + "." + key;
        CrashDeliveryRegistration register = ServiceRegistry.INSTANCE.getPrivacyConsent().observe(s, val);
        disposables.add(register);
        return register;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SystemThemeKt.applyThemeToActivity(this);
        // -241 is ~0xF0, clearing the adjust bits of the soft input mode; 16 then sets
        // adjust-resize, and the other mode bits are kept.
        getWindow().setSoftInputMode((getWindow().getAttributes().softInputMode & -241) | 16);
        super.onCreate(bundle);
        onFireCreate(bundle);
        // Registered after onFireCreate, so the consent callback sees the content already set up.
        rememberKeyed("onPrivacyConsentAgreed", () -> runAfterConsent(this));
    }

    @Override
    public void onDestroy() {
        // Registrations are disposed before super.onDestroy and the list is cleared, so a repeated
        // onDestroy finds nothing left to dispose.
        for (CrashDeliveryRegistration crashDeliveryRegistration : this.disposables) {
            crashDeliveryRegistration.dispose();
        }
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ServiceRegistry.INSTANCE.getPrivacyConsent().isReady()) {
            onResumeReady();
        }
    }

    public abstract void onFireCreate(Bundle bundle);
}
