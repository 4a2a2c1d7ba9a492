// Stand-in for AndroidX core's FontProvider (renamed internal): asks a downloadable-font provider (e.g. Play services fonts) through its content provider for the fonts of font requests.
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class FontProvider {
    private static final Comparator<byte[]> BYTES_ORDER = (a, b) -> {
        if (a.length != b.length) return a.length - b.length;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return a[i] - b[i];
        }
        return 0;
    };

    private FontProvider() {
    }

    /**
     * getFontFamilyResult: for each request, the provider installed under the request's package
     * (NameNotFoundException otherwise) and signed with one of its certificate sets (status 1,
     * wrong certificates, otherwise) is queried for the request's fonts; status 0 with one
     * FontInfo[] per request.
     */
    public static FontFamilyResult getFontFamilyResult(Context context, List list) throws PackageManager.NameNotFoundException {
        List<FontInfo[]> fonts = new ArrayList<>();
        for (Object item : list) {
            FontProviderRequest request = (FontProviderRequest) item;
            ProviderInfo info = getProvider(context.getPackageManager(), request);
            if (info == null) {
                return new FontFamilyResult(1, null);
            }
            fonts.add(query(context, request, info.authority));
        }
        return new FontFamilyResult(0, fonts);
    }

    private static ProviderInfo getProvider(PackageManager pm, FontProviderRequest request) throws PackageManager.NameNotFoundException {
        ProviderInfo info = pm.resolveContentProvider(request.providerAuthority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + request.providerAuthority);
        }
        if (!info.packageName.equals(request.providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + request.providerAuthority
                    + ", but package was not " + request.providerPackage);
        }
        PackageInfo packageInfo = pm.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
        List<byte[]> signatures = new ArrayList<>();
        for (Signature signature : packageInfo.signatures) {
            signatures.add(signature.toByteArray());
        }
        signatures.sort(BYTES_ORDER);
        for (List<byte[]> certificates : request.certificates) {
            List<byte[]> sorted = new ArrayList<>(certificates);
            sorted.sort(BYTES_ORDER);
            if (sorted.size() == signatures.size()) {
                boolean same = true;
                for (int i = 0; i < sorted.size() && same; i++) {
                    same = Arrays.equals(sorted.get(i), signatures.get(i));
                }
                if (same) return info;
            }
        }
        return null;
    }

    /** The provider's rows for the request's query: each font's uri, ttc index, weight, italic flag and result code. */
    private static FontInfo[] query(Context context, FontProviderRequest request, String authority) {
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
        List<FontInfo> result = new ArrayList<>();
        String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
        // The query is made with no cancellation signal, unlike AndroidX core, which passes the
        // caller's cancellation signal on to the content resolver's query.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, "query = ?", new String[]{request.query}, null)) {
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumn = cursor.getColumnIndex("result_code");
                int idColumn = cursor.getColumnIndex("_id");
                int fileIdColumn = cursor.getColumnIndex("file_id");
                int ttcColumn = cursor.getColumnIndex("font_ttc_index");
                int weightColumn = cursor.getColumnIndex("font_weight");
                int italicColumn = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcColumn != -1 ? cursor.getInt(ttcColumn) : 0;
                    Uri fontUri = fileIdColumn == -1
                            ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                            : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    result.add(new FontInfo(fontUri, ttcIndex, weight, italic, resultCode));
                }
            }
        }
        return result.toArray(new FontInfo[0]);
    }
}
