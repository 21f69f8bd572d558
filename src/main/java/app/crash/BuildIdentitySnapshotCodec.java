/*
 * Converts between a build identity, optionally paired with a process instance id, and a byte
 * array of at most 128 bytes. decodeSnapshot first tries BuildIdentityTextCodec's byte form, which
 * carries no process id, and only then the three-part FCPS1 text. encodeSnapshot writes only the
 * text form, and rejected input in either direction yields null.
 */
package app.crash;

import java.util.List;

import com.drarinex.fire.crash.CrashBuildIdentity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Packs a build identity into at most 128 bytes, in one of two forms: BuildIdentityTextCodec's byte form,
 * or text made of FCPS1, processInstanceId and the encoded identity joined by U+001E.
 */
public final class BuildIdentitySnapshotCodec {
   public static final BuildIdentitySnapshotCodec INSTANCE = new BuildIdentitySnapshotCodec();

   /**
    * Drops the process instance id; null when the data decodes in neither form.
    */
   public final CrashBuildIdentity identityFromBytes(byte[] data) {
      Snapshot snapshot = this.decodeSnapshot(data);
      return snapshot != null ? snapshot.getIdentity() : null;
   }

   public final Snapshot decodeSnapshot(byte[] data) {
      // A byte-form match wins and gets an empty process id, so the text form is tried only when
      // this returns null.
      CrashBuildIdentity identity = BuildIdentityTextCodec.INSTANCE.decodeBytes(data, 128);
      if (identity != null) {
         return new Snapshot(identity, "");
      } else if (data != null && data.length != 0 && data.length <= 128) {
         List parts;
         try {
            // Splits on U+001E with no limit; anything thrown while decoding or splitting is
            // caught and turns into a null result.
            parts = StringsKt.split(StringsKt.decodeToString(data), new char[]{'\u001e'}, false, 0);
         } catch (Throwable error) {
            parts = null;
         }

         if (parts == null) {
            return null;
         } else if (parts.size() != 3) {
            return null;
         } else if (!Intrinsics.areEqual(parts.get(0), "FCPS1")) {
            return null;
         } else {
            String processInstanceId = (String) parts.get(1);
            // A blank process id, or one holding a character below space or DEL, rejects the
            // snapshot; the same check guards encoding.
            if (!StringsKt.isBlank(processInstanceId)) {
               for (int index = 0; index < processInstanceId.length(); index++) {
                  char ch = processInstanceId.charAt(index);
                  if (ch < ' ' || ch == '\u007f') {
                     return null;
                  }
               }

               // The identity part is decoded with the same 128 limit, and a failed decode rejects
               // the whole snapshot.
               CrashBuildIdentity decoded = BuildIdentityTextCodec.INSTANCE.decodeIdentity((String) parts.get(2), 128);
               return decoded == null ? null : new Snapshot(decoded, processInstanceId);
            } else {
               return null;
            }
         }
      } else {
         return null;
      }
   }

   public final byte[] encodeIdentity(CrashBuildIdentity identity) {
      Intrinsics.checkNotNullParameter(identity, "identity");
      return BuildIdentityTextCodec.INSTANCE.encodeBytes(identity, 128);
   }

   public final byte[] encodeSnapshot(CrashBuildIdentity identity, String processInstanceId) {
      Intrinsics.checkNotNullParameter(identity, "identity");
      Intrinsics.checkNotNullParameter(processInstanceId, "processInstanceId");
      // A null from the text encoder makes the whole snapshot null.
      String encoded = BuildIdentityTextCodec.INSTANCE.encode(identity, 128);
      if (encoded == null) {
         return null;
      } else {
         if (!StringsKt.isBlank(processInstanceId)) {
            for (int index = 0; index < processInstanceId.length(); index++) {
               char ch = processInstanceId.charAt(index);
               if (ch < ' ' || ch == '\u007f') {
                  return null;
               }
            }

            // Joined as FCPS1, the id and the encoded identity separated by U+001E; e.g. id p1 and
            // identity text x give FCPS1, separator, p1, separator, x.
            String joined = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"FCPS1", processInstanceId, encoded}), (CharSequence) "\u001e", "", "", -1, "...", (Function1) null);
            byte[] bytes = StringsKt.encodeToByteArray(joined);
            // The limit applies to the UTF-8 bytes, not the character count, so non-ASCII ids use
            // up the budget faster; anything over 128 bytes returns null.
            if (bytes.length > 128) {
               bytes = null;
            }

            return bytes;
         } else {
            return null;
         }
      }
   }

   /**
    * Decoded pair of identity and process id; the id is empty when the byte form was read.
    */
   public static final class Snapshot {
      public final CrashBuildIdentity identity;
      public final String processInstanceId;

      public Snapshot(CrashBuildIdentity identity, String processInstanceId) {
         Intrinsics.checkNotNullParameter(identity, "identity");
         Intrinsics.checkNotNullParameter(processInstanceId, "processInstanceId");
         this.identity = identity;
         this.processInstanceId = processInstanceId;
      }

      public final CrashBuildIdentity getIdentity() {
         return this.identity;
      }

      public final String getProcessInstanceId() {
         return this.processInstanceId;
      }

      @Override
      public String toString() {
         return "Snapshot(identity=" + this.identity + ", processInstanceId=" + this.processInstanceId + ")";
      }

      @Override
      public int hashCode() {
         return this.identity.hashCode() * 31 + this.processInstanceId.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Snapshot)) {
            return false;
         } else {
            Snapshot that = (Snapshot) other;
            if (!Intrinsics.areEqual(this.identity, that.identity)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.processInstanceId, that.processInstanceId);
            }
         }
      }
   }
}
