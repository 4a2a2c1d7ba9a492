package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The colours of the watch's sensor list cards (ReadingListItem, through GlucoseUtils.readLocalAs):
 * the card's surface and its selected surface, muted text, the accent, and the success and warning
 * colours of the progress bar (packed Compose colours). The screens read it from a composition
 * local that the theme provides; the project states no default colours, so reading it unprovided
 * is an error.
 */
public final class CardPalette {
    public static final LocalKey local = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("CardPalette");
        return null;
    });

    public final long surface;
    public final long selectedSurface;
    public final long onSurfaceMuted;
    public final long accent;
    public final long success;
    public final long warning;

    public CardPalette(long surface, long selectedSurface, long onSurfaceMuted, long accent, long success, long warning) {
        this.surface = surface;
        this.selectedSurface = selectedSurface;
        this.onSurfaceMuted = onSurfaceMuted;
        this.accent = accent;
        this.success = success;
        this.warning = warning;
    }
}
