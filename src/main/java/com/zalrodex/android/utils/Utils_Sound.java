package com.zalrodex.android.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Utils_Sound {

    /**
     * Plays an asset file. A missing asset or a failed prepare returns without a sound or an
     * error.
     */
    public static void play_sound(final Context context, String path) {

        final AssetFileDescriptor descriptor;
        try {
            descriptor = context.getAssets().openFd(path);
        } catch (IOException e) {
            return;
        }

        final MediaPlayer mediaPlayer = new MediaPlayer();
        // The listeners are set before prepare(), which may report the player ready before it
        // returns; the player is released once the sound has played.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        try {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            return;
        } finally {
            // The player holds its own copy of the descriptor once its source is set.
            try { descriptor.close(); } catch (IOException ignored) { }
        }
    }
}
