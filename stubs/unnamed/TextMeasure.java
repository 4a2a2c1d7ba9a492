// Stand-in for Jetpack Compose Material's ColorScheme (renamed internal): a scheme's surface colour, the composition locals that carry schemes, typography and text colours, and colour lookup by token.
package unnamed;

public final class TextMeasure {
    /** The composition locals read through Composer2.consume; each has no default here. */
    public static final CompositionLocal LOCAL = new CompositionLocal();
    public static final CompositionLocal key = new CompositionLocal();
    public static final CompositionLocal cacheKey = new CompositionLocal();
    // The colour scheme; its default (as the library's) is a plain scheme, since no theme here provides one.
    public static final CompositionLocal localCache = new CompositionLocal((java.util.function.Supplier<Object>) () -> new TextLayoutCache(0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L));

    public final long surface;

    public TextMeasure(long surface) {
        this.surface = surface;
    }

    /**
     * The colour that a scheme gives a token: the scheme's long field named like the token
     * (its enum name with a lower-case first letter, e.g. OnSurface: onSurface); Color.Unspecified
     * (16) when the scheme has no such colour.
     */
    public static long resolve(Object scheme, Object token) {
        String name = token instanceof Enum ? ((Enum<?>) token).name() : String.valueOf(token);
        if (scheme == null || name.isEmpty()) return 16L;
        String field = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        for (Class<?> c = scheme.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(field);
                if (f.getType() != long.class) break;
                f.setAccessible(true);
                return f.getLong(scheme);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                break;
            }
        }
        return 16L;
    }

    /** The packed colour with its alpha replaced by alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if ((color & 0x3FL) == 0L) {
            // sRGB: ARGB in the high 32 bits
            long argb = color >>> 32;
            long bits = (argb & 0xFFFFFFL) | ((long) Math.round(a * 255.0f) << 24);
            return bits << 32;
        }
        // other colour spaces: alpha is a 10-bit value above the 6 colour-space bits
        return (color & ~(0x3FFL << 6)) | ((long) Math.round(a * 1023.0f) << 6);
    }

    /** The text colour ActionDispatcher2 kind 1 reads; not stated in this project, so Color.Unspecified (16): Text falls back to its style's colour. */
    public final long layout = 16L;
}
