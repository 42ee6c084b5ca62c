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
        try {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            // prepare() is synchronous, so it finishes before the prepared listener is set.
            mediaPlayer.prepare();
        } catch (IOException e) {
            return;
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
    }
}
