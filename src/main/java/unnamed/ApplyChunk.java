/*
 * Immutable value made of a byte payload plus totalWords and startIndex counters. Equality and
 * hashing compare the payload by content, so two chunks built from different arrays holding the
 * same bytes are equal.
 */
package unnamed;

import java.util.Arrays;

public final class ApplyChunk {
    public final int totalWords;
    public final int startIndex;
    public final byte[] payload;

    public ApplyChunk(byte[] payload, int totalWords, int startIndex) {
        this.totalWords = totalWords;
        this.startIndex = startIndex;
        // The array reference is stored as given, so changing the caller's array afterwards
        // changes this chunk's equality and hash.
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplyChunk)) {
            return false;
        } else {
            ApplyChunk chunk = (ApplyChunk) other;
            if (this.totalWords != chunk.totalWords) {
                return false;
            } else if (this.startIndex != chunk.startIndex) {
                return false;
            } else {
                // Arrays.equals compares element by element; a null payload equals only another
                // null payload.
                return Arrays.equals(this.payload, chunk.payload);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.totalWords) * 31;
        // The hash starts at 31*totalWords, mixes in startIndex, then adds the payload's content
        // hash, so it uses the same three fields as equals.
        int withStart = HashUtils.hashIntMix(this.startIndex, result, 31);
        return Arrays.hashCode(this.payload) + withStart;
    }

    @Override
    public final String toString() {
        String payloadText = Arrays.toString(this.payload);
        int total = this.totalWords;
        int start = this.startIndex;
        StringBuilder builder = StringHelpers.newBuilderIntMixed(total, "ApplyChunk(totalWords=", start, ", startIndex=", ", payload=");
        return Helpers.appendTwoStrings(builder, payloadText, ")");
    }
}
