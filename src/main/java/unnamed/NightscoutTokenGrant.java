/*
 * Holds a Nightscout access token with its expiry in milliseconds and a deduplicated permission
 * list. It also provides two static helpers for server replies: parse builds a grant from a JSON
 * body, or returns null when the JSON is invalid or the token is blank, and extractErrorMessage
 * pulls a short readable error out of a response body.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NightscoutTokenGrant {
    /**
     * Computed as the JSON "exp" value times 1000, and 0 when exp is absent.
     */
    public final long expiresAtMillis;
    public final List permissions;
    public final String token;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NightscoutTokenGrant)) {
            return false;
        }
        NightscoutTokenGrant nightscoutTokenGrant = (NightscoutTokenGrant) obj;
        return ObjectsUtil.areEqual(this.token, nightscoutTokenGrant.token) && this.expiresAtMillis == nightscoutTokenGrant.expiresAtMillis && this.permissions.equals(nightscoutTokenGrant.permissions);
    }

    @Override
    public final int hashCode() {
        return this.permissions.hashCode() + StringHelpers.hashLongMix(this.token.hashCode() * 31, 31, this.expiresAtMillis);
    }

    public NightscoutTokenGrant(String str, long j, List list) {
        // Rejects a null token up front; the permissions list is not checked.
        str.getClass();
        this.token = str;
        this.expiresAtMillis = j;
        this.permissions = list;
    }

    @Override
    public final String toString() {
        return "NightscoutTokenGrant(token=" + this.token + ", expiresAtMillis=" + this.expiresAtMillis + ", permissions=" + this.permissions + ")";
    }

    /**
     * Non-JSON bodies return the first 160 characters of the trimmed text. JSON bodies return the
     * first non-blank trimmed "message" or, failing that, "description".
     */
    public static final String extractErrorMessage(String str) {
        str.getClass();
        String trimmed = StringUtils.trim(str).toString();
        if (!IntParsing.startsWith(trimmed, "{", false)) {
            return StringUtils.take(160, trimmed);
        }
        Object result = null;
        try {
            JSONObject jSONObject = new JSONObject(trimmed);
            Iterator it = ArrayUtils.listOf(new String[]{"message", "description"}).iterator();
            while (true) {
                if (!it.hasNext()) {
                    result = null;
                    break;
                }
                // optString returns an empty string for a missing key, so {"message":"  "} with no
                // description skips both keys and falls back to the truncated raw body.
                String value = jSONObject.optString((String) it.next());
                value.getClass();
                String string = StringUtils.trim(value).toString();
                if (string.length() > 0) {
                    result = string;
                    break;
                }
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A parse failure is folded into null here, so malformed JSON also gets the truncated-text
        // fallback.
        if (result instanceof Failure) {
            result = null;
        }
        String message = (String) result;
        return message == null ? StringUtils.take(160, trimmed) : message;
    }

    public static final NightscoutTokenGrant parse(String str) {
        Object parsed;
        str.getClass();
        try {
            parsed = new JSONObject(StringUtils.trim(str).toString());
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        if (parsed instanceof Failure) {
            // Any JSON parse failure yields null instead of an exception.
            return null;
        }
        JSONObject jSONObject = (JSONObject) parsed;
        String tokenValue = jSONObject.optString("token");
        tokenValue.getClass();
        String token = StringUtils.trim(tokenValue).toString();
        if (token.length() == 0) {
            return null;
        }
        // "exp" is read as seconds and converted to milliseconds; for example, exp 90 becomes
        // 90000.
        long expiresAt = jSONObject.optLong("exp", 0L) * 1000;
        Object groupsValue = jSONObject.opt("permissionGroups");
        // A permissionGroups value that is not an array is treated like a missing one, giving an
        // empty list.
        JSONArray groups = groupsValue instanceof JSONArray ? (JSONArray) groupsValue : null;
        List permissions;
        if (groups == null) {
            permissions = EmptyList.INSTANCE;
        } else {
            // entries may be plain strings or nested arrays of strings
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            int length = groups.length();
            for (int i = 0; i < length; i++) {
                // Top-level entries that are neither arrays nor strings are skipped. Nested values
                // go through optString, so a nested number is kept as its text form.
                Object entry = groups.opt(i);
                if (entry instanceof JSONArray) {
                    JSONArray nested = (JSONArray) entry;
                    int length2 = nested.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        String nestedValue = nested.optString(i2);
                        nestedValue.getClass();
                        String string2 = StringUtils.trim(nestedValue).toString();
                        String str2 = string2.length() <= 0 ? null : string2;
                        if (str2 != null) {
                            linkedHashSet.add(str2);
                        }
                    }
                } else if (entry instanceof String) {
                    String entryTrimmed = StringUtils.trim((String) entry).toString();
                    String str3 = entryTrimmed.length() <= 0 ? null : entryTrimmed;
                    if (str3 != null) {
                        linkedHashSet.add(str3);
                    }
                }
            }
            // The LinkedHashSet drops duplicates and keeps first-seen order; for example, ["a",
            // ["b", " a "]] becomes [a, b].
            permissions = CollectionUtils.toList(linkedHashSet);
        }
        return new NightscoutTokenGrant(token, expiresAt, permissions);
    }
}
