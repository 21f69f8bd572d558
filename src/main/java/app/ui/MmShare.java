/*
 * Builds and launches Android's system share sheet from Compose. rememberMmSystemShareLauncher
 * remembers a ShareChooser tied to the application context, clears it through a DisposableEffect
 * and returns a launcher function. Each launcher call runs launchShare, which validates the
 * request, turns items into URIs, builds a SEND or SEND_MULTIPLE intent with clip data and read
 * grants, wraps it in a chooser whose IntentSender reports back through onChooserResult, and
 * starts it. Validation failures, thrown exceptions and successful launches all reach the caller
 * as a LaunchResult through the latest onResult callback.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.core.FileLogger;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.service.chooser.ChooserResult;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MmShare {
    /**
     * Process-wide counter starting at 1, exposed through getSystemShareRequestCodes.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger(1);

    public static final ChooserEvent access$parseChooserResult(Intent intent) {
        return parseChooserResult(intent);
    }

    public static final AtomicInteger getSystemShareRequestCodes() {
        return nextRequestCode;
    }

    /**
     * When the 1 bit of i is set, onResult was omitted, and a no-op callback is remembered once
     * and reused. The returned function takes a SystemShareRequest and is rebuilt only when the
     * composition's context or the chooser changes.
     */
    public static final Function1 rememberMmSystemShareLauncher(Function1<? super LaunchResult, Unit> onResult, Composer $composer, int $changed, int i) {
        $composer.startReplaceableGroup(-1940475646);
        if ((i & 1) != 0) {
            $composer.startReplaceableGroup(63185050);
            Object it$iv$iv = $composer.rememberedValue();
            if (it$iv$iv == Composer.Companion.getEmpty()) {
                onResult = v0 -> ignoreResult(v0);
                $composer.updateRememberedValue(onResult);
                it$iv$iv = onResult;
            } else {
                onResult = (Function1) it$iv$iv;
            }
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1940475646, $changed, -1, "com.example.fire.ui.rememberMmSystemShareLauncher (MmShare.android.kt:34)");
        }
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context appContext = context.getApplicationContext();
        // Keeping onResult in updated state lets a launcher that was already returned call the
        // newest callback without being recreated.
        State currentOnResult = SnapshotStateKt.rememberUpdatedState(onResult, $composer, $changed & 14);
        $composer.startReplaceableGroup(63201109);
        boolean invalid$iv = $composer.changed(appContext);
        Object it$iv2 = $composer.rememberedValue();
        // A new ShareChooser is built only when the application context changes, so repeated
        // recompositions share one instance.
        if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
            Intrinsics.checkNotNull(appContext);
            ShareChooser shareChooser = new ShareChooser(appContext);
            it$iv2 = shareChooser;
            $composer.updateRememberedValue(shareChooser);
        }
        ShareChooser chooser = (ShareChooser) it$iv2;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(63205493);
        boolean invalid$iv2 = $composer.changedInstance(chooser);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
            value$iv2 = (Function1) scope -> createDisposable(chooser, (DisposableEffectScope) scope);
            $composer.updateRememberedValue(value$iv2);
        }
        $composer.endReplaceableGroup();
        // Keyed on the chooser: when it is replaced or the caller leaves composition,
        // ChooserDisposable clears the old one.
        EffectsKt.DisposableEffect(chooser, (Function1) value$iv2, $composer, 0);
        $composer.startReplaceableGroup(63211320);
        // Bitwise | runs both changed() checks on every pass, so each keeps its remembered value
        // current.
        boolean invalid$iv3 = $composer.changed(context) | $composer.changed(chooser);
        Object it$iv3 = $composer.rememberedValue();
        if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
            // The launcher captures the composition's own context rather than the application
            // context, which later decides whether the new-task flag is needed.
            Function1 launcher = request -> launchShare(chooser, context, currentOnResult, (SystemShareRequest) request);
            it$iv3 = launcher;
            $composer.updateRememberedValue(launcher);
        }
        Function1 function1 = (Function1) it$iv3;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return (Function1) function1;
    }

    public static final Unit launchShare(ShareChooser $chooser, Context $context, State $callbackState, SystemShareRequest request) {
        int i;
        Context context = $context;
        ShareChooser shareChooser = $chooser;
        Intrinsics.checkNotNullParameter(request, "request");
        // A non-null validation result short-circuits: it is reported and no intent is built.
        LaunchResult.Failed validation = ShareUtils.validateShareRequest(request);
        if (validation != null) {
            ((Function1) $callbackState.getValue()).invoke(validation);
            return Unit.INSTANCE;
        }
        // Any exception from here on, including a missing file in toShareUri or a failed
        // startActivity, is turned into LaunchResult.Failed by the outer catch.
        try {
            Iterable $this$map$iv = request.getItems();
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            Iterator item$iv$iv = $this$map$iv.iterator();
            while (item$iv$iv.hasNext()) {
                destination$iv$iv.add(toShareUri((SystemShareItem) item$iv$iv.next(), context));
            }
            List urisList2 = (List) destination$iv$iv;
            // More than one URI selects SEND_MULTIPLE; zero or one uses SEND.
            if (urisList2.size() > 1) {
                i = 1;
            } else {
                i = 0;
            }
            Intent sendIntent = new Intent(i != 0 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND");
            sendIntent.setType(mimeTypeOf(request));
            String subject = request.getSubject();
            // A blank subject adds no extras; a non-blank one is sent as both SUBJECT and TITLE.
            String str = StringsKt.isBlank(subject) ? null : subject;
            if (str != null) {
                sendIntent.putExtra("android.intent.extra.SUBJECT", str);
                sendIntent.putExtra("android.intent.extra.TITLE", str);
            }
            String text = request.getText();
            String str2 = StringsKt.isBlank(text) ? null : text;
            if (str2 != null) {
                sendIntent.putExtra("android.intent.extra.TEXT", str2);
            }
            // Example: three items put an ArrayList of three URIs under STREAM, one item puts that
            // single URI, and zero items leave only the text extras.
            int size = urisList2.size();
            if (size == 0) {
                Unit unit = Unit.INSTANCE;
            } else if (size != 1) {
                Intrinsics.checkNotNullExpressionValue(sendIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(urisList2)), "putParcelableArrayListExtra(...)");
            } else {
                Intrinsics.checkNotNullExpressionValue(sendIntent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.single(urisList2)), "putExtra(...)");
            }
            // Clip data plus flag 1 (FLAG_GRANT_READ_URI_PERMISSION) grants the receiving app read
            // access to the URIs. The clip label falls back from the subject to the first item's
            // display name, then to "shared-content".
            if (!urisList2.isEmpty()) {
                ContentResolver contentResolver = context.getContentResolver();
                String subject2 = request.getSubject();
                if (StringsKt.isBlank(subject2)) {
                    subject2 = ((SystemShareItem) CollectionsKt.first(request.getItems())).getDisplayName();
                    if (StringsKt.isBlank(subject2)) {
                        subject2 = "shared-content";
                    }
                }
                ClipData clipData = ClipData.newUri(contentResolver, subject2, (Uri) CollectionsKt.first(urisList2));
                // The first URI already seeded the ClipData, so only the rest are appended.
                for (Uri uri : (List<Uri>) CollectionsKt.drop(urisList2, 1)) {
                    clipData.addItem(new ClipData.Item(uri));
                }
                sendIntent.setClipData(clipData);
                sendIntent.addFlags(1);
            }
            // Chooser title: the subject if non-blank, else the first item's display name, else
            // empty, which passes a null title to createChooser.
            String str3 = "";
            String title = request.getSubject();
            String charSequenceOrNull = StringsKt.isBlank(title) ? null : title;
            if (charSequenceOrNull == null) {
                SystemShareItem systemShareItem = (SystemShareItem) CollectionsKt.firstOrNull(request.getItems());
                if (systemShareItem != null) {
                    str3 = systemShareItem.getDisplayName();
                }
                charSequenceOrNull = str3 == null ? "" : str3;
            }
            String title2 = charSequenceOrNull;
            // The chooser's IntentSender routes the user's pick to onChooserResult, which reads
            // the current callback state.
            Intent chooser = createChooser(sendIntent, !StringsKt.isBlank(title2) ? title2 : null, shareChooser.createIntentSender(event -> onChooserResult($callbackState, (ChooserEvent) event)));
            // The chooser intent gets the same clip data and read-grant flag as the wrapped send
            // intent.
            ClipData shareClipData = sendIntent.getClipData();
            if (shareClipData != null) {
                chooser.setClipData(shareClipData);
            }
            if (!urisList2.isEmpty()) {
                chooser.addFlags(1);
            }
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK
            // (268435456).
            if (!(context instanceof Activity)) {
                chooser.addFlags(268435456);
            }
            // If startActivity throws, the chooser is released and the error is rethrown to the
            // outer catch, which reports Failed. On success Launched is reported right away.
            try {
                context.startActivity(chooser);
            } catch (Exception launchError) {
                shareChooser.release();
                throw launchError;
            }
            ((Function1) $callbackState.getValue()).invoke(LaunchResult.Launched.INSTANCE);
        } catch (Exception e) {
            // The message falls back from the exception message to the class's simple name, then
            // to "Unknown Android share error". Only the type is logged, while the message goes to
            // the callback.
            String message = e.getMessage();
            if (message == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                if (simpleName == null) {
                    simpleName = "Unknown Android share error";
                }
                String str4 = simpleName;
                message = str4;
            }
            String type = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
            FileLogger.INSTANCE.debug("MmShare", "system share failed: stage=launch type=" + (type == null ? "unknown" : type));
            ((Function1) $callbackState.getValue()).invoke(new LaunchResult.Failed(message, Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Every chooser event is reported as Launched whatever its type, and the type is only logged.
     * A caller can therefore get Launched twice for one share: after startActivity and again here.
     */
    public static final Unit onChooserResult(State $callbackState, ChooserEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FileLogger.INSTANCE.debug("MmShare", "chooser result: type=" + event.getType());
        ((Function1) $callbackState.getValue()).invoke(LaunchResult.Launched.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * A null sender selects the two-argument overload, which has no result callback.
     */
    public static final Intent createChooser(Intent target, String title, IntentSender sender) {
        Intent intent;
        if (sender == null) {
            intent = Intent.createChooser(target, title);
        } else {
            intent = Intent.createChooser(target, title, sender);
        }
        Intrinsics.checkNotNullExpressionValue(intent, "createChooser(...)");
        return intent;
    }

    public static final String mimeTypeOf(SystemShareRequest request) {
        // An empty item list is treated as a text-only share.
        if (request.getItems().isEmpty()) {
            return "text/plain";
        }
        Iterable $this$map$iv = request.getItems();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator item$iv$iv = $this$map$iv.iterator();
        while (item$iv$iv.hasNext()) {
            SystemShareItem item = (SystemShareItem) item$iv$iv.next();
            String mimeType = item.getMimeType();
            if (StringsKt.isBlank(mimeType)) {
                String it = item.getDisplayName();
                if (StringsKt.isBlank(it)) {
                    it = item.getSourceUri();
                }
                mimeType = ShareUtils.mimeTypeFromPath(it);
            }
            destination$iv$iv.add(mimeType);
        }
        List mimeTypes = CollectionsKt.distinct((List) destination$iv$iv);
        if (mimeTypes.size() == 1) {
            return (String) CollectionsKt.single(mimeTypes);
        }
        Iterable $this$map$iv2 = mimeTypes;
        Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
        Iterator item$iv$iv2 = $this$map$iv2.iterator();
        while (item$iv$iv2.hasNext()) {
            // Keep only the part before '/' of each MIME type.
            String mimeType = (String) item$iv$iv2.next();
            // The third argument keeps a type with no '/' whole instead of dropping it.
            String sourceUri = StringsKt.substringBefore(mimeType, '/', mimeType);
            destination$iv$iv2.add(sourceUri);
        }
        List subtypes = CollectionsKt.distinct((List) destination$iv$iv2);
        if (subtypes.size() == 1) {
            return CollectionsKt.single(subtypes) + "/*";
        }
        return "*/*";
    }

    public static final Uri toShareUri(SystemShareItem $this$toShareUri, Context context) {
        String sourceUri = StringsKt.trim($this$toShareUri.getSourceUri()).toString();
        if (StringsKt.startsWith(sourceUri, "content://", false) || StringsKt.startsWith(sourceUri, "android.resource://", false)) {
            Uri parse = Uri.parse(sourceUri);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            return parse;
        }
        if (StringsKt.startsWith(sourceUri, "file://", false)) {
            String path = Uri.parse(sourceUri).getPath();
            sourceUri = path == null ? "" : path;
        }
        File file = new File(sourceUri);
        // Only an existing regular file is shared, through the FileProvider authority formed from
        // the package name plus ".fileprovider".
        if (file.isFile()) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            return uri;
        }
        // The error names the item by its display name, then the file name, then "file".
        String fileName = $this$toShareUri.getDisplayName();
        if (StringsKt.isBlank(fileName)) {
            fileName = file.getName();
            if (StringsKt.isBlank(fileName)) {
                fileName = "file";
            }
        }
        throw new IllegalArgumentException(("Missing share file: " + fileName).toString());
    }

    public static final ChooserEvent parseChooserResult(Intent $this$parseChooserResult) {
        String type;
        String type2 = "unknown";
        // From API 35 the ChooserResult extra is read, and a missing extra yields null rather than
        // an unknown event.
        if (Build.VERSION.SDK_INT >= 35) {
            ChooserResult result = $this$parseChooserResult.getParcelableExtra("android.intent.extra.CHOOSER_RESULT", ChooserResult.class);
            if (result == null) {
                return null;
            }
            switch (result.getType()) {
                case 0:
                    type = "selected_component";
                    break;
                case 1:
                    type = "copy";
                    break;
                case 2:
                    type = "edit";
                    break;
                default:
                    type = "unknown";
                    break;
            }
            return new ChooserEvent(type);
        }
        // Older APIs only report the chosen component: a non-blank package name means a target was
        // selected, and anything else is "unknown".
        ComponentName chosenComponent = getChosenComponent($this$parseChooserResult);
        if (chosenComponent == null) {
            return null;
        }
        String packageName = chosenComponent.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        if (!StringsKt.isBlank(packageName)) {
            type2 = "selected_component";
        }
        return new ChooserEvent(type2);
    }

    public static final ComponentName getChosenComponent(Intent $this$chosenComponent) {
        // From API 33 the typed getParcelableExtra is used; earlier versions read the extra
        // untyped and discard values that are not a ComponentName.
        if (Build.VERSION.SDK_INT >= 33) {
            return $this$chosenComponent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
        }
        Parcelable componentNameExtra = $this$chosenComponent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
        ComponentName componentname = null;
        if (componentNameExtra instanceof ComponentName) {
            componentname = (ComponentName) componentNameExtra;
        }
        return componentname;
    }

    /**
     * Effect body for the DisposableEffect: returns a ChooserDisposable whose dispose clears this
     * chooser.
     */
    public static final DisposableEffectResult createDisposable(ShareChooser $chooser, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        return new ChooserDisposable($chooser);
    }

    /**
     * Default onResult that discards every result.
     */
    public static final Unit ignoreResult(LaunchResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
