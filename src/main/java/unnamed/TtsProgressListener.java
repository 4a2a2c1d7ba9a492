/*
 * Logs speech utterance callbacks when logging is on. While Talker.ready is false, it schedules
 * RefreshScheduler when an utterance starts and cancels it on done or error.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * Logs utterance progress and notifies the refresh scheduler while TTS is not ready.
 */
public final class TtsProgressListener extends UtteranceProgressListener {

    @Override
    public final void onDone(String utteranceId) {
        if (Logger.enabled) HashUtils.logPrefixed("onDone ", utteranceId, "Talker");
        if (!Talker.ready) RefreshScheduler.cancel();

        "voice_preview".equals(utteranceId);
    }

    @Override
    public final void onError(String utteranceId) {
        if (Logger.enabled) HashUtils.logPrefixed("onError ", utteranceId, "Talker");
        if (!Talker.ready) RefreshScheduler.cancel();

        "voice_preview".equals(utteranceId);
    }

    @Override
    public final void onStart(String utteranceId) {
        if (Logger.enabled) HashUtils.logPrefixed("onStart ", utteranceId, "Talker");
        // Pairs with onDone and onError: a start schedules the refresh, and the finishing callback
        // cancels it if Talker is still not ready.
        if (!Talker.ready) RefreshScheduler.schedule();
    }

}
