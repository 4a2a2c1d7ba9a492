/*
 * Plays an alert through either a Ringtone or a MediaPlayer, preferring the ringtone when both are
 * given. play starts quietly and schedules eight steps over 1200 ms, each tagged with the current
 * play id. The synchronized methods share the stopped flag and playCount. playCount rises on every
 * play and on stop, so an id held by a pending step stops matching after a later play or stop.
 * Once stop has released the player, every later call returns at once.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;

public final class AlertSoundHandle {
    public final Ringtone ringtone;
    public final MediaPlayer mediaPlayer;
    public final String soundName;
    public boolean stopped = false;
    public int playCount = 0;
    public float volume = 1.0f;

    public AlertSoundHandle(Ringtone ringtone, MediaPlayer mediaPlayer, String soundName) {
        this.ringtone = ringtone;
        this.mediaPlayer = mediaPlayer;
        this.soundName = soundName;
    }

    public String getName() {
        // An empty name falls back to a generic label for display.
        return soundName.isEmpty() ? "alert sound" : soundName;
    }

    public synchronized void play() {
        if (stopped) return;
        try {
            // This id is captured before anything plays, so steps scheduled below carry the id of
            // this call.
            final int playId = ++playCount;
            // Each play restarts at a low volume of 0.12, whatever volume was set before.
            setVolume(0.12f);
            if (ringtone != null) {
                ringtone.play();
                scheduleRepeats(playId);
            } else if (mediaPlayer != null) {
                // Rewinds so a repeated play starts from the beginning; a failed seek is ignored
                // and start still runs.
                try { mediaPlayer.seekTo(0); } catch (Throwable ignore) { }
                mediaPlayer.start();
                scheduleRepeats(playId);
            }
        } catch (Throwable t) {
            Logger.error("Notify", "AlertSoundHandle.play()", t);
        }
    }
    public void scheduleRepeats(final int playId) {
        long totalMs = 1200L;
        int repeats = 8;
        for (int i = 1; i <= repeats; i++) {
            // The delays are spread evenly up to totalMs: i=1 gives 1200*1/8 = 150 ms, and i=8
            // gives the full 1200 ms.
            long delay = (totalMs * i) / repeats;
            Applic.scheduler.schedule(new ScheduledStep(this, playId, i, 2), delay, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void setVolume(float volume) {
        if (stopped) return;
        // Clamps to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.
        float vol = Math.max(0.0f, Math.min(1.0f, volume));
        try {
            // Ringtone.setVolume exists only from API 28; on older devices the ringtone keeps its
            // volume.
            if (ringtone != null && Build.VERSION.SDK_INT >= 28) {
                ringtone.setVolume(vol);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(vol, vol);
            }
        } catch (Throwable t) {
            Logger.error("Notify", "AlertSoundHandle.setVolume()", t);
        }
    }

    public synchronized void stop() {
        // A second stop does nothing, so the player is released only once.
        if (stopped) return;
        stopped = true;
        // Bumping the count makes any step still pending from the last play hold a stale id.
        ++playCount;
        if (ringtone != null) {
            try { ringtone.stop(); } catch (Throwable t) {
                Logger.error("Notify", "AlertSoundHandle.ringtone.stop()", t);
            }
        }
        if (mediaPlayer != null) {
            // Each step has its own try block, so reset and release still run if an earlier step
            // throws.
            try { if (mediaPlayer.isPlaying()) mediaPlayer.stop(); } catch (Throwable ignore) { }
            try { mediaPlayer.reset(); } catch (Throwable ignore) { }
            try { mediaPlayer.release(); } catch (Throwable t) {
                Logger.error("Notify", "AlertSoundHandle.mediaPlayer.release()", t);
            }
        }
    }
}
