package app.media;

import kotlin.coroutines.Continuation;

public interface SystemLibrarySaver {

    abstract class DefaultImpls {
        /**
         * Ignores its arguments and does no work. It always returns SaveStatus.Unknown.
         */
        public static Object defaultResult(SystemLibrarySaver systemLibrarySaver, String recordPath, String mediaUri, Continuation<? super SaveStatus> continuation) {
            return SaveStatus.Unknown;
        }
    }

    /**
     * Both methods take a Continuation and return Object, so they are called as Kotlin suspend
     * functions.
     */
    Object copyToSystemLibrary(String recordPath, String mediaUri, Continuation<? super SaveStatus> continuation);

    Object deleteFromSystemLibrary(String recordPath, String mediaUri, Continuation<? super SaveStatus> continuation);
}
