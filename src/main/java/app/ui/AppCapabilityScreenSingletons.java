/*
 * Builds one shared Function2 once in the static initializer by wrapping
 * AppCapabilityScreenLambda1.INSTANCE under the key -1241741662, which that lambda also traces
 * with. It exposes the result through a static field and a getter.
 */
package app.ui;

import e3.Function2;

public final class AppCapabilityScreenSingletons {
    public static final AppCapabilityScreenSingletons INSTANCE;
    public static Function2 appCapabilityScreenLambda1;

    static {
        AppCapabilityScreenSingletons appCapabilityScreenSingletons = new AppCapabilityScreenSingletons();
        INSTANCE = appCapabilityScreenSingletons;
        appCapabilityScreenLambda1 = O.ComposableLambdaKt.c(-1241741662, false, AppCapabilityScreenLambda1.INSTANCE);
    }

    public final Function2 getAppCapabilityScreenLambda1() {
        return appCapabilityScreenLambda1;
    }
}
