/*
 * Immutable value holding iob and cob floats plus an optional JSON object, compared and hashed by
 * all three fields.
 */
package unnamed;

import org.json.JSONObject;

public final class JournalSnapshot {

    public final float iob;
    public final float cob;
    public final JSONObject json;

    /**
     * Both numbers default to NaN and the JSON to null; because Float.compare treats NaN as equal
     * to NaN, two default snapshots are equal.
     */
    public JournalSnapshot(){
        this(Float.NaN, Float.NaN, null);
    }
    public JournalSnapshot(float iob, float cob, JSONObject json){
        this.iob = iob;
        this.cob = cob;
        this.json = json;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JournalSnapshot)) return false;

        JournalSnapshot other = (JournalSnapshot) o;

        // Float.compare also tells 0.0f and -0.0f apart, which keeps equals consistent with
        // Float.hashCode.
        if (Float.compare(iob, other.iob) != 0) return false;
        if (Float.compare(cob, other.cob) != 0) return false;

        return ObjectsUtil.areEqual(json, other.json);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(iob) * 31;
        result = StringHelpers.hashFloatMix(cob, result, 31);
        // A null json adds 0 to the hash.
        return result + (json != null ? json.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelpers.newBuilderFloatPair("JournalSnapshot(iob=", iob, ", cob=", cob, ", json=")
                .append(json).append(")").toString();
    }
}
