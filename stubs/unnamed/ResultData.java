// Stand-in for AndroidX Activity's ActivityResult (renamed internal): a result code and its data intent.
package unnamed;

import android.content.Intent;

public final class ResultData {
    public final Intent data;
    public final int resultCode;

    public ResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        String code = this.resultCode == -1 ? "RESULT_OK" : this.resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(this.resultCode);
        return "ActivityResult{resultCode=" + code + ", data=" + this.data + '}';
    }
}
