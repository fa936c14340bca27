/*
 * Plays a raw sound resource on loop through a MediaPlayer that play creates lazily and stop
 * releases. createObserver returns an m_2 whose a callback casts each value to Boolean and calls
 * play for true or stop for false; its other callbacks do nothing. A player that fails to load is
 * released, and nothing plays.
 */
package app.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import jm.m_2;

/**
 * Plays a raw resource in a loop.
 */
public class SoundPlayer {
  private Context context;
  private int streamType;
  private int rawResourceId;
  private MediaPlayer mediaPlayer;

  /**
   * Set only by the four-argument constructor; when true, play adds voice-communication audio
   * attributes.
   */
  private boolean useAlarmUsage;

  public SoundPlayer(Context context, int streamType, int rawResourceId) {
    this.context = context;
    this.streamType = streamType;
    this.rawResourceId = rawResourceId;
  }

  public SoundPlayer(Context context, int streamType, int rawResourceId, boolean audioAttributes) {
    this.context = context;
    this.streamType = streamType;
    this.rawResourceId = rawResourceId;
    this.useAlarmUsage = audioAttributes;
  }

  public m_2 createObserver() {
    return new m_2() {
      @Override
      public void d(nm.c_2 disposable) {
      }

      @Override
      public void a(Object object) {
        handleState((Boolean) object);
      }

      public void handleState(Boolean state) {
        if (state) {
          play();
        } else {
          stop();
        }
      }

      @Override
      public void b() {
      }

      @Override
      public void onError(Throwable e) {
      }
    };
  }

  public void play() {
    // An existing player is reused, so a second play only calls start again without reloading.
    if (mediaPlayer == null) {
      try {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(streamType);
        if (useAlarmUsage) {
          AudioAttributes playbackAttributes = new AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
              .build();
          mediaPlayer.setAudioAttributes(playbackAttributes);
        }

        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawResourceId);

        mediaPlayer.setDataSource(context, uri);
        mediaPlayer.setLooping(true);
        // prepare is synchronous and blocks until the resource is loaded.
        mediaPlayer.prepare();
      } catch (IOException e) {
        // A failed load is printed and the player released; nothing starts playing.
        e.printStackTrace();
        mediaPlayer.release();
        mediaPlayer = null;
        return;
      }
    }
    mediaPlayer.start();
  }

  public void stop() {
    if (mediaPlayer == null) {
      return;
    }

    mediaPlayer.stop();
    mediaPlayer.release();
    // Nulling the field makes the next play build and prepare a fresh player.
    mediaPlayer = null;
  }
}
