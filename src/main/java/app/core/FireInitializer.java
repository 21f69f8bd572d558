/*
 * Wires runtime startup into ServiceRegistry. initialize installs FireConfig's preference bridge
 * and epoch-millis clock, queues startRuntime as a registry init callback, and hands the registry
 * a configure step. That step runs the caller's block on the ConfigBundle, then gives a default to
 * each collaborator the block left null, so the caller's choices win. EpochMillisReference exposes
 * FileUtils.now() as a Function0 returning Long.
 */
package app.core;

import app.analytics.ConfigBundle;
import app.analytics.ServiceRegistry;
import app.analytics.NoOpReviewEligibility;

import app.coroutines.DispatcherProvider;
import com.drarinex.fire.config.FireConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class FireInitializer {
    /**
     * Runs from the registry's init callback. Logging starts first, then the crash monitor starts
     * and gets the stored user id, app info refreshes, and FireConfig receives the device id.
     */
    public static final Unit startRuntime(DispatcherProvider dispatchers) {
        FileLogger.INSTANCE.init(ServiceRegistry.INSTANCE.getLogConfig(), dispatchers);
        ServiceRegistry runtime = ServiceRegistry.INSTANCE;
        runtime.getCrashMonitor().start();
        runtime.getCrashMonitor().launchForAccount(runtime.getAccountStore().getUserId());
        runtime.getAppUpdateManager().initialize();
        FireConfig.INSTANCE.setDeviceId(runtime.getDeviceId());
        return Unit.INSTANCE;
    }

    /**
     * The init callback goes to ServiceRegistry.INSTANCE, while configure is called on the
     * receiver passed in.
     */
    public static final void initialize(ServiceRegistry $this$initialize, DispatcherProvider dispatchers, final Function1 function1) {
        Intrinsics.checkNotNullParameter($this$initialize, "<this>");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(function1, "block");
        // FireConfig gets its preference bridge and clock before the callback or the configure
        // step is registered.
        FireConfig.INSTANCE.install(PreferenceBridge.instance, EpochMillisReference.instance);
        // startRuntime is not called here; it waits among the registry's init callbacks with the
        // dispatchers captured.
        ServiceRegistry.INSTANCE.addInitCallback(new Function0() {
            @Override
            public final Object invoke() {
                return FireInitializer.startRuntime(dispatchers);
            }
        });
        // The registry hands its ConfigBundle to this adapter, which forwards it together with the
        // caller's block.
        $this$initialize.configure(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return FireInitializer.configure(function1, (ConfigBundle) obj);
            }
        });
    }

    /**
     * The block runs before the defaults, so every slot it sets survives and only slots still null
     * are filled.
     */
    public static final Unit configure(Function1 function1, ConfigBundle $this$init) {
        Intrinsics.checkNotNullParameter($this$init, "$this$init");
        function1.invoke($this$init);
        if ($this$init.getRatingGuide() == null) {
            $this$init.setRatingGuide(new VisibilityNotifier());
        }
        if ($this$init.getAppUpdateInfo() == null) {
            $this$init.setAppUpdateInfo(PaySessionStore.instance);
        }
        if ($this$init.getIcpInfo() == null) {
            $this$init.setIcpInfo(LanguageTagProvider.INSTANCE);
        }
        if ($this$init.getReviewEligibility() == null) {
            $this$init.setReviewEligibility(NoOpReviewEligibility.INSTANCE);
        }
        if ($this$init.getRatingGuideDelegate() == null) {
            $this$init.setRatingGuideDelegate(EmptyConfigHolder.emptyConfig());
        }
        if ($this$init.getReviewPrompt() == null) {
            // This default reads the local review submission timestamp from
            // getReviewStateConfig(), which must be non-null at this point or the call throws.
            $this$init.setReviewPrompt(new ReviewModeStore($this$init.getReviewStateConfig().getLocalReviewSubmissionTimestampMillis()));
        }
        if ($this$init.getAppUpdateManager() == null) {
            $this$init.setAppUpdateManager(AppUpdateManager.INSTANCE);
        }
        if ($this$init.getReviewAvailability() == null) {
            $this$init.setReviewAvailability(EmptyRuleHolder.emptyRule());
        }
        if ($this$init.getReviewSession() == null) {
            $this$init.setReviewSession(UpdateCheckGate.INSTANCE);
        }
        if ($this$init.getReviewStateProvider() == null) {
            $this$init.setReviewStateProvider(new PrivacyConsentManager());
        }
        if ($this$init.getReviewScheduler() == null) {
            $this$init.setReviewScheduler(new StartupSideEffectManager());
        }
        return Unit.INSTANCE;
    }

    public static final class EpochMillisReference extends FunctionReferenceImpl implements Function0 {
        public static final EpochMillisReference instance = new EpochMillisReference();

        public EpochMillisReference() {
            // Arity 0 and the owner, name and signature only describe the reference; the value
            // comes from invoke.
            super(0, FileUtils.class, "currentEpochMillis", "currentEpochMillis()J", 1);
        }

        @Override
        public final Long invoke() {
            return Long.valueOf(FileUtils.now());
        }
    }
}
