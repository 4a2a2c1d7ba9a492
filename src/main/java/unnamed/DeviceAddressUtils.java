package unnamed;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class DeviceAddressUtils {
    public static final hj2 macPattern = new hj2("", 0);
    public static final hj2 shortPattern = new hj2("", 0);
    public static final hj2 emptyPattern;
    public static final UUID primaryServiceUuid;
    public static final UUID secondaryServiceUuid;
    public static final UUID tertiaryServiceUuid;
    public static final String[] knownPrefixes;

    static {
        Pattern.compile("").getClass();
        Pattern.compile("", 66).getClass();
        emptyPattern = new hj2("", 0);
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

    public static final ApiEndpoints buildEndpoints(String str) {
        String normalizeUrl = normalizeUrl(str);
        if (normalizeUrl == null) {
            normalizeUrl = "https://monitor.example/jeecg-boot/v3";
        }
        return new ApiEndpoints(normalizeUrl, normalizeUrl + "/user/monitorUser/loginWithPhoneAndPassword", normalizeUrl + "/user/monitorUser/loginByCode", normalizeUrl + "/user/monitorUser/registerByCode", normalizeUrl + "/user/monitorUser/getVerifyCode", normalizeUrl + "/user/monitorUser/alterPasswordByCode", normalizeUrl + "/user/monitorUser/isAccountExistNew", normalizeUrl + "/user/monitorUser/checkToken", normalizeUrl + "/user/monitorUser/logout", normalizeUrl + "/user/monitorUser/checkQrCodeNew", normalizeUrl + "/emitterBluetooth/findByBleId", normalizeUrl + "/user/friendUser/find", normalizeUrl + "/user/friendUser/addFriend", normalizeUrl + "/user/friendUser/friendList", normalizeUrl + "/user/friendUser/applyList", normalizeUrl + "/user/friendUser/applyFriendList", normalizeUrl + "/user/friendUser/reviewFriend", normalizeUrl + "/user/friendUser/permission", normalizeUrl + "/snapshot/snapshot/historyList", normalizeUrl + "/snapshot/snapshot/queryById", normalizeUrl + "/snapshot/snapshot/queryNewest", normalizeUrl + "/databags/databags/viewAllAppSnapshotDetailCondense", normalizeUrl + "/databags/databags/timeBucket", normalizeUrl + "/data/dataRecord/start", normalizeUrl + "/data/dataRecord/goOn", normalizeUrl + "/data/dataRecord/end", normalizeUrl + "/data/dataRecord/report", normalizeUrl + "/data/dataRecord/event", normalizeUrl + "/data/dataRecord/calibrationTime");
    }

    public static final boolean isPrefixed(String str) {
        if (str != null) {
            String trimmed = b43.t0(str).toString();
            if (trimmed != null && i43.O(trimmed, "", true)) {
                return true;
            }
        }
        return false;
    }

    public static final String normalizeAddress(String str) {
        String trimmed;
        String result;
        if (str == null || (trimmed = b43.t0(str).toString()) == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return "";
        }
        hj2 macMatcher = macPattern;
        if (macMatcher.c(trimmed)) {
            Locale locale = Locale.US;
            locale.getClass();
            String upperCase = trimmed.toUpperCase(locale);
            upperCase.getClass();
            result = i43.N(upperCase, ":", "");
        } else {
            hj2 shortMatcher = shortPattern;
            if (shortMatcher.c(trimmed)) {
                Locale locale2 = Locale.US;
                locale2.getClass();
                String upperCase2 = trimmed.toUpperCase(locale2);
                upperCase2.getClass();
                trimmed = b43.r0(16, upperCase2);
            }
            result = trimmed;
        }
        return result;
    }

    public static final String normalizeUrl(String str) {
        String trimmed;
        if (str != null) {
            trimmed = b43.t0(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }
        if (!i43.O(trimmed, "http://", true) && !i43.O(trimmed, "https://", true)) {
            trimmed = "https://" + trimmed;
        }
        String url = b43.v0(trimmed, '/');
        if (!i43.K(url, "", true)) {
            if (i43.K(url, "", true)) {
                return url + "";
            }
            if (b43.d0(b43.n0('/', b43.o0(url, "://", ""), ""))) {
                url = url + "";
            }
        }
        return url;
    }

    public static final boolean sameAddress(String str, String str2) {
        String normalizeAddress = normalizeAddress(str);
        String normalizeAddress2 = normalizeAddress(str2);
        if (normalizeAddress.length() == 0 || normalizeAddress2.length() == 0) {
            return false;
        }
        if (normalizeAddress.equalsIgnoreCase(normalizeAddress2)) {
            return true;
        }
        hj2 shortMatcher = shortPattern;
        hj2 longMatcher = emptyPattern;
        if (shortMatcher.c(normalizeAddress) && longMatcher.c(normalizeAddress2) && i43.K(normalizeAddress, normalizeAddress2, true)) {
            return true;
        }
        return shortMatcher.c(normalizeAddress2) && longMatcher.c(normalizeAddress) && i43.K(normalizeAddress2, normalizeAddress, true);
    }
}
