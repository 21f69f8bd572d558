/*
 * Manages per-process temporary directories laid out as
 * root/fire-temp/processScope/sessionId/owner-N. The order of calls matters: start records the
 * root, dispatchers and process scope, then startSession marks the store started, picks a fresh
 * session id and launches removal of earlier sessions. createWorkspace works only after both. All
 * directory changes run on the IO dispatcher under one mutex, so creating workspaces, deleting
 * them and the startup sweep never interleave.
 */
package app.core

import app.coroutines.DispatcherProvider
import app.coroutines.ScopeFactory
import app.coroutines.withIo
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TemporaryStorage {
    private val mutex = Mutex()
    private var rootDir: String? = null
    private var dispatchers: DispatcherProvider? = null
    private var processScope: String? = null
    private var sessionId: String? = null
    private var started = false
    private var scope: CoroutineScope? = null
    /**
     * Read and incremented only under the mutex, so every workspace made by this object gets a
     * distinct owner-N suffix, even for the same owner.
     */
    private var counter = 1L

    fun start(cacheRoot: String, dispatchers: DispatcherProvider, processScope: String) {
        // Only startSession sets started, so start can be called again before a session begins. It
        // then replaces the root, dispatchers and process scope but keeps the first coroutine
        // scope.
        check(!started) { "TemporaryStorage is already started" }
        require(cacheRoot.startsWith('/')) { "Temporary storage root must be absolute" }
        require('\u0000' !in cacheRoot) { "Temporary storage root must not contain NUL" }
        require(AccountKeyPatterns.idPattern.matches(processScope)) {
            "Temporary storage process scope must match ${AccountKeyPatterns.idPattern.pattern}: $processScope"
        }
        // Strips trailing slashes so joinPath does not double them: "/cache/" becomes "/cache",
        // while "/" trims to empty and falls back to "/".
        rootDir = cacheRoot.trimEnd('/').ifEmpty { "/" }
        this.dispatchers = dispatchers
        this.processScope = processScope
        if (scope == null) scope = ScopeFactory.create(dispatchers)
    }

    private fun joinPath(base: String, child: String): String =
        if (base == "/") "/$child" else "${base.trimEnd('/')}/$child"

    private fun nextSessionId(): String =
        FileUtils.now().toString(36) + "-" + Random.nextInt(0, Int.MAX_VALUE).toString(36)

    /**
     * Needs start and startSession to have run first, otherwise requireNotNull throws; callers
     * hold the mutex. Each level is created in turn, so the failure message names the first
     * directory that could not be made.
     */
    private fun ensureRootDirectories() {
        val root = requireNotNull(rootDir)
        require(ResourceIndex.isAvailable(root)) { "Temporary storage root is unavailable" }
        val tempRoot = joinPath(root, "fire-temp")
        check(ResourceIndex.makeDirs(tempRoot)) { "Unable to create temporary storage root" }
        val processRoot = joinPath(tempRoot, requireNotNull(processScope))
        check(ResourceIndex.makeDirs(processRoot)) { "Unable to create temporary storage process root" }
        check(ResourceIndex.makeDirs(joinPath(processRoot, requireNotNull(sessionId)))) {
            "Unable to create temporary storage session"
        }
    }

    private suspend fun deletePath(path: String): Boolean =
        requireDispatchers().withIo {
            // Uses the same mutex as creation and cleanup, so a delete cannot race a sibling
            // workspace being created or the startup sweep.
            mutex.withLock {
                ResourceIndex.delete(path)
            }
        }

    suspend fun createWorkspace(owner: String): TemporaryWorkspace {
        require(AccountKeyPatterns.slugPattern.matches(owner)) {
            "Temporary workspace owner must match ${AccountKeyPatterns.slugPattern.pattern}: $owner"
        }
        return requireDispatchers().withIo {
            mutex.withLock {
                // Runs on every call, so a session directory removed from disk in the meantime is
                // recreated before the workspace is made.
                ensureRootDirectories()
                val id = counter++
                val fullPath = joinPath(
                    requireNotNull(rootDir),
                    "fire-temp/${requireNotNull(processScope)}/${requireNotNull(sessionId)}/$owner-$id"
                )
                check(ResourceIndex.makeDirs(fullPath)) {
                    "Unable to create temporary workspace for $owner"
                }
                TemporaryWorkspace(
                    owner = owner,
                    directory = fullPath,
                    closeBlock = { deletePath(fullPath) },
                    closeAsyncBlock = ::closeWorkspace
                )
            }
        }
    }

    private fun requireDispatchers(): DispatcherProvider {
        check(started) { "TemporaryStorage is not started" }
        return checkNotNull(dispatchers) { "TemporaryStorage is not initialized" }
    }

    private fun closeWorkspace(workspace: TemporaryWorkspace) {
        val launchScope = checkNotNull(scope) { "TemporaryStorage is not initialized" }
        // The caller never sees the result. A false return or an exception is only logged at debug
        // level, with the owner and error class.
        launchScope.launch {
            // Cancellation is rethrown so the scope can cancel the job normally; all other
            // failures are swallowed.
            runCatching {
                if (!workspace.waitClosed()) {
                    error("Temporary workspace was not deleted")
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                FileLogger.debug(
                    "TemporaryStorage",
                    "workspace close failed owner=${workspace.owner} type=${error::class.simpleName ?: "unknown"}"
                )
            }
        }
    }

    fun startSession() {
        // Repeat calls do nothing, so the session id and the cleanup are each set up once.
        if (started) return
        check(rootDir != null && dispatchers != null) { "TemporaryStorage is not initialized" }
        started = true
        // This must be set before the cleanup launches, because the cleanup keeps the entry with
        // this name and deletes the rest.
        sessionId = nextSessionId()
        // The cleanup runs in the background and takes the mutex, so workspace creation waits for
        // it instead of racing it.
        scope?.launch {
            runCatching {
                cleanupOldSessions()
            }.onFailure { error ->
                if (error is CancellationException) throw error
                FileLogger.debug(
                    "TemporaryStorage",
                    "startup cleanup failed type=${error::class.simpleName ?: "unknown"}"
                )
            }
        }
    }

    // Deletes session directories of this process scope other than the current session.
    private suspend fun cleanupOldSessions() {
        requireDispatchers().withIo {
            mutex.withLock {
                ensureRootDirectories()
                val processRoot = joinPath(requireNotNull(rootDir), "fire-temp/${requireNotNull(processScope)}")
                val currentSession = requireNotNull(sessionId)
                // Any entry with a different name is removed, not only session directories.
                val oldSessions = ResourceIndex.list(processRoot).filter { it.name != currentSession }
                // Counts only deletes that return true, so deleted can be smaller than
                // oldSessions.size.
                val deleted = oldSessions.count { entry ->
                    ResourceIndex.delete(entry.path)
                }
                if (FileLogger.isDebugEnabled) {
                    FileLogger.debug("TemporaryStorage", "startup cleanup oldSessions=${oldSessions.size} deleted=$deleted")
                }
            }
        }
    }
}
