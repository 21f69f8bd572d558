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

/**
 * Public calls go through PlaybackStateMachine. The native commands it returns are applied to the
 * ExoPlayer, and the snapshot is mirrored into Compose state.
 */
public final class VideoPlayerController {
    public ExoPlayer player;
    public final PlaybackStateMachine stateStore = new PlaybackStateMachine(null, 1, null);
    public final MutableState readyState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    public final MutableLongState position = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState duration = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableState buffering = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    public final MutableState sourceUri = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    public final MutableFloatState speed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public final MutableState playWhenReady = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    public final MutableIntState repeatMode = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState zoomMode = SnapshotIntStateKt.mutableIntStateOf(0);

    public final void applyCommand(NativeCommand command) {
        // Commands carrying a generation other than the current one are dropped. After a rebind,
        // commands from the earlier binding never reach the player.
        if (command.getGeneration() != this.stateStore.getSnapshot().getGeneration()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        // BindNative does nothing here; the player is attached only through setPlayer.
        if (command instanceof NativeCommand.BindNative) {
            return;
        }
        if (command instanceof NativeCommand.StartNative) {
            // With no player set, native commands are skipped, but the state machine has still
            // advanced.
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
                // Muted means volume 0; unmuted restores full volume 1.
                exoPlayer.setVolume(((NativeCommand.SetMutedNative) command).getMuted() ? 0.0f : 1.0f);
            }
        } else {
            if (!(command instanceof NativeCommand.ReleaseNative)) {
                // An unhandled command type throws.
                throw new NoWhenBranchMatchedException();
            }
            if (exoPlayer != null) {
                exoPlayer.release();
            }
        }
    }

    public final void applyCommands(List<? extends NativeCommand> list) {
        // The dispatch has already updated the snapshot when this runs. State is published both
        // before and after the native calls, so readers see the new state even if a command
        // throws.
        syncState();
        Iterator<? extends NativeCommand> it = list.iterator();
        while (it.hasNext()) {
            applyCommand((NativeCommand) it.next());
        }
        syncState();
    }

    /**
     * Copies snapshot fields into Compose state so readers recompose. The getters below read these
     * copies, not the ExoPlayer.
     */
    public final void syncState() {
        VideoSnapshot snapshot = this.stateStore.getSnapshot();
        setReady(snapshot.isPlaying());
        setPosition(snapshot.getPositionMs());
        setDuration(snapshot.getDurationMs());
        setBuffering(snapshot.isFirstFrameReady());
        setSourceUri(snapshot.getError());
        setSpeed2(snapshot.getSpeed());
        setPlayWhenReady(snapshot.isMuted());
        setRepeatMode(snapshot.getVideoWidth());
        setZoomMode(snapshot.getVideoHeight());
    }

    /**
     * Returns the generation produced by this bind. Comparing it with getGeneration later shows
     * whether a newer bind has replaced it.
     */
    public final long bind(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.Bind(uri)));
        return this.stateStore.getSnapshot().getGeneration();
    }

    public final void dispatchEvent(NativeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        applyCommands(this.stateStore.dispatchEvent(event));
    }

    public final void dispatchSpeed(float speed2) {
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.SetSpeed(speed2)));
        // The log line is written only after the commands have been applied.
        FileLogger.INSTANCE.debug("VideoPlayer", "setSpeed(" + speed2 + ")");
    }

    public final long getDuration() {
        return this.duration.a();
    }

    public final long getGeneration() {
        return this.stateStore.getSnapshot().getGeneration();
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final long getPosition() {
        return this.position.a();
    }

    public final String getSourceUri() {
        return (String) this.sourceUri.getValue();
    }

    public final float getSpeed() {
        return this.speed.b();
    }

    public final int getRepeatMode() {
        return this.repeatMode.d();
    }

    public final int getZoomMode() {
        return this.zoomMode.d();
    }

    /**
     * Reads the desired-playing flag straight from the snapshot rather than from a mirrored field.
     */
    public final boolean isActive() {
        return this.stateStore.getSnapshot().getDesiredPlaying();
    }

    public final boolean isBuffering() {
        return (Boolean) this.buffering.getValue();
    }

    public final boolean isPlaying() {
        return isPlayWhenReady();
    }

    public final boolean isPlayWhenReady() {
        return (Boolean) this.playWhenReady.getValue();
    }

    public final boolean isReady() {
        return (Boolean) this.readyState.getValue();
    }

    public final void pause2() {
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Pause.instance));
        FileLogger.INSTANCE.debug("VideoPlayer", "pause() called");
    }

    public final void play2() {
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Play.instance));
        FileLogger.INSTANCE.debug("VideoPlayer", "play() called, generation=" + this.stateStore.getSnapshot().getGeneration());
    }

    public final void reset() {
        applyCommands(this.stateStore.dispatchCommand(PlayerCommand.Reset.instance));
        FileLogger.INSTANCE.debug("VideoPlayer", "state reset");
    }

    public final void seekTo(long positionMs) {
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.SeekTo(positionMs)));
    }

    public final void setBuffering(boolean value) {
        this.buffering.setValue(value);
    }

    public final void setDuration(long value) {
        this.duration.i(value);
    }

    public final void setLooping(boolean value) {
        applyCommands(this.stateStore.dispatchCommand(new PlayerCommand.SetMuted(value)));
    }

    public final void setPlayWhenReady(boolean value) {
        this.playWhenReady.setValue(value);
    }

    /**
     * Only assigns the player. State already in the machine is not replayed; only later commands
     * reach it.
     */
    public final void setPlayer(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    public final void setPosition(long value) {
        this.position.i(value);
    }

    public final void setReady(boolean value) {
        this.readyState.setValue(value);
    }

    public final void setRepeatMode(int value) {
        this.repeatMode.h(value);
    }

    public final void setSourceUri(String str) {
        this.sourceUri.setValue(str);
    }

    public final void setSpeed2(float value) {
        this.speed.g(value);
    }

    public final void setZoomMode(int value) {
        this.zoomMode.h(value);
    }
}
