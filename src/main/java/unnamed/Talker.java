package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Spoken glucose: the text-to-speech engine and its settings. The engine is made by whoever starts
 * speech, with a TalkerInitListener for this talker; until the engine reports it is ready, the
 * text to say waits in pendingText.
 */
public final class Talker {
    /** Whether the engine reported a successful init. */
    public static volatile boolean ready;
    /** Index of the chosen voice in voiceList; negative keeps the engine's default voice. */
    public static int voice = -1;
    /** Time between spoken values (ms), and when the next one is due. */
    public static long interval;
    public static long nextTime;
    public static float speed = 1.0f;
    public static float pitch = 1.0f;
    /** Installed offline voices of the current language, sorted by name. */
    public static final ArrayList voiceList = new ArrayList();
    /** The voice picker of the settings screen while it is shown. */
    public static Spinner spinner;
    /** Work that waits for the engine to be ready. */
    public static final ArrayList pendingItems = new ArrayList();
    public static String pendingText;

    public TextToSpeech engine;

    /** The app's talker once speech was started (TalkerInitListener.start()); null before. */
    public static Talker instance;

    /** Speaks in the language of the current locale, reporting utterance progress to TtsProgressListener. */
    public final void onReady() {
        TextToSpeech tts = engine;
        if (tts != null) {
            tts.setLanguage(Locale.getDefault());
            tts.setOnUtteranceProgressListener(new TtsProgressListener());
        }
    }

    /** Applies speed, pitch and the chosen voice to the engine. */
    public final void applySettings() {
        TextToSpeech tts = engine;
        if (tts == null) {
            return;
        }
        tts.setSpeechRate(speed);
        tts.setPitch(pitch);
        Voice chosen = null;
        synchronized (voiceList) {
            if (voice >= 0 && voice < voiceList.size()) {
                chosen = (Voice) voiceList.get(voice);
            }
        }
        if (chosen != null) {
            tts.setVoice(chosen);
        }
    }

    /**
     * A new reading of the sensor: with spoken glucose on (an interval set in the speech panel) and
     * the interval passed since the last one said (nextTime), its value is said.
     */
    public static void onReading(String sensor) {
        Talker talker = instance;
        long now = System.currentTimeMillis();
        GlucoseReading reading = talker == null || interval <= 0L || now < nextTime ? null : tk.gardetor.OutboundApi.readingOrNull(sensor);
        if (reading != null) {
            nextTime = now + interval;
            talker.speak(reading.primaryText);
        }
    }

    /** Says text now, replacing what is being said; before the engine is ready it waits in pendingText. */
    public final void speak(String text) {
        TextToSpeech tts = engine;
        if (tts == null || !ready) {
            pendingText = text;
            return;
        }
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "talker");
    }
}
