/*
 * Loads a Typeface synchronously for a font request and keeps the results in a small shared LRU
 * cache keyed by font ids and style. getFontSync first checks the cache. On a miss it asks
 * FontProvider for the font family and folds the provider status and each font's result code into
 * one code. Only on code 0 does it build the Typeface through TypefaceCompat.impl and cache it.
 * The static block creates the cache, a single-thread executor, a lock object and a waiter map,
 * all shared through public static fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.ArrayMap;
import android.util.LruCache;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader2 {
    public static final ArrayMap waiter;
    public static final ThreadPoolExecutor executor;
    public static final LruCache cache;
    public static final Object lock;

    /**
     * Returns either the Typeface or an int code: -1 if the provider package is not found, -2 for
     * provider status 1, and -3 for any other status, a negative font code or a null Typeface. It
     * returns 1 if the first font list is null or empty, and otherwise any positive font code it
     * finds.
     */
    public static FontResult2 getFontSync(String key, Context context, List list, int resId) {
        LruCache localCache = cache;
        Trace.beginSection(MqUtils.truncate("getFontSync"));
        try {
            Typeface typeface = (Typeface) localCache.get(key);
            if (typeface != null) {
                return new FontResult2(typeface);
            }
            FontFamilyResult fontFamilyResult;
            try {
                fontFamilyResult = FontProvider.getFontFamilyResult(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult2(-1);
            }

            List fonts = fontFamilyResult.fonts;
            int statusCode = fontFamilyResult.statusCode;
            int resultCode;

            if (statusCode == 0) {
                FontInfo[] firstFonts = (FontInfo[]) fonts.get(0);
                if (firstFonts != null && firstFonts.length != 0) {
                    resultCode = 0;
                    // The first nonzero font code decides the result: codes 0, 2, 0 give 2, codes
                    // 0, -5 give -3, and all zeros leave 0.
                    for (FontInfo font : firstFonts) {
                        int fontResultCode = font.resultCode;
                        if (fontResultCode != 0) {
                            if (fontResultCode < 0) resultCode = -3;
                            else resultCode = fontResultCode;
                            break;
                        }
                    }
                } else {
                    resultCode = 1;
                }
            } else if (statusCode == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }

            final Typeface tf;

            if (resultCode != 0) {
                return new FontResult2(resultCode);
            } else if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                ProgressionKt typefaceImpl = TypefaceCompat.impl;
                Trace.beginSection(MqUtils.truncate("TypefaceCompat.createFromFontInfoWithFallback"));

                try {
                    tf = TypefaceCompat.impl.createFromFontInfoWithFallback(context, fonts, resId);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] firstFonts = (FontInfo[]) fonts.get(0);
                ProgressionKt typefaceImpl = TypefaceCompat.impl;
                Trace.beginSection(MqUtils.truncate("TypefaceCompat.createFromFontInfo"));

                try {
                    tf = TypefaceCompat.impl.createFromFontInfo(context, firstFonts, resId);
                } finally {
                    Trace.endSection();
                }
            }

            if (tf != null) {
                localCache.put(key, tf);
                return new FontResult2(tf);
            } else {
                return new FontResult2(-3);
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Ids a and b with style 1 give a-1;b-1, and an empty list gives an empty string.
     */
    public static String buildCacheKey(int style, List fontFamily) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < fontFamily.size(); i++) {
            FontProviderRequest font = (FontProviderRequest) fontFamily.get(i);
            builder.append(font.id);
            builder.append("-");
            builder.append(style);
            if (i < fontFamily.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    static {
        // This LruCache counts each entry as one, so it keeps at most 16 Typefaces and evicts the
        // least recently used first.
        cache = new LruCache(16);
        FontThreadFactory threadFactory = new FontThreadFactory();
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        // At most one worker thread runs; extra tasks wait in the unbounded deque, and an idle
        // worker exits after 10 seconds.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, queue, threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        waiter = new ArrayMap(0);
    }
}
