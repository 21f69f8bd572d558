/*
 * Models one player as a pure state machine: callers feed user commands to dispatchCommand and
 * player events to dispatchEvent, and each call replaces the snapshot and returns the native
 * commands to run, in order. Every native command carries the generation it was issued for. Bind
 * raises the generation, so any event tagged with an older one is ignored. A play or seek
 * requested before the snapshot is playable is remembered in desiredPlaying or pendingSeekMs and
 * replayed when NativeReady arrives.
 */
package app.ui

/** Where one bound source stands. */
enum class PlaybackStatus { Idle, Preparing, Ready, Playing, Paused, Ended, Failed, Released }

/**
 * The player's state as a pure machine: each command or native event gives a new snapshot and the
 * native commands the player must run. Every bind starts a new generation; events of an older one
 * are dropped, and a play or seek asked for before the source is ready runs once it is.
 */
class PlaybackStateMachine @JvmOverloads constructor(
    initial: VideoSnapshot = VideoSnapshot(PlaybackStatus.Idle, null, 0L, 0L, false, false, false, 1f, false, 0, 0, null, 0L, null),
) {
    /**
     * Only the two dispatch methods replace the snapshot, and each does so once per call.
     */
    var snapshot: VideoSnapshot = initial
        private set

    fun dispatchCommand(command: PlayerCommand): List<NativeCommand> {
        val s = snapshot
        val gen = s.generation
        return when (command) {
            is PlayerCommand.Bind -> {
                // For example, binding at generation 3 issues BindNative(source, 4); a late event
                // still tagged 3 is then dropped.
                val next = gen + 1
                // Speed and mute carry over to the new source.
                snapshot = VideoSnapshot(PlaybackStatus.Preparing, command.source, 0L, 0L, false, false, false, s.speed, s.muted, 0, 0, null, next, null)
                listOf(NativeCommand.BindNative(command.source, next))
            }
            is PlayerCommand.Play -> {
                // The wish to play is recorded even when the native player cannot start yet;
                // NativeReady acts on it.
                snapshot = s.with(desiredPlaying = true)
                if (s.isPlayable) listOf(NativeCommand.StartNative(gen)) else emptyList()
            }
            is PlayerCommand.Pause -> {
                // Clearing desiredPlaying also cancels a start still waiting for NativeReady; the
                // phase becomes Paused only once the source is playable.
                snapshot = s.with(desiredPlaying = false, isPlaying = false, phase = if (s.isPlayable) PlaybackStatus.Paused else s.phase)
                if (s.isPlayable) listOf(NativeCommand.PauseNative(gen)) else emptyList()
            }
            is PlayerCommand.SeekTo -> if (s.isPlayable) {
                snapshot = s.with(positionMs = command.positionMs)
                listOf(NativeCommand.SeekNative(command.positionMs, gen))
            } else {
                // The seek is held, not sent; a later SeekTo before ready overwrites it, so only
                // the last target is applied.
                snapshot = s.with(pendingSeekMs = command.positionMs)
                emptyList()
            }
            is PlayerCommand.SetSpeed -> {
                // Speed and mute are sent at once whatever the phase, tagged with the current
                // generation, and are kept across binds.
                snapshot = s.with(speed = command.speed)
                listOf(NativeCommand.SetSpeedNative(command.speed, gen))
            }
            is PlayerCommand.SetMuted -> {
                snapshot = s.with(muted = command.muted)
                listOf(NativeCommand.SetMutedNative(command.muted, gen))
            }
            is PlayerCommand.Release -> {
                // The generation is left as it is; only Bind moves it.
                snapshot = s.with(phase = PlaybackStatus.Released, isPlaying = false, desiredPlaying = false)
                listOf(NativeCommand.ReleaseNative(gen))
            }
            else -> emptyList()
        }
    }

    /**
     * Events update the snapshot in place; only NativeReady can return commands.
     */
    fun dispatchEvent(event: NativeEvent): List<NativeCommand> {
        val s = snapshot
        // This drops events from a player bound to an earlier source.
        if (event.generation != s.generation) return emptyList()
        val gen = s.generation
        when (event) {
            is NativeEvent.NativeReady -> {
                val commands = mutableListOf<NativeCommand>()
                // The held seek goes out before any start, so playback begins at the requested
                // position, e.g. SeekTo(5000) then Play before ready yields SeekNative(5000)
                // followed by StartNative.
                s.pendingSeekMs?.let { commands += NativeCommand.SeekNative(it, gen) }
                if (s.desiredPlaying && !s.isPlaying) commands += NativeCommand.StartNative(gen)
                // Only Preparing advances to Ready; a phase such as Paused, set while preparing,
                // is kept.
                val ready = if (s.phase == PlaybackStatus.Preparing) PlaybackStatus.Ready else s.phase
                snapshot = s.with(
                    phase = ready, durationMs = event.durationMs, positionMs = s.pendingSeekMs ?: s.positionMs, pendingSeekMs = null,
                    videoWidth = if (event.width > 0) event.width else s.videoWidth, videoHeight = if (event.height > 0) event.height else s.videoHeight,
                )
                // Width and height of 0 keep the earlier size; the position takes the held seek if
                // there was one.
                return commands
            }
            is NativeEvent.NativeVideoSize -> snapshot = s.with(videoWidth = event.width, videoHeight = event.height)
            is NativeEvent.NativeFirstFrameReady -> snapshot = s.with(isFirstFrameReady = true)
            is NativeEvent.NativeProgress -> snapshot = s.with(positionMs = event.positionMs)
            is NativeEvent.NativeStarted -> snapshot = s.with(phase = PlaybackStatus.Playing, isPlaying = true)
            is NativeEvent.NativeEnded -> snapshot = s.with(phase = PlaybackStatus.Ended, isPlaying = false, positionMs = s.durationMs)
            is NativeEvent.NativeFailed -> snapshot = s.with(phase = PlaybackStatus.Failed, isPlaying = false, error = event.message)
        }
        return emptyList()
    }

    /**
     * Copies every field except source and generation, which stay as they are.
     */
    private fun VideoSnapshot.with(
        phase: PlaybackStatus = this.phase,
        positionMs: Long = this.positionMs,
        durationMs: Long = this.durationMs,
        isPlaying: Boolean = this.isPlaying,
        desiredPlaying: Boolean = this.desiredPlaying,
        isFirstFrameReady: Boolean = this.isFirstFrameReady,
        speed: Float = this.speed,
        muted: Boolean = this.muted,
        videoWidth: Int = this.videoWidth,
        videoHeight: Int = this.videoHeight,
        error: String? = this.error,
        pendingSeekMs: Long? = this.pendingSeekMs,
    ) = copy(phase, source, positionMs, durationMs, isPlaying, desiredPlaying, isFirstFrameReady, speed, muted, videoWidth, videoHeight, error, generation, pendingSeekMs)
}
