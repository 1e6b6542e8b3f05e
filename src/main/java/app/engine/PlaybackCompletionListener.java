/*
 * Stops and releases the player and deletes its file through AudioController.stopPlayback when a
 * clip ends, then clears the reading id.
 */
package app.engine;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
   public final AudioController audio;

   public PlaybackCompletionListener(AudioController audio) {
      this.audio = audio;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      this.audio.stopPlayback();
      this.audio.reading.setValue(null);
   }
}
