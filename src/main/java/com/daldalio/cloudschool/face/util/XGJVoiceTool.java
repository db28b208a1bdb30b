/*
 * Plays sign-in sound clips from the assets "voices" folder through one MediaPlayer, owned by a
 * lazily created singleton. A cached boolean under a fixed key decides whether
 * signinResultWithIndex plays anything. The completion listener resets the player after each clip
 * so that the next call can set a new data source.
 */
package com.daldalio.cloudschool.face.util;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.common.util.cache.ACache;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class XGJVoiceTool {
	
	private static XGJVoiceTool instance;
	
	/**
	 * synchronized keeps concurrent first calls from creating two players.
	 */
	public static synchronized XGJVoiceTool getInstance() {
		if (instance == null) {
			instance = new XGJVoiceTool();
		}
		return instance;
	}
	
	private MediaPlayer mediaPlayer;
	
	private XGJVoiceTool() {
		mediaPlayer = new MediaPlayer();
	}
	
	public void signinResultWithIndex(int index) {
		if (AppCache.getContext() == null) {
			return;
		}
		
		// A stored true value mutes the sound, so the switch works as an "off" setting.
		if (this.getVoiceSwitch()) {
			return;
		}
		
		playWithVoiceIndex(index);
	}

	public void playWithVoiceIndex(int index) {
		// A call made while a clip is playing is dropped, not queued.
		if (mediaPlayer.isPlaying()) {
			return;
		}
		
		// Only indexes 0 and 1 match the two clips; an index of 2 or more is ignored.
		if (this.getVoiceList().size() <= index) {
			return;
		}
		
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Reset returns the player to idle, the state setDataSource needs on the next
				// call.
				mediaPlayer.reset();
			}
		});
		
		AssetManager assetManager = AppCache.getContext().getAssets();
		AssetFileDescriptor afd;
		try {
			afd = assetManager.openFd("voices/"+this.getVoiceList().get(index));
		
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			// The descriptor is closed once the player has taken the file range.
			afd.close();
		
			// prepare() blocks the calling thread until the clip is ready.
			mediaPlayer.prepare();
		
			mediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void release() {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.release();
			this.mediaPlayer = null;
		}
	}
	
	private void reset() {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
		}
	}
	
	private List<String> getVoiceList() {
		return Arrays.asList("signin-0.wav","signin-1.wav");
	}
	
	public boolean getVoiceSwitch() {
		ACache cache = ACache.get(AppCache.getContext());
		return cache.getAsBoolean("CACHE_KEY_SIGN_VOICE_SWITCH");
	}
	
	public void saveVoiceSwitch(boolean value) {
		ACache cache = ACache.get(AppCache.getContext());
		cache.put("CACHE_KEY_SIGN_VOICE_SWITCH", value);
	}
}
