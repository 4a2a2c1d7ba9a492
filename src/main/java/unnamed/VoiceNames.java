package unnamed;

import android.speech.tts.Voice;

/** Names of text-to-speech voices as the voice picker lists them. */
public final class VoiceNames {
    private VoiceNames() {
    }

    /** The voice's own name, the one TextToSpeech.setVoice is matched by. */
    public static String displayName(Voice voice) {
        return voice.getName();
    }
}
