/*
 * A FrameLayout audio player widget that wraps an IjkVideoView inflated from a layout, along with
 * a play button, seek bar, progress bar and time labels. start() either plays an already prepared
 * player or, with a non-empty audioPath, registers the player's listeners and sets the path. Each
 * player callback and user action ends in notifyState(), which reads the player's state number,
 * updates the controls, and starts or cancels the progress timer. While the timer runs,
 * ProgressTask posts a percent to onProgress() on the UI thread every 80 ms. When hideOperation is
 * set, clicks and seek-bar drags are blocked, and progress is held back after a seek until
 * playback passes the seek point.
 */
package com.drarinex.m4s2mp4.player;

import lib.common.app.helper.EventReporter;
import lib.common.app.helper.ToastHelper;
import lib.common.util.format.TimeFormatter;
import lib.common.util.log.LogUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansosdk.videoeditor.LanSongFileUtil;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AudioView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, PlaybackControl {

    /**
     * Saved by initView; the error listener uses it for strings and the toast.
     */
    protected Context context;

    protected IjkVideoView videoView;
    protected String audioPath;
    /**
     * Set true only by the prepared listener; once true, start() just calls videoView.start()
     * instead of registering listeners and setting the path again.
     */
    protected boolean prepared = false;
    public ImageView playButton;
    protected TableLayout hudView;

    public SeekBar seekBar;
    public ProgressBar progressBar;
    public TextView currentTimeView, totalTimeView; // 显示时间：当前时间和总时间
    public ViewGroup bottomLayout;
    protected boolean hideOperation = false;

    private ImageView coverView;

    public ProgressListener progressListener;

    /**
     * timer and timerTask are created together by startTimer and cleared together by cancelTimers;
     * onProgress treats a non-null timer as permission to notify progressListener.
     */
    protected Timer timer;

    protected ProgressTask timerTask;

    /**
     * Set by the seek-complete listener only when hideOperation is true. ProgressTask then skips
     * ticks whose percent is at or below seekPercent, and clears seekPending on the first tick
     * above it: after a seek to 40%, a tick at 40 is dropped and a tick at 41 is reported.
     */
    protected int seekPercent;
    protected boolean seekPending = false;

    /**
     * Kept as a field so removeCallbacks can cancel a pending post; rapid seeks then restart
     * playback only once.
     */
    protected Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };

    public AudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Safe to call repeatedly, since each branch checks for null; nulling timer stops onProgress
     * from notifying the listener.
     */
    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * The layout must contain every id looked up here. Max 100 makes seek-bar progress equal the
     * percent that onProgressChanged and ProgressTask use.
     */
    protected void initView(Context context) {
        inflate(context, R.layout.widget_audio_view, this);
        this.context = context;
        videoView = findViewById(R.id.audio_view);
        videoView.setOnTouchListener(this);
        hudView = findViewById(R.id.hud_view);
        playButton = findViewById(R.id.start);
        seekBar = findViewById(R.id.bottom_seek_progress);
        progressBar = findViewById(R.id.bottom_progress);
        currentTimeView = findViewById(R.id.current);
        totalTimeView = findViewById(R.id.total);
        bottomLayout = findViewById(R.id.layout_bottom);
        coverView = findViewById(R.id.cover);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        // Returning true consumes the touch so the bar can't be dragged while hideOperation is
        // set; false lets SeekBar handle it normally.
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (hideOperation) {
                    return true;
                }
                return false;
            }
        });
        playButton.setOnClickListener(this);
    }

    /**
     * States not listed here, such as 1, leave the controls unchanged. -1 is also what getState
     * returns once the player is released.
     */
    protected void notifyState() {
        Log.d("AudioView", "notifyState: currentState:" + getState());
        switch (getState()) {
            case -1:
                // reset
                resetProgress();
                cancelTimers();
                // cancelTimers has just nulled timer and progress is 0, so this call changes
                // neither the widgets nor the listener.
                onProgress(0, 0, getDuration());
                break;
            case 0:
                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.drawable.jz_click_play_selector);
                resetProgress();
                break;
            case 2:
                bottomLayout.setVisibility(View.VISIBLE);
                progressBar.setSecondaryProgress(100);
                onProgress(0, 0, getDuration());
                // startTimer cancels any running timer first, so entering state 2 or 3 again never
                // stacks timers.
                startTimer();
                break;
            case 3:
                playButton.setVisibility(View.INVISIBLE);
                playButton.setImageResource(R.drawable.jz_click_pause_selector);
                bottomLayout.setVisibility(View.VISIBLE);
                startTimer();
                break;
            case 4:
                // pause
                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.drawable.jz_click_play_selector);
                cancelTimers();
                break;
            case 5:
                // complete
                playButton.setVisibility(hideOperation ? GONE : VISIBLE);
                playButton.setImageResource(R.drawable.jz_click_replay_selector);
                bottomLayout.setVisibility(View.VISIBLE);
                cancelTimers();
                // Runs after cancelTimers, so the labels show the full duration, but
                // progressListener is not called because timer is null.
                onProgress(100, getDuration(), getDuration());
                break;
        }
    }

    /**
     * A progress of 0 leaves the widgets as they are, so values written by resetProgress survive.
     * The listener is called only while a timer exists and at least one value is non-zero.
     */
    public void onProgress(int progress, long position, long duration) {
        LogUtil.debug("AudioViewonProgress: percent=" + progress + " position=" + position + " duration=" + duration + " state=" + getState());
        if (progress != 0) {
            seekBar.setProgress(progress);
            progressBar.setProgress(progress);
            currentTimeView.setText(TimeFormatter.format(position));
            totalTimeView.setText(TimeFormatter.format(duration));
        }
        if (progressListener != null && timer != null) {
            if (position != 0 || progress != 0 || duration != 0) {
                progressListener.onProgress(progress, position, duration);
            }
        }
    }

    protected void resetProgress() {
        seekBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTimeView.setText(TimeFormatter.format(0));
        totalTimeView.setText(TimeFormatter.format(0));
        bottomLayout.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
    }

    /**
     * 从暂停状态回到播放
     */
    public void resume() {
        if (videoView != null) {
            videoView.start();
        }
        // Refreshes the controls from whatever state the player reports after start().
        notifyState();
    }

    /**
     * 启动定时器，定时更新进度
     */
    public void startTimer() {
        // The first run is immediate, then one every 80 ms. Runs happen on the Timer's own thread,
        // which is why ProgressTask posts its work to the view.
        cancelTimers();
        timer = new Timer();
        timerTask = new ProgressTask();
        timer.schedule(timerTask, 0, 80);
    }

    /**
     * 获取当前进度
     */
    public int getCurrentPositionWhenPlaying() {
        // Returns 0 after release(), because videoView is then null.
        int position = 0;
        if (videoView != null) {
            position = videoView.getCurrentPosition();
        }
        return position;
    }

    /**
     * 获取总长度
     */
    public int getDuration() {
        // Can be 0 after release() or before the duration is known; ProgressTask and the
        // seek-complete listener divide by this value.
        int duration = 0;
        if (videoView != null) {
            duration = videoView.getDuration();
        }
        return duration;
    }

    public int getState() {
        if (videoView != null) {
            return videoView.getState();
        }
        return -1;
    }

    /**
     * 点击响应
     */
    @Override
    public void onClick(View v) {

        if (hideOperation) {
            return;
        }

        // State 0, 2 or 5 starts playback, which also replays after completion; 3 pauses; 4
        // resumes. notifyState runs again afterwards, even though pause and resume have already
        // called it.
        int i = v.getId();
        if (i == R.id.start) {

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

    /**
     * 拖动进度条时跳转播放位置
     *
     * @param fromUser 来源用户（true）还是数据变化（false）
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress runs from 0 to 100 because max is 100. The product is taken as a long before
        // dividing: progress 25 with duration 200000 gives 25*200000/100 = 50000, in the units
        // getDuration uses.
        if (fromUser) {//只处理用户手动滑动引起的变化
            long duration = getDuration();
            int currentPosition = (int) (progress * duration / 100L);

            Log.d("AudioView", "onProgressChanged: progress=" + progress + " seekPosition=" + currentPosition + " duration=" + duration);
            seekTo(currentPosition);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 开始滚动
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticks while the user drags, so timer updates don't move the thumb under the
        // finger.
        cancelTimers();
    }

    /**
     * 结束滚动
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restarts the ticks after the drag ends, whatever the player state is.
        startTimer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the event pass while hideOperation is set. In the shown code, only
        // videoView is registered with this listener; a press on it toggles playback through the
        // play button's click.
        if (hideOperation) {
            return false;
        }
        int id = v.getId();
        if (id == R.id.cover || id == R.id.audio_view) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                playButton.callOnClick();
            }
        }
        // Hands the event to this FrameLayout's own touch handling.
        return super.onTouchEvent(event);
    }

    /**
     * 定时器：控制进度
     */
    public class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // 在 UI 线程上更新进度，这里使用 post 方法
            AudioView.this.post(() -> {
                // Ticks do nothing unless the player reports that it is playing, so paused or
                // finished players leave the bar where it is.
                if (videoView != null && videoView.isPlaying()) {
                    long position = getCurrentPositionWhenPlaying();
                    long duration = getDuration();
                    // Float division: position 30000 with duration 120000 gives 25. A duration of
                    // 0 makes the quotient infinite (which casts to Integer.MAX_VALUE and clamps
                    // to 100) or NaN (which casts to 0); the clamps below keep the result in
                    // 0..100.
                    int progress = (int) (position * 100f / duration);
                    if (progress < 0) {
                        progress = 0;
                        position = 0;
                    }
                    if (progress > 100) {
                        progress = 100;
                        position = duration;
                    }
                    if (seekPending) {
                        if (progress <= seekPercent) {
                            return;
                        } else {
                            seekPending = false;
                        }
                    }
                    onProgress(progress, position, duration);
                }
            });
        }
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        notifyState();
    }

    @Override
    public void release() {
        // After this, videoView is null, so every guarded method does nothing, start() returns
        // early, and getState returns -1.
        if (videoView != null) {
            videoView.O(true);
            videoView = null;
        }
        cancelTimers();
    }

    @Override
    public void seekTo(int time) {
        if (videoView != null) {
            videoView.seekTo(time);
        }
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    @Override
    public void setRotate(int degree) {
    }

    @Override
    public void setSpeed(float speed) {
        if (videoView != null) {
            videoView.setSpeed(speed);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (videoView != null) {
            videoView.setVolume(volume);
        }
    }

    @Override
    public void start() {
        // Without a path, nothing happens, not even a state refresh.
        if (videoView == null) {
            return;
        }
        if (prepared) {
            Log.d("AudioView", "player -----------startPlayer---start playing!");
            videoView.start(); // start it
            notifyState();
            return;
        }

        if (videoView != null && !TextUtils.isEmpty(audioPath)) {

            // The HUD view is shown and attached to the player only in debug builds.
            if (BaseApplication.isDebug()) {
                hudView.setVisibility(VISIBLE);
                videoView.setHudView(hudView);
            } else {
                hudView.setVisibility(GONE);
            }

            // Marks the player prepared so later start() calls play directly; notifyState then
            // sets the controls for the state the player reports.
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    prepared = true;
                    Log.d("AudioView", "vplayer -----------preparedVPlayer---!");
                    notifyState();
                }
            });

            videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int arg1, int arg2) {
                    // Code 10002 hides the play button and code 10009 only logs; returning false
                    // leaves other handling to the player.
                    switch (arg1) {
                        case 10002:
                            Log.d("AudioView", "vplayer -----------MEDIA_INFO_VIDEO_RENDERING_START---!" + "arg2:" + arg2);
                            playButton.setVisibility(View.INVISIBLE);
                            break;
                        case 10009:
                            Log.d("AudioView", "vplayer -----------MEDIA_INFO_AUDIO_SEEK_RENDERING_START---!" + "arg2:" + arg2);
                            break;
                    }

                    return false;
                }
            });

            videoView.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                    Log.d("AudioView", "player -----------OnBufferingUpdate---!" + "percent:" + percent);
                    videoView.p = percent;
                }
            });

            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    Log.d("AudioView", "player --------------oncompletion-----!");
                    notifyState();
                }
            });

            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int arg1, int arg2) {
                    // Refreshes the controls first. The toast then shows a play-failed message, or
                    // the no-such-file message when the path doesn't exist. The report carries
                    // what, extra, file existence and the path, and returning true marks the error
                    // as handled.
                    notifyState();

                    String toastMsg = context.getResources().getString(R.string.exo_controls_play_description) + context.getResources().getString(R.string.fail);
                    boolean isFileExist = LanSongFileUtil.fileExist(audioPath);
                    if (!isFileExist) {
                        toastMsg = context.getResources().getString(R.string.error_message_no_such_file_or_dir);
                    }

                    ToastHelper.show(context, toastMsg, 3, 2500);

                    HashMap<String, String> mapDebug = new HashMap<>();
                    mapDebug.put("what", String.valueOf(arg1));
                    mapDebug.put("extra", String.valueOf(arg2) + " | isFileExist:" + isFileExist);
                    mapDebug.put("uri", String.valueOf(audioPath));
                    EventReporter.report("player_error", mapDebug);

                    return true;
                }
            });


            // Seek 完成后延迟恢复播放，进度定时器随之重新启动
            videoView.setSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer iMediaPlayer) {

                    // Checks videoView because release() may run before this callback arrives.
                    if (videoView != null) {
                        videoView.F = System.currentTimeMillis();
                        if (videoView.B != null) {
                            videoView.B.o(videoView.F - videoView.E);
                        }

                        int lastposition = getCurrentPositionWhenPlaying();
                        // The position is cast to float before dividing, so a zero duration yields
                        // an infinite or NaN quotient instead of an exception.
                        int percent = (int) ((float) lastposition * 100 / getDuration());
                        Log.d("AudioView", "player --------------SeekComplete----percent:" + percent);

                        if (hideOperation) {
                            seekPercent = percent;
                            seekPending = true;
                        }

                        // Drops any earlier pending restart so back-to-back seeks post only one.
                        removeCallbacks(startRunnable);
                        postDelayed(startRunnable, 200);
                    }

                }
            });

            // Setting the path is the last step, so every listener is in place before the player
            // begins preparing.
            videoView.setVideoPath(audioPath);
            notifyState();
        }
    }

    /**
     * Takes effect on the next touch, click or seek; controls already shown are not updated here.
     */
    public void setHideOperation(boolean hide) {
        hideOperation = hide;
    }

    public void setOnProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Receives the percent (0..100), position and duration from onProgress, only while the
     * progress timer exists.
     */
    public interface ProgressListener {
        void onProgress(int progress, long position, long duration);
    }
}
