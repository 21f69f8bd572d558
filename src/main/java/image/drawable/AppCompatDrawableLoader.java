/*
 * Loads a drawable resource by trying AppCompatResources first and falling back to the framework
 * resources loader, with an optional theme applied. A process-wide flag turns the AppCompat path
 * off for good once its classes turn out to be missing.
 */
package image.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

import compat.ResourceDrawables;
import resources.ResourcesCompat;

public abstract class AppCompatDrawableLoader {
    /**
     * Only a NoClassDefFoundError sets this to false. Every call reads it without locking, which
     * is why it is volatile.
     */
    public static volatile boolean appCompatEnabled = true;

    public static Drawable getDrawable(Context context, int i, Resources.Theme theme) {
        return getDrawableInternal(context, context, i, theme);
    }

    public static Drawable getDrawableWithContext(Context context, Context context2, int i) {
        return getDrawableInternal(context, context2, i, null);
    }

    /**
     * The first context is used only to compare package names, and context2 supplies the
     * resources. An IllegalStateException is rethrown when both contexts share a package;
     * otherwise ResourceDrawables loads the drawable. A missing class or resource falls through to
     * the framework loader, using the given theme or else context2's own.
     */
    public static Drawable getDrawableInternal(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return getAppCompatDrawable(context2, i, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            // AppCompat is not available; use the framework path from now on
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ResourceDrawables.getDrawable(context2, i);
        } catch (Resources.NotFoundException ignored) {
            // fall back to the framework loader below
        }
        return getResourcesDrawable(context2, i, theme != null ? theme : context2.getTheme());
    }

    public static Drawable getResourcesDrawable(Context context, int i, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), i, theme);
    }

    public static Drawable getAppCompatDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, theme);
            // Copies the theme's resource configuration into the wrapper, so AppCompat resolves
            // the drawable against that configuration.
            contextThemeWrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = contextThemeWrapper;
        }
        return AppCompatResources.getDrawable(context, i);
    }
}
