/*
 * Captures every argument of one LoginScreen call, including its three changed masks and its
 * default mask. When the Compose runtime invokes it with a composer and a force value, invoke
 * hands all of them unchanged to LoginScreenKt.restartLoginScreen. A restart therefore sees
 * exactly the values of the call that created this object.
 */
package app.ui;

import G.Composer;

import e3.Function0;
import e3.Function1;
import e3.Function2;

import java.util.List;

import wechatpay.ActiveLoginMethod;

/**
 * Recomposition callback that re-invokes the screen composable with the captured arguments.
 */
public final class MmThemeContent implements Function2 {
    /**
     * The fields are final and set once in the constructor, so the object holds values rather than
     * reading them again later. List and function arguments are kept as the same references that
     * were passed in.
     */
    public final boolean $autoManaged;
    public final boolean $checksumVerification;
    public final String $availability;
    public final String $overview;
    public final List $options;
    public final List $selectedOptions;
    public final ActiveLoginMethod $loginMethod;
    public final String $actionLabel;
    public final String $branch;
    public final String $errorText;
    public final String $kernelVersion;
    public final String $placeholder;
    public final String $primaryActionText;
    public final String $version;
    public final String $variant;
    public final boolean $isReadOnly;
    public final Function0 $onStartClick;
    public final Function1 $onOpen;
    public final Function0 $onStop;
    public final Function0 $onStopAction;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    /**
     * Three int masks carry the changed flags because the flags for twenty-two parameters do not
     * fit in one int; $default holds the mask of parameters the caller left to their defaults.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $default;

    public MmThemeContent(boolean autoManaged, boolean checksumVerification, String availability, String overview, List options, List selectedOptions, ActiveLoginMethod loginMethod, String actionLabel, String branch,
            String errorText, String kernelVersion, String placeholder, String primaryActionText, String version, String variant, boolean isReadOnly, Function0 onStartClick, Function1 onOpen, Function0 onStop,
            Function0 onStopAction, Function0 onCancel, Function0 onConfirm, int changed, int changed1, int changed2, int defaults) {
        this.$autoManaged = autoManaged;
        this.$checksumVerification = checksumVerification;
        this.$availability = availability;
        this.$overview = overview;
        this.$options = options;
        this.$selectedOptions = selectedOptions;
        this.$loginMethod = loginMethod;
        this.$actionLabel = actionLabel;
        this.$branch = branch;
        this.$errorText = errorText;
        this.$kernelVersion = kernelVersion;
        this.$placeholder = placeholder;
        this.$primaryActionText = primaryActionText;
        this.$version = version;
        this.$variant = variant;
        this.$isReadOnly = isReadOnly;
        this.$onStartClick = onStartClick;
        this.$onOpen = onOpen;
        this.$onStop = onStop;
        this.$onStopAction = onStopAction;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$default = defaults;
    }

    /**
     * The runtime must pass a Composer of the imported type and an Integer. Other types fail at
     * the casts with ClassCastException before restartLoginScreen runs.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return LoginScreenKt.restartLoginScreen($autoManaged, $checksumVerification, $availability, $overview, $options, $selectedOptions, $loginMethod, $actionLabel, $branch, $errorText, $kernelVersion, $placeholder, $primaryActionText, $version, $variant,
                $isReadOnly, $onStartClick, $onOpen, $onStop, $onStopAction, $onCancel, $onConfirm, $changed, $changed1, $changed2, $default, (Composer) composer,
                (Integer) force);
    }
}
