/*
 * Holds a fixed set of endpoint strings for the cloud API: the constructor sets every value once,
 * and callers read them directly through public final fields, as the class has no methods or
 * checks of its own.
 */
package unnamed;

/**
 * The endpoints of the MQ (Glutec) cloud API under one base URL (account, friends/follow,
 * snapshots, data records).
 */
public final class ApiEndpoints {
    /**
     * Stored apart from the endpoint fields, and nothing here joins it to them, so building a full
     * request URL is left to the code that reads these fields.
     */
    public final String baseUrl;
    public final String loginWithPhoneAndPassword;
    public final String loginByCode;
    public final String registerByCode;
    public final String getVerifyCode;
    public final String alterPasswordByCode;
    public final String isAccountExist;
    public final String checkToken;
    public final String logout;
    public final String checkQrCode;
    public final String findByBleId;
    public final String findFriend;
    public final String addFriend;
    public final String friendList;
    public final String applyList;
    public final String applyFriendList;
    public final String reviewFriend;
    public final String friendPermission;
    public final String snapshotHistoryList;
    public final String snapshotQueryById;
    public final String snapshotQueryNewest;
    public final String snapshotDetailCondense;
    public final String timeBucket;
    public final String recordStart;
    public final String recordGoOn;
    public final String recordEnd;
    public final String recordReport;
    public final String recordEvent;
    public final String calibrationTime;

    /**
     * Takes 29 strings and copies each into the field of the same name, in declaration order;
     * since every parameter is a String, the compiler cannot catch two swapped arguments, and null
     * or empty values are stored as given.
     */
    public ApiEndpoints(String baseUrl, String loginWithPhoneAndPassword, String loginByCode, String registerByCode, String getVerifyCode, String alterPasswordByCode, String isAccountExist, String checkToken, String logout, String checkQrCode, String findByBleId, String findFriend, String addFriend, String friendList, String applyList, String applyFriendList, String reviewFriend, String friendPermission, String snapshotHistoryList, String snapshotQueryById, String snapshotQueryNewest, String snapshotDetailCondense, String timeBucket, String recordStart, String recordGoOn, String recordEnd, String recordReport, String recordEvent, String calibrationTime) {
        this.baseUrl = baseUrl;
        this.loginWithPhoneAndPassword = loginWithPhoneAndPassword;
        this.loginByCode = loginByCode;
        this.registerByCode = registerByCode;
        this.getVerifyCode = getVerifyCode;
        this.alterPasswordByCode = alterPasswordByCode;
        this.isAccountExist = isAccountExist;
        this.checkToken = checkToken;
        this.logout = logout;
        this.checkQrCode = checkQrCode;
        this.findByBleId = findByBleId;
        this.findFriend = findFriend;
        this.addFriend = addFriend;
        this.friendList = friendList;
        this.applyList = applyList;
        this.applyFriendList = applyFriendList;
        this.reviewFriend = reviewFriend;
        this.friendPermission = friendPermission;
        this.snapshotHistoryList = snapshotHistoryList;
        this.snapshotQueryById = snapshotQueryById;
        this.snapshotQueryNewest = snapshotQueryNewest;
        this.snapshotDetailCondense = snapshotDetailCondense;
        this.timeBucket = timeBucket;
        this.recordStart = recordStart;
        this.recordGoOn = recordGoOn;
        this.recordEnd = recordEnd;
        this.recordReport = recordReport;
        this.recordEvent = recordEvent;
        this.calibrationTime = calibrationTime;
    }
}
