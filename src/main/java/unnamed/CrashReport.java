/*
 * Parcelable wrapper around ApplicationErrorReport.CrashInfo. It is built either from an Exception
 * or from a Parcel, is written back through CrashInfo.writeToParcel and renders as text through
 * CrashInfo.dump.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.StringBuilderPrinter;

public final class CrashReport implements Parcelable {
    public static final Parcelable.Creator<CrashReport> CREATOR;
    public final ApplicationErrorReport.CrashInfo crashInfo;

    /**
     * Reading delegates to CrashInfo's parcel constructor, matching writeToParcel, which delegates
     * to CrashInfo as well.
     */
    public CrashReport(Parcel parcel) {
        this.crashInfo = new ApplicationErrorReport.CrashInfo(parcel);
    }

    static {
        CREATOR = new ParcelCreator(1);
    }

    public CrashReport(Exception exception) {
        this.crashInfo = new ApplicationErrorReport.CrashInfo(exception);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilderPrinter stringBuilderPrinter = new StringBuilderPrinter(stringBuilder);
        // dump prints CrashInfo's fields through the printer into the builder with an empty line
        // prefix.
        this.crashInfo.dump(stringBuilderPrinter, "");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        this.crashInfo.writeToParcel(parcel, flags);
    }
}
