/*
 * Drives an ExoPlayer through a PlaybackStateMachine and mirrors the machine's snapshot into
 * Compose state for the UI. Every public action sends a PlayerCommand or NativeEvent to the state
 * machine. The machine returns NativeCommands, and applyCommands runs them against the player.
 * Commands carry a binding generation and are dropped when it no longer matches the snapshot, so
 * work for an earlier bind never reaches the player. While no player is attached, native calls are
 * skipped but the state machine and mirrors still update. The public setters for mirrored values
 * change only the Compose copy; the next syncState overwrites them from the snapshot.
 */
package app.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;

import app.core.FileLogger;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class VideoPlayerController {
    public ExoPlayer player;
    /**
     * The state machine is the source of truth; the Compose fields below copy its snapshot for
     * recomposition.
     */
    public final PlaybackStateMachine stateStore = new PlaybackStateMachine();
    private final MutableState playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableLongState position = SnapshotLongStateKt.mutableLongStateOf(0L);
    private final MutableLongState duration = SnapshotLongStateKt.mutableLongStateOf(0L);
    private final MutableState firstFrameReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableFloatState speed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    private final MutableState muted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableIntState videoWidth = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableIntState videoHeight = SnapshotIntStateKt.mutableIntStateOf(0);

    public final void applyCommand(NativeCommand command) {
        // Stale commands are ignored: after bind returns generation 3, a command still tagged 2 is
        // dropped.
        if (command.getGeneration() != this.stateStore.getSnapshot().getGeneration()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        // Binding is handled by whatever code attaches the player, so no native call is made here.
        if (command instanceof NativeCommand.BindNative) {
            return;
        }
        if (command instanceof NativeCommand.StartNative) {
            if (exoPlayer != null) {
                exoPlayer.play();
            }
        } else if (command instanceof NativeCommand.PauseNative) {
            if (exoPlayer != null) {
                exoPlayer.pause();
            }
        } else if (command instanceof NativeCommand.SeekNative) {
            if (exoPlayer != null) {
                exoPlayer.seekTo(((NativeCommand.SeekNative) command).getPositionMs());
            }
        } else if (command instanceof NativeCommand.SetSpeedNative) {
            if (exoPlayer != null) {
                exoPlayer.setPlaybackParameters(new PlaybackParameters(((NativeCommand.SetSpeedNative) command).getSpeed()));
            }
        } else if (command instanceof NativeCommand.SetMutedNative) {
            if (exoPlayer != null) {
                // Muting is done through volume: muted plays at 0 and unmuted at 1, with no other
                // level kept.
                exoPlayer.setVolume(((NativeCommand.SetMutedNative) command).getMuted() ? 0.0f : 1.0f);
            }
        } else {
            if (!(command instanceof NativeCommand.ReleaseNative)) {
                throw new NoWhenBranchMatchedException();
            }
            // Release frees the ExoPlayer but leaves the field pointing at it.
            if (exoPlayer != null) {
                exoPlayer.release();
            }
        }
    }

    public final void applyCommands(List<? extends NativeCommand> list) {
        // State is copied both before and after the loop, so the mirrors match the snapshot while
        // the native calls run and after they finish.
        syncState();
        Iterator<? extends NativeCommand> it = list.iterator();
        while (it.hasNext()) {
            applyCommand((NativeCommand) it.next());
        }
        syncState();
    }

    public final void syncState() {
        // All nine mirrors are refreshed from a single snapshot read, so they stay consistent with
        // each other.
        VideoSnapshot snapshot = this.stateStore.getSnapshot();
        setPlaying2(snapshot.isPlaying());
        setPosition(snapshot.getPositionMs());
        setDuration(snapshot.getDurationMs());
        setFirstFrameReady(snapshot.isFirstFrameReady());
        setError(snapshot.getError());
        setSpeed2(snapshot.getSpeed());
        setMuted(snapshot.getMuted());
        setVideoWidth(snapshot.getVideoWidth());
        setVideoHeight(snapshot.getVideoHeight());
    }

    public final long bind(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.Bind(uri)));
        // The returned generation identifies this binding; events and commands tagged with an
        // older value are ignored.
        return this.stateStore.getSnapshot().getGeneration();
    }

    public final void dispatchEvent(NativeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events from the player go through the state machine too, and any commands it issues in
        // response are applied right away.
        applyCommands(this.stateStore.dispatchEvent(event));
    }

    public final void dispatchSpeed(float speed2) {
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.SetSpeed(speed2)));
        FileLogger.INSTANCE.debug("VideoPlayer", "setSpeed(" + speed2 + ")");
    }

    public final long getDuration() {
        return this.duration.getLongValue();
    }

    public final long getGeneration() {
        return this.stateStore.getSnapshot().getGeneration();
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final long getPosition() {
        return this.position.getLongValue();
    }

    public final String getError() {
        return (String) this.error.getValue();
    }

    public final float getSpeed() {
        return this.speed.getFloatValue();
    }

    public final int getVideoWidth() {
        return this.videoWidth.getIntValue();
    }

    public final int getVideoHeight() {
        return this.videoHeight.getIntValue();
    }

    /** The video's own size as the player reports it (0 until known); read by VideoSizeEffect. */
    public final int getIntrinsicWidth() {
        return getVideoWidth();
    }

    public final int getIntrinsicHeight() {
        return getVideoHeight();
    }

    /**
     * The generation of the binding that is set to play, or null while paused or stopped; the
     * preview's play/pause toggles read it.
     */
    public final Long getActivePlayback() {
        // Desired playback counts here, not actual playback, so this is non-null as soon as play
        // is requested, before the player starts.
        return isActive() ? Long.valueOf(getGeneration()) : null;
    }

    public final boolean isActive() {
        return this.stateStore.getSnapshot().getDesiredPlaying();
    }

    /** Bound and waiting for the source to become ready. */
    public final boolean isPreparing() {
        // Read straight from the state machine's phase, not from a mirrored field.
        return this.stateStore.getSnapshot().getPhase() == PlaybackStatus.Preparing;
    }

    /** Playable but no frame shown yet. */
    public final boolean isBuffering() {
        // True once the snapshot is playable but before the first frame is ready, for example
        // after bind and source readiness but before the first render.
        return isReady() && !isFirstFrameReady();
    }

    public final boolean isFirstFrameReady() {
        return (Boolean) this.firstFrameReady.getValue();
    }

    public final boolean isMuted() {
        return (Boolean) this.muted.getValue();
    }

    public final boolean isPlaying() {
        return (Boolean) this.playing.getValue();
    }

    public final boolean isReady() {
        // Read live from the snapshot, unlike isPlaying, which reads the mirrored Compose state.
        return this.stateStore.getSnapshot().isPlayable();
    }

    public final void pause() {
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Pause.INSTANCE));
        FileLogger.INSTANCE.debug("VideoPlayer", "pause() called");
    }

    public final void play() {
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Play.INSTANCE));
        FileLogger.INSTANCE.debug("VideoPlayer", "play() called, generation=" + this.stateStore.getSnapshot().getGeneration());
    }

    /** Plays when [playing], else pauses. */
    public final void setPlaying(boolean playing) {
        if (playing) {
            play();
        } else {
            pause();
        }
    }

    /** The player was released with its view: the state machine releases this binding too. */
    public final void onPlayerReleased() {
        // Sends the same Release command as reset, without logging.
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Release.INSTANCE));
    }

    public final void reset() {
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Release.INSTANCE));
        FileLogger.INSTANCE.debug("VideoPlayer", "state reset");
    }

    public final void seekTo(long positionMs) {
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.SeekTo(positionMs)));
    }

    public final void setDuration(long value) {
        this.duration.setLongValue(value);
    }

    public final void setLooping(boolean value) {
        // Looping is applied to the player directly and not recorded in the state machine, so a
        // player attached later starts without it.
        if (this.player != null) {
            this.player.setRepeatMode(value ? androidx.media3.common.Player.REPEAT_MODE_ALL : androidx.media3.common.Player.REPEAT_MODE_OFF);
        }
    }

    public final void setError(String value) {
        this.error.setValue(value);
    }

    public final void setFirstFrameReady(boolean value) {
        this.firstFrameReady.setValue(value);
    }

    public final void setMuted(boolean value) {
        this.muted.setValue(value);
    }

    public final void setPlayer(ExoPlayer exoPlayer) {
        // Only stores the reference; commands already applied are not replayed on the new player.
        this.player = exoPlayer;
    }

    public final void setPosition(long value) {
        this.position.setLongValue(value);
    }

    public final void setPlaying2(boolean value) {
        this.playing.setValue(value);
    }

    public final void setSpeed2(float value) {
        this.speed.setFloatValue(value);
    }

    public final void setVideoWidth(int value) {
        this.videoWidth.setIntValue(value);
    }

    public final void setVideoHeight(int value) {
        this.videoHeight.setIntValue(value);
    }
}
