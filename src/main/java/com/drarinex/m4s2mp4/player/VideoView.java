/*
 * Wraps an IjkVideoView from a layout and adds a start/pause/replay button, a seek bar with
 * current and total time, a cover image and a debug HUD. The player's numeric state is read
 * through getState, and notifyState turns each state into button icons, visibility and starting or
 * stopping the progress timer. Clicks, touches, the control methods and the player callbacks all
 * end in notifyState. Callers set a path with setVideoPath before start(): the first start
 * registers the player listeners and hands over the path, and once prepared, start just plays. Two
 * java.util.Timer tasks run off the UI thread and post back: one refreshes the seek bar and times
 * each second and feeds ProgressListener, the other hides the controls 2.5 seconds after a touch.
 */
package com.drarinex.m4s2mp4.player;

import lib.common.core.thread.HandlerThreads;
import lib.common.core.util.TimeUtil;
import lib.common.app.util.EventReporter;
import lib.common.app.util.ToastUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.media.FrameGrabber;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Serves as its own click, touch and seek-bar listener, and implements PlaybackControl so callers
 * can drive playback without reaching the wrapped player.
 */
public class VideoView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, PlaybackControl {

    protected IjkVideoView player;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ImageView startButton;
    public SeekBar seekBar;
    public ViewGroup bottomLayout;
    protected TableLayout hudView;
    protected int videoWidth;
    protected int videoHeight;
    protected boolean prepared = false;
    protected boolean hideOperation = false;
    protected Timer progressTimer;
    protected ProgressTask progressTask;
    protected HideTask hideTask;
    /**
     * Static, so one hide timer is shared by every VideoView instance, and scheduling or
     * cancelling it in one view affects the others.
     */
    protected static Timer hideTimer;
    protected ProgressListener progressListener;
    /**
     * Set in onSeekComplete only while hideOperation is on; while true, ProgressTask drops every
     * tick whose percent is not above pendingPercent, the seek position in whole percent.
     */
    protected boolean seekPending = false;
    protected int pendingPercent;
    /**
     * 视频文件路径
     */
    protected String videoPath;
    protected Context context;
    /**
     * Posted 200 ms after each completed seek; removing it before posting means a burst of seeks
     * leads to a single start.
     */
    protected Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };
    private ImageView coverView;

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Both timer and task are nulled, so startHideTimer always builds a new Timer, since a
     * cancelled Timer accepts no new tasks.
     */
    public void cancelHideTask() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
            hideTimer = null;
        }
        if (hideTask != null) {
            hideTask.cancel();
            hideTask = null;
        }
    }

    /**
     * Nulling progressTimer also stops listener calls, because updateProgress checks this field
     * before notifying.
     */
    public void cancelProgressTask() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Runs on the hide timer's thread, so view changes are posted to the UI thread. The state is
     * read before posting, and nothing happens in states -1, 0 and 5.
     */
    public void dismissControlView() {
        int currentState = getState();
        if (currentState != 0
                && currentState != -1
                && currentState != 5) {
            post(() -> {
                Log.d("VideoView", "dissmissControlView: currentState:" + currentState);
                bottomLayout.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
            });
        }
    }

    /**
     * Called by both constructors; every other method relies on the views looked up here.
     */
    protected void initView(Context context) {
        View.inflate(context, R.layout.widget_video_view, this);
        this.context = context;
        player = findViewById(R.id.video_view);
        player.setOnTouchListener(this);

        hudView = findViewById(R.id.hud_view);
        startButton = findViewById(R.id.start);
        seekBar = findViewById(R.id.bottom_seek_progress);
        currentTimeView = findViewById(R.id.current);
        totalTimeView = findViewById(R.id.total);
        bottomLayout = findViewById(R.id.layout_bottom);
        coverView = findViewById(R.id.cover);
        // The seek bar works in whole percent from 0 to 100; onProgressChanged and ProgressTask
        // convert between that and player time.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        // Returning true consumes the touch, so the seek bar ignores drags while hideOperation is
        // on.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return hideOperation;
            }
        });

        startButton.setOnClickListener(this);
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public int getCurrentPositionWhenPlaying() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;

    }

    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    /**
     * Returns -1 once release has nulled the player; notifyState then resets the views and stops
     * the progress timer.
     */
    public int getState() {
        if (player != null) {
            int state = player.getState();
            return state;
        }
        return -1;
    }

    protected void notifyState() {
        Log.d("VideoView", "notifyState: currentState:" + getState());
        // states as reported by IjkVideoView.getState()
        switch (getState()) {
            case -1:
                resetViews();
                cancelProgressTask();
                // Called after cancelProgressTask, so progressTimer is null and the listener is
                // not told.
                updateProgress(0, 0, getDuration());
                break;
            case 2:
                bottomLayout.setVisibility(View.VISIBLE);
                // Runs before startProgressTimer, so the listener hears of it only if an earlier
                // progress timer is still set.
                updateProgress(0, 0, getDuration());
                startProgressTimer();
                break;
            case 3:
                startButton.setVisibility(View.INVISIBLE);
                startButton.setImageResource(R.drawable.jz_click_pause_selector);
                bottomLayout.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.GONE);
                startProgressTimer();
                break;
            case 4:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(R.drawable.jz_click_play_selector);
                cancelProgressTask();
                break;
            case 0:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(R.drawable.jz_click_play_selector);
                resetViews();
                break;
            case 5:
                // With hideOperation on, the replay button is GONE rather than shown, and the bar
                // is pinned to 100 with the current time equal to the duration.
                startButton.setVisibility(!hideOperation ? View.VISIBLE : View.GONE);
                startButton.setImageResource(R.drawable.jz_click_replay_selector);
                bottomLayout.setVisibility(View.VISIBLE);
                cancelProgressTask();
                updateProgress(100, getDuration(), getDuration());
                break;
            default:
                break;
        }
    }

    public void updateProgress(int progress, long current, long duration) {
        seekBar.setProgress(progress);
        currentTimeView.setText(TimeUtil.utilFormats(current));
        totalTimeView.setText(TimeUtil.utilFormats(duration));
        // The listener is skipped when no progress timer exists or when all three values are zero;
        // for example, updateProgress(0, 0, 0) only updates the views.
        if (progressListener != null && progressTimer != null) {
            boolean allZero = current == 0 && progress == 0 && duration == 0;
            if (!allZero) {
                progressListener.onProgress(progress, current, duration);
            }
        }
    }

    protected void resetViews() {
        seekBar.setProgress(0);
        currentTimeView.setText(TimeUtil.utilFormats(0));
        totalTimeView.setText(TimeUtil.utilFormats(0));
        bottomLayout.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
        // Runs even when player is null, which makes getState return -1 and resets the views.
        notifyState();
    }

    public void resume() {
        if (player != null) {
            // Goes straight to the player's start, skipping the prepared check and listener setup
            // in start().
            player.start();
        }
        notifyState();
    }

    @Override
    public void setVolume(float volumeLevel) {
        if (player != null) {
            player.setVolume(volumeLevel);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void setRotate(int angle) {
    }

    @Override
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.O(true);
            // Once player is null, every later control call is a no-op and start returns at once;
            // both timers stop so no task posts into a released view.
            player = null;
        }
        cancelProgressTask();
        cancelHideTask();
    }

    /**
     * 开始播放
     */
    @Override
    public void start() {
        if (player == null) {
            return;
        }
        // prepared is set only in the onPrepared callback below, so until then each call registers
        // the listeners again and passes the path again.
        if (prepared) {
            Log.d("VideoView", "player -----------startPlayer---start playing!");
            player.start();
            notifyState();
            return;
        }
        // A null or empty path leaves start doing nothing.
        if (player != null && !TextUtils.isEmpty(videoPath)) {
            // The HUD table is attached to the player only when BaseApplication.isDebug() is true
            // and hidden otherwise.
            if (BaseApplication.isDebug()) {
                hudView.setVisibility(View.VISIBLE);
                player.setHudView(hudView);
            } else {
                hudView.setVisibility(View.GONE);
            }
            player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    // Set before notifyState so the next start() takes the quick path that only
                    // plays.
                    prepared = true;
                    Log.d("VideoView", "vplayer -----------preparedVPlayer---!");
                    notifyState();
                }
            });

            player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int arg1, int arg2) {
                    // The first rendered frame hides the cover and the start button; the method
                    // always returns false.
                    if (arg1 == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        Log.d("VideoView", "vplayer -----------MEDIA_INFO_VIDEO_RENDERING_START---!arg2:" + arg2);
                        coverView.setVisibility(View.GONE);
                        startButton.setVisibility(View.INVISIBLE);
                    } else if (arg1 == IMediaPlayer.MEDIA_INFO_VIDEO_SEEK_RENDERING_START) {
                        Log.d("VideoView", "vplayer -----------MEDIA_INFO_VIDEO_SEEK_RENDERING_START---!arg2:" + arg2);
                    }
                    return false;
                }
            });

            player.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                    Log.d("VideoView", "player -----------OnBufferingUpdate---!percent:" + percent);
                    player.p = percent;
                }
            });

            player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    Log.d("VideoView", "player --------------oncompletion-----!");
                    // The cover comes back so the finished view shows the grabbed frame, and
                    // notifyState then updates the controls for the final state.
                    coverView.setVisibility(View.VISIBLE);
                    notifyState();
                }
            });

            player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    notifyState();
                    // The default message joins two string resources; it is replaced by the
                    // no-such-file message when videoPath does not exist, and that check also goes
                    // into the reported event.
                    String errorString = context.getResources().getString(R.string.exo_controls_play_description) + context.getResources().getString(R.string.fail);
                    boolean fileExist = LanSongFileUtil.fileExist(videoPath);
                    if (!fileExist) {
                        errorString = context.getResources().getString(R.string.error_message_no_such_file_or_dir);
                    }
                    ToastUtil.show(context, errorString, 3, 2500);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("what", String.valueOf(what));
                    params.put("extra", String.valueOf(extra) + " | isFileExist:" + fileExist);
                    params.put("uri", String.valueOf(videoPath));
                    EventReporter.report("player_error", params);
                    // Returns true to report the error as handled to the player.
                    return true;
                }
            });

            player.setSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                    // Guards against a seek callback arriving after release has nulled player.
                    if (player != null) {
                        player.F = System.currentTimeMillis();
                        if (player.B != null)
                            player.B.o(player.F - player.E);
                        // Whole-percent position, for example 45000 of 180000 gives 25.
                        int currentProgress = (int) (getCurrentPositionWhenPlaying() * 100f / getDuration());
                        Log.d("VideoView", "player --------------SeekComplete----percent:" + currentProgress);
                        // Only with hidden controls is the seek point recorded, so ProgressTask
                        // can hold back stale ticks until playback moves past it.
                        if (hideOperation) {
                            pendingPercent = currentProgress;
                            seekPending = true;
                        }

                        removeCallbacks(startRunnable);
                        postDelayed(startRunnable, 200);
                    }
                }
            });
            player.setVideoPath(videoPath);
            notifyState();
        }
    }

    /**
     * One-shot: HideTask fires once after 2500 ms; any pending hide is cancelled first, so each
     * call pushes the hide back.
     */
    public void startHideTimer() {
        cancelHideTask();
        hideTimer = new Timer();
        hideTask = new com.drarinex.m4s2mp4.player.VideoView.HideTask();
        hideTimer.schedule(hideTask, 2500);
    }

    /**
     * The first tick runs at once, then one every 1000 ms; cancelling first keeps just one ticking
     * task per view.
     */
    public void startProgressTimer() {
        cancelProgressTask();
        progressTimer = new Timer();
        progressTask = new com.drarinex.m4s2mp4.player.VideoView.ProgressTask();
        progressTimer.schedule(progressTask, 0, 1000);
    }

    @Override
    public void onClick(View v) {
        if (hideOperation) {
            return;
        }
        // The action is chosen by state: 0, 2 or 5 go through start(), 3 pauses and 4 resumes; the
        // trailing notifyState updates the controls again after the chosen call.
        if (v.getId() == R.id.start) {
            if (getState() == 0 || getState() == 2 || getState() == 5) {
                start();
            } else if (getState() == 3) {
                pause();
            } else if (getState() == 4) {
                resume();
            }
            notifyState();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, so setProgress from updateProgress does not loop back. With a
        // duration of 120000 and progress 25, the long product 3000000 divided by 100 gives 30000.
        if (fromUser) {
            long duration = getDuration();
            long newPosition = duration * progress / 100;
            seekTo((int) newPosition);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cover needs a measured height, so it loads on size changes; setVideoPath alone does
        // not load it.
        loadCover();
    }

    protected void loadCover() {
        // MediaInfo reads the file on the calling thread; only the frame grab moves to the
        // background thread, and the bitmap is set back on the main handler.
        if (TextUtils.isEmpty(videoPath) || getMeasuredHeight()<=0){
            return;
        }
        MediaInfo videoInfo = new MediaInfo(videoPath);
        if (!videoInfo.prepare()) {
            return;
        }

        int width = videoInfo.vWidth;
        int height = videoInfo.vHeight;
        // For a 90 or 270 degree rotation the sides swap, so a 1920x1080 stream becomes 1080 wide
        // and 1920 high.
        if (videoInfo.vRotateAngle == 90.0F || videoInfo.vRotateAngle == 270.0F) {
            width = videoInfo.vHeight;
            height = videoInfo.vWidth;
        }

        // Both operands are ints, so with height 1920 and measured height 800 the ratio is 2 and
        // the grab size becomes 540x960; when height is below the measured height the ratio is 0
        // and the full size is kept.
        float ratio = height / getMeasuredHeight();
        if (ratio > 1) {
            videoWidth = (int) (width / ratio);
            videoHeight = (int) (height / ratio);
        } else {
            videoWidth = width;
            videoHeight = height;
        }
        HandlerThreads.get("BackGround_HandlerThread").execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = FrameGrabber.grabFrame(videoPath, -1, videoWidth, videoHeight);
                HandlerThreads.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        coverView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping both timers while dragging keeps the ticks from moving the bar under the finger
        // and the controls from hiding mid-drag.
        cancelHideTask();
        cancelProgressTask();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Both timers restart when the drag ends, and the hide delay counts from release.
        startHideTimer();
        startProgressTimer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With hideOperation on, taps on the video neither toggle playback nor schedule hiding.
        if (hideOperation) {
            return false;
        }
        if (v.getId() == R.id.video_view) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press on the video acts like a tap on the start button and toggles
                    // playback by state; lifting the finger schedules hiding.
                    startButton.callOnClick();
                    break;
                case MotionEvent.ACTION_UP:
                    startHideTimer();
                    break;
            }
        }

        return super.onTouchEvent(event);
    }

    public void setHideOperation(boolean hideOperation) {
        this.hideOperation = hideOperation;
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Runs on the Timer thread and posts its work to the UI thread, where it reads the player only
     * while it is playing.
     */
    public class ProgressTask extends TimerTask {
        @Override
        public void run() {
            post(() -> {
                if (player != null && player.isPlaying()) {
                    int currentPosition = getCurrentPositionWhenPlaying();
                    int duration = getDuration();
                    int progress = (int) (currentPosition * 100f / duration);
                    // Clamping keeps the bar and time text in range: below zero both reset to 0,
                    // above 100 the time is set to the duration.
                    if (progress < 0) {
                        progress = 0;
                        currentPosition = 0;
                    }
                    if (progress > 100) {
                        progress = 100;
                        currentPosition = duration;
                    }

                    // after a seek with hidden controls, skip updates until progress passes the seek point
                    if (seekPending) {
                        if (progress > pendingPercent) {
                            seekPending = false;
                        } else {
                            return;
                        }
                    }
                    updateProgress(progress, currentPosition, duration);
                }
            });

        }
    }

    /**
     * Fires on the hide timer's thread; dismissControlView posts the view changes itself.
     */
    public class HideTask extends TimerTask {

        @Override
        public void run() {
            dismissControlView();
        }
    }

    /**
     * Called from updateProgress with the whole percent, current position and duration, on each
     * tick that passes ProgressTask's checks and at completion, while a progress timer is set.
     */
    public interface ProgressListener {
        void onProgress(int progress, long current, long duration);
    }

}
