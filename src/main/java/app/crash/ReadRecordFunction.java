/*
 * Wraps CrashStore.readRecord as a one-argument function bound to a store, so pendingRecordNames
 * can map spool file names to records. Missing or unreadable files give null, which that sequence
 * drops.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReadRecordFunction extends FunctionReferenceImpl implements Function1 {
    public ReadRecordFunction(Object obj) {
        super(1, obj, CrashStore.class, "readRecord", "readRecord(Ljava/lang/String;)Lcom/drarinex/fire/crash/CrashPendingRecord;", 0);
    }

    @Override // Function1
    public Object invoke(Object o) {
        return readRecord((String) o);
    }

    public final CrashPendingRecord readRecord(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CrashStore.access$readRecord((CrashStore) this.receiver, p0);
    }
}
