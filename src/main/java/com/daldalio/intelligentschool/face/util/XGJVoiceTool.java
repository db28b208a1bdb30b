/*
 * Plays short sign-in result sounds from the voices asset folder through one shared MediaPlayer
 * held by a lazily created singleton. signinResultWithIndex checks the app context and the stored
 * voice switch. playWithVoiceIndex then picks a file by index from a fixed two-entry list. The
 * player is reset when each clip completes so it can take a new data source.
 */
package com.daldalio.intelligentschool.face.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.daldalio.common.util.cache.ACache;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class XGJVoiceTool {
    private static XGJVoiceTool instance;

    private MediaPlayer mediaPlayer;
    private XGJVoiceTool() {
        mediaPlayer = new MediaPlayer();
    }

    public synchronized static XGJVoiceTool getInstance() {
        if (instance == null ) {
            instance = new XGJVoiceTool();
        }
        return instance;
    }

    public void signinResultWithIndex(int index) {
        Context context = AppCache.getContext();
        if (context == null) {
            return;
        }

        //判断语音开关是否打开
        boolean voiceOff = getVoiceSwitch();
        // A stored true means voice is off, so the switch value is the reverse of enabled.
        if (voiceOff) {
            return;
        }
        playWithVoiceIndex(index);
    }

    public void playWithVoiceIndex(int index) {
        // A request arriving while a clip is playing is dropped, not queued.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        int count = getVoiceList().size();
        // An index of 2 or more returns without playing.
        if (count <= index) {
            return;
        }

        // Resetting on completion returns the player to its idle state, which setDataSource needs
        // before the next clip.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.reset();
            }
        });

        Context context = AppCache.getContext();
        AssetManager assetManager = context.getAssets();
        String voicePath = getVoiceList().get(index);
        try {
            AssetFileDescriptor afd = assetManager.openFd("voices/" + voicePath);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed once setDataSource has it. prepare is synchronous and
            // blocks until the clip is ready.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * After release the field is null, so later calls to this method return early instead of
     * releasing twice.
     */
    public void release() {
        if (mediaPlayer == null) {
            return;
        } else {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void reset() {
        if (mediaPlayer == null) {
            return;
        } else {
            mediaPlayer.reset();
        }
    }

    //语音列表
    private List<String> getVoiceList() {
        String data = "signin-0.wav";
        String data1 = "signin-1.wav";
        List<String> list = Arrays.asList(data, data1);
        return list;
    }

    //获取语音开关状态
    public boolean getVoiceSwitch() {
        return ACache.get(AppCache.getContext()).getAsBoolean("CACHE_KEY_SIGN_VOICE_SWITCH");
    }

    //保存语音开关状态
    public void saveVoiceSwitch(boolean voiceOff) {

        ACache.get(AppCache.getContext()).put("CACHE_KEY_SIGN_VOICE_SWITCH", voiceOff);
    }
}
