// Stand-in for AndroidX core's TypefaceCompat (renamed internal) with its API 29 implementation (TypefaceCompatApi29Impl): typefaces built from font files of a font provider or of the app's resources.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.util.List;

public final class TypefaceCompat {
    /** sTypefaceCompatImpl: the implementation in use. */
    public static final ProgressionKt impl = new Api29Impl();

    private TypefaceCompat() {
    }

    /** TypefaceCompatApi29Impl: one font family of the given fonts (the font files read through the content resolver), the closest font to style as the typeface's style. */
    public static final class Api29Impl extends ProgressionKt {
        @Override
        public Typeface createFromResourceFile(Context context, Resources resources, int id, String path) {
            try {
                Font font = new Font.Builder(resources, id).build();
                FontFamily family = new FontFamily.Builder(font).build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
            } catch (Exception e) {
                return null;
            }
        }

        /** A family of the XML font family's files (a file that cannot be read is left out); style picks the closest font. */
        @Override
        public Typeface createFromResources(Context context, FontFamilyInfo info, Resources resources, int style) {
            FontFamily.Builder builder = null;
            for (FontFamilyInfo.FileEntry entry : info.entries) {
                try {
                    Font font = new Font.Builder(resources, entry.resourceId).setWeight(entry.weight)
                            .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.ttcIndex).setFontVariationSettings(entry.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                    // the library skips a font it cannot read
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(closestStyle(family, style)).build();
        }

        @Override
        public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
            FontFamily family = family(context.getContentResolver(), fonts);
            if (family == null) {
                return null;
            }
            return new Typeface.CustomFallbackBuilder(family).setStyle(closestStyle(family, style)).build();
        }

        /** The first list makes the typeface; every further list is a fallback family. */
        @Override
        public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
            ContentResolver resolver = context.getContentResolver();
            FontFamily first = family(resolver, (FontInfo[]) fonts.get(0));
            if (first == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(first);
            for (int i = 1; i < fonts.size(); i++) {
                FontFamily fallback = family(resolver, (FontInfo[]) fonts.get(i));
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }
            return builder.setStyle(closestStyle(first, style)).build();
        }

        private static FontFamily family(ContentResolver resolver, FontInfo[] fonts) {
            FontFamily.Builder builder = null;
            for (FontInfo info : fonts) {
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(info.uri, "r", null)) {
                    if (pfd == null) {
                        continue;
                    }
                    Font font = new Font.Builder(pfd).setWeight(info.weight)
                            .setSlant(info.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(info.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                    // the library skips a font it cannot read
                }
            }
            return builder == null ? null : builder.build();
        }

        /** The style of the family's font closest to style (bit 0 bold, weight 700; bit 1 italic). */
        private static FontStyle closestStyle(FontFamily family, int style) {
            FontStyle wanted = new FontStyle((style & 1) != 0 ? 700 : 400,
                    (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            Font best = family.getFont(0);
            int bestScore = score(wanted, best.getStyle());
            for (int i = 1; i < family.getSize(); i++) {
                Font candidate = family.getFont(i);
                int candidateScore = score(wanted, candidate.getStyle());
                if (candidateScore < bestScore) {
                    best = candidate;
                    bestScore = candidateScore;
                }
            }
            return best.getStyle();
        }

        private static int score(FontStyle wanted, FontStyle style) {
            return Math.abs(style.getWeight() - wanted.getWeight()) / 100 + (style.getSlant() == wanted.getSlant() ? 0 : 2);
        }
    }
}
