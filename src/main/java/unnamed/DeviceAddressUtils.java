package unnamed;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Static helpers for device addresses and server URLs. normalizeAddress turns address text into
 * one comparable form. sameAddress compares two such forms and also accepts a match where one form
 * ends with the other. normalizeUrl turns a user-entered server base into an absolute URL without
 * trailing slashes, and buildEndpoints derives every API endpoint from that base. The fixed
 * patterns, UUIDs and prefixes are built once when the class loads.
 */
public abstract class DeviceAddressUtils {
    public static final Regex macPattern = new Regex("");
    public static final Regex shortPattern = new Regex("");
    public static final Regex emptyPattern;
    public static final UUID primaryServiceUuid;
    public static final UUID secondaryServiceUuid;
    public static final UUID tertiaryServiceUuid;
    public static final String[] knownPrefixes;

    static {
        Pattern.compile("").getClass();
        Pattern.compile("", 66).getClass();
        emptyPattern = new Regex("");
        UUID fromString = UUID.fromString("");
        fromString.getClass();
        primaryServiceUuid = fromString;
        UUID fromString2 = UUID.fromString("");
        fromString2.getClass();
        secondaryServiceUuid = fromString2;
        UUID fromString3 = UUID.fromString("");
        fromString3.getClass();
        tertiaryServiceUuid = fromString3;
        UUID fromString4 = UUID.fromString("");
        fromString4.getClass();
        knownPrefixes = new String[]{"", "", "", ""};
    }

    /**
     * For null or blank input, normalizeUrl returns null and the fixed default base is used
     * instead. Each endpoint is the base plus a fixed path, passed in the order of the
     * ApiEndpoints constructor.
     */
    public static final ApiEndpoints buildEndpoints(String str) {
        String normalizeUrl = normalizeUrl(str);
        if (normalizeUrl == null) {
            normalizeUrl = "https://monitor.example/jeecg-boot/v3";
        }
        return new ApiEndpoints(normalizeUrl, normalizeUrl + "/user/monitorUser/loginWithPhoneAndPassword", normalizeUrl + "/user/monitorUser/loginByCode", normalizeUrl + "/user/monitorUser/registerByCode", normalizeUrl + "/user/monitorUser/getVerifyCode", normalizeUrl + "/user/monitorUser/alterPasswordByCode", normalizeUrl + "/user/monitorUser/isAccountExistNew", normalizeUrl + "/user/monitorUser/checkToken", normalizeUrl + "/user/monitorUser/logout", normalizeUrl + "/user/monitorUser/checkQrCodeNew", normalizeUrl + "/emitterBluetooth/findByBleId", normalizeUrl + "/user/friendUser/find", normalizeUrl + "/user/friendUser/addFriend", normalizeUrl + "/user/friendUser/friendList", normalizeUrl + "/user/friendUser/applyList", normalizeUrl + "/user/friendUser/applyFriendList", normalizeUrl + "/user/friendUser/reviewFriend", normalizeUrl + "/user/friendUser/permission", normalizeUrl + "/snapshot/snapshot/historyList", normalizeUrl + "/snapshot/snapshot/queryById", normalizeUrl + "/snapshot/snapshot/queryNewest", normalizeUrl + "/databags/databags/viewAllAppSnapshotDetailCondense", normalizeUrl + "/databags/databags/timeBucket", normalizeUrl + "/data/dataRecord/start", normalizeUrl + "/data/dataRecord/goOn", normalizeUrl + "/data/dataRecord/end", normalizeUrl + "/data/dataRecord/report", normalizeUrl + "/data/dataRecord/event", normalizeUrl + "/data/dataRecord/calibrationTime");
    }

    /**
     * Null input returns false. Otherwise the trimmed text is tested against a fixed prefix,
     * ignoring case.
     */
    public static final boolean isPrefixed(String str) {
        if (str != null) {
            String trimmed = StringUtils.trim(str).toString();
            if (trimmed != null && StringsKt.startsWith(trimmed, "", true)) {
                return true;
            }
        }
        return false;
    }

    public static final String normalizeAddress(String str) {
        String trimmed;
        String result;
        // Null is treated like blank text, and both yield the empty string.
        if (str == null || (trimmed = StringUtils.trim(str).toString()) == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return "";
        }
        Regex macMatcher = macPattern;
        // Text matching macPattern is upper-cased and stripped of colons. Text matching neither
        // pattern is returned trimmed, with its case kept.
        if (macMatcher.matches(trimmed)) {
            // Locale.US makes upper-casing independent of the device locale, for example avoiding
            // the Turkish dotted capital I.
            Locale locale = Locale.US;
            locale.getClass();
            String upperCase = trimmed.toUpperCase(locale);
            upperCase.getClass();
            result = upperCase.replace(":", "");
        } else {
            Regex shortMatcher = shortPattern;
            if (shortMatcher.matches(trimmed)) {
                Locale locale2 = Locale.US;
                locale2.getClass();
                String upperCase2 = trimmed.toUpperCase(locale2);
                upperCase2.getClass();
                // Keeps only the last 16 characters of the upper-cased text.
                trimmed = StringUtils.takeLast(16, upperCase2);
            }
            result = trimmed;
        }
        return result;
    }

    public static final String normalizeUrl(String str) {
        String trimmed;
        if (str != null) {
            trimmed = StringUtils.trim(str).toString();
        } else {
            trimmed = null;
        }
        // Null and blank input both end up empty and return null.
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }
        if (!StringsKt.startsWith(trimmed, "http://", true) && !StringsKt.startsWith(trimmed, "https://", true)) {
            trimmed = "https://" + trimmed;
        }
        String url = StringsKt.trimEnd(trimmed, '/');
        if (!StringsKt.endsWith(url, "", true)) {
            if (StringsKt.endsWith(url, "", true)) {
                return url + "";
            }
            // If there is no "://", or nothing before the first slash after it, the extracted host
            // part is blank.
            if (StringUtils.isBlank(StringsKt.substringBefore(StringsKt.substringAfter(url, "://", ""), '/', ""))) {
                url = url + "";
            }
        }
        return url;
    }

    public static final boolean sameAddress(String str, String str2) {
        String normalizeAddress = normalizeAddress(str);
        String normalizeAddress2 = normalizeAddress(str2);
        // Null or blank inputs never match, not even each other.
        if (normalizeAddress.length() == 0 || normalizeAddress2.length() == 0) {
            return false;
        }
        if (normalizeAddress.equalsIgnoreCase(normalizeAddress2)) {
            return true;
        }
        Regex shortMatcher = shortPattern;
        Regex longMatcher = emptyPattern;
        // Suffix matching is tried in both orders: the form matching shortPattern must end with
        // the form matching emptyPattern, ignoring case.
        if (shortMatcher.matches(normalizeAddress) && longMatcher.matches(normalizeAddress2) && StringsKt.endsWith(normalizeAddress, normalizeAddress2, true)) {
            return true;
        }
        return shortMatcher.matches(normalizeAddress2) && longMatcher.matches(normalizeAddress) && StringsKt.endsWith(normalizeAddress2, normalizeAddress, true);
    }
}
