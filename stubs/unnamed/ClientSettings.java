// Stand-in for Play services' ClientSettings (renamed internal): the account and session a Play services client is built for.
package unnamed;

import android.accounts.Account;

public final class ClientSettings {
    public final Account account;
    /** Session id, or null when the client has none. */
    public final Integer sessionId;

    public ClientSettings(Account account, Integer sessionId) {
        this.account = account;
        this.sessionId = sessionId;
    }
}
