package app.engine;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.json.JSONObject;

/**
 * Holds the mic recorder and the audio player with their files.
 */
public final class AudioController {
   public final Application appContext;

   public MediaRecorder recorder;

   public File recordingFile;

   public MediaPlayer player;

   public File playbackFile;

   /** The id of the message being read aloud, or null: the screen sets it, the end of its clip clears it. */
   public final J.g0_2 reading = J.d_2.I(null);

   /**
    * This is {"filename":"recording.m4a"}, built once when the class loads.
    */
   public static final String recordingOptions;

   /**
    * This is {"format":"mp3"}, built once when the class loads.
    */
   public static final String encodeOptions;

   public AudioController(Application appContext) {
      this.appContext = appContext;
   }

   /** Stops and releases the player and deletes the playback file. */
   public final void stopPlayback() {
      // Each step runs even if an earlier one fails. stop() throws on a player that never started,
      // and the failure is swallowed so release and file deletion still happen. Repeated calls do
      // nothing once the fields are null.
      MediaPlayer p = this.player;
      if (p != null) {
         try {
            p.stop();
         } catch (Throwable t) {
            ResultKt.createFailure(t);
         }
      }
      MediaPlayer p2 = this.player;
      if (p2 != null) {
         try {
            p2.release();
         } catch (Throwable t) {
            ResultKt.createFailure(t);
         }
      }
      this.player = null;
      File f = this.playbackFile;
      if (f != null) {
         f.delete();
      }
      this.playbackFile = null;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }

   static {
      // JSONObject.put declares a checked JSONException, which is rethrown here unchanged.
      try {
         JSONObject jSONObject = new JSONObject().put("filename", "recording.m4a");
         String jSONObject2 = jSONObject.toString();
         Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
         recordingOptions = jSONObject2;
         JSONObject jSONObject3 = new JSONObject().put("format", "mp3");
         String jSONObject4 = jSONObject3.toString();
         Intrinsics.checkNotNullExpressionValue(jSONObject4, "toString(...)");
         encodeOptions = jSONObject4;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
}
