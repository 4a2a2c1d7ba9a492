/*
 * DbConnection over an SqlDriver that picks a statement type from the first three letters of the
 * trimmed SQL. Text starting with PRA, SEL or WIT, in any case, becomes a QueryStatement with
 * empty binding arrays. Anything else, including text shorter than three characters, becomes an
 * UpdateStatement. Both kinds get the untrimmed SQL, and close is passed to the driver.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class PreparedStatementFactory implements DbConnection {
    public final SqlDriver driver;

    @Override
    public void close() throws IOException {
        driver.close();
    }

    @Override
    public SqlStatement prepare(String sql) {
        // getClass is used as a null check on sql and on the driver.
        sql.getClass();
        SqlDriver sQLiteDriver = driver;
        sQLiteDriver.getClass();
        // Trimming lets "  select 1" match; the text is not uppercased until the next step.
        String upperCase = StringUtils.trim(sql).toString();
        // Text shorter than three characters, such as "PR", skips the checks and becomes an
        // update.
        if (upperCase.length() >= 3) {
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            String substring = upperCase.substring(0, 3 - 0).toUpperCase(Locale.ROOT);
            substring.getClass();
            // The switch narrows on hash and equals confirms the match, because different strings
            // can share a hash; "SEL".hashCode() = 83*961 + 69*31 + 76 = 81978.
            switch (substring.hashCode()) {
                case 79487: {
                    if (substring.equals("PRA")) {
                        QueryStatement statement = new QueryStatement(sQLiteDriver, sql);
                        // A query starts with zero-length binding arrays in all five typed slots.
                        statement.bindingTypes = new int[0];
                        statement.longBindings = new long[0];
                        statement.doubleBindings = new double[0];
                        statement.stringBindings = new String[0];
                        statement.blobBindings = new byte[0][];
                        return statement;
                    }
                    break;
                }
                case 81978: {
                    if (substring.equals("SEL")) {
                        QueryStatement statement = new QueryStatement(sQLiteDriver, sql);
                        statement.bindingTypes = new int[0];
                        statement.longBindings = new long[0];
                        statement.doubleBindings = new double[0];
                        statement.stringBindings = new String[0];
                        statement.blobBindings = new byte[0][];
                        return statement;
                    }
                    break;
                }
                case 85954: {
                    if (substring.equals("WIT")) {
                        QueryStatement statement = new QueryStatement(sQLiteDriver, sql);
                        statement.bindingTypes = new int[0];
                        statement.longBindings = new long[0];
                        statement.doubleBindings = new double[0];
                        statement.stringBindings = new String[0];
                        statement.blobBindings = new byte[0][];
                        return statement;
                    }
                    break;
                }
            }
        }
        // Prefixes like INS, UPD or DEL, and any unmatched text, end up here.
        return new UpdateStatement(sQLiteDriver, sql);
    }

    public PreparedStatementFactory(SqlDriver driver) {
        driver.getClass();
        this.driver = driver;
    }
}
