/*
 * Plays one audio file at a time through a single shared MediaPlayer kept in static state. The
 * player is created on the first playSound and reused after that, being reset before each new
 * source. pause and resume share the isPause flag, so resume only restarts playback that pause
 * stopped. release frees the player and sets it to null, so the next playSound builds a fresh one
 * with its error listener.
 */
package com.jc.mycommonbase.commonutils;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaManager {
    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    /**
     * 播放音频
     */
    public static void playSound(String filePath,
                                 MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // 设置错误监听，出错时重置播放器
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            mMediaPlayer.reset();// 已存在则重置播放器
        }
        try {
            // 设置播放的声音流类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 设置播放完毕的监听
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            // 设置声音文件路径
            mMediaPlayer.setDataSource(filePath);

            // prepare blocks the calling thread until the source is ready, and start must come
            // after it.
            mMediaPlayer.prepare();

            // 开始播放
            mMediaPlayer.start();

        } catch (Exception e) {
            // A bad path or a failed prepare still reports completion to the caller, so code
            // waiting on onCompletion can finish its UI.
            e.printStackTrace();
            // 出错时重置播放器，并通知调用方播放已结束
            mMediaPlayer.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 恢复暂停
     */
    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    // 释放资源
    public static void release() {
        // 一定要先判断不空，否则会crash
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
