package app.media

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Tracks active mutations and a sequence counter.
 *
 * 追踪进行中的变更操作和序列计数。
 */
internal object ConcurrencyGate {
    private val _sequence = MutableStateFlow(0L)
    private val activeMutations = MutableStateFlow(0)

    /**
     * Read-only flow of the sequence number.
     *
     * 序列号的只读 Flow。
     */
    val sequenceFlow: StateFlow<Long> = _sequence.asStateFlow()

    /**
     * Suspends until no mutation is active.
     *
     * 挂起直到没有任何变更操作在进行中。
     */
    suspend fun awaitIdle() {
        // Returns at once when the count is already zero, because a StateFlow hands its current
        // value to a new collector.
        activeMutations.first { it == 0 }
    }

    /**
     * Increments the sequence number.
     *
     * 递增序列号。
     */
    fun advanceSequence() {
        _sequence.update { it + 1 }
    }

    /**
     * Runs a suspending block in a non-cancellable context, counting it as an active mutation.
     *
     * @param block The suspending block to run.
     * @return The result of the block.
     */
    suspend fun <T> runExclusive(block: suspend () -> T): T = withContext(NonCancellable) {
        // NonCancellable keeps each increment paired with its decrement even if the caller is
        // cancelled mid-block, so awaitIdle callers are not left waiting.
        activeMutations.update { it + 1 }
        try {
            block()
        } finally {
            // Clamped so the count never goes below zero.
            activeMutations.update { (it - 1).coerceAtLeast(0) }
        }
    }
}
