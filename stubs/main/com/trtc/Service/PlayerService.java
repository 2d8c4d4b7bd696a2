// Stand-in for the TRTC call module (can't be had here): plays raw sound resources one after another.
package com.trtc.Service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedList;

public class PlayerService extends Service {
    private final LinkedList<Integer> mQueue = new LinkedList<>();
    private MediaPlayer mPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * cmd 1 plays the raw resource ids of "musiclist" in order, replacing what was playing; cmd 0
     * stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int cmd = intent == null ? 0 : intent.getIntExtra("cmd", 0);
        stopPlay();
        if (cmd == 1) {
            ArrayList<Integer> list = intent.getIntegerArrayListExtra("musiclist");
            if (list != null) {
                mQueue.addAll(list);
            }
            playNext();
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void playNext() {
        while (!mQueue.isEmpty()) {
            Integer resId = mQueue.poll();
            mPlayer = resId == null ? null : MediaPlayer.create(this, resId);
            if (mPlayer != null) {
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        mPlayer = null;
                        playNext();
                    }
                });
                mPlayer.start();
                return;
            }
        }
        stopSelf();
    }

    private void stopPlay() {
        mQueue.clear();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        stopPlay();
        super.onDestroy();
    }
}
