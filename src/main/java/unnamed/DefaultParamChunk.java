/*
 * Holds one chunk of raw parameter bytes together with its lead byte, the total word count and the
 * index where the chunk starts. Equality and hashing compare the byte array by content, not by
 * identity, so two chunks with equal fields and equal bytes behave as the same map key.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultParamChunk {
    public final int leadByte;
    public final int startIndex;
    public final byte[] rawChunk;
    public final int totalWords;

    public DefaultParamChunk(int leadByte, int totalWords, int startIndex, byte[] rawChunk) {
        this.leadByte = leadByte;
        this.totalWords = totalWords;
        this.startIndex = startIndex;
        this.rawChunk = rawChunk;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultParamChunk)) {
            return false;
        }
        DefaultParamChunk other = (DefaultParamChunk) object;
        // Arrays.equals compares the arrays element by element and treats two null arrays as
        // equal.
        if (leadByte == other.leadByte && totalWords == other.totalWords && startIndex == other.startIndex && Arrays.equals(rawChunk, other.rawChunk)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(leadByte) * 31;
        // Mixes lead byte, total words and start index in that order with factor 31, then adds the
        // content hash of the bytes; this covers the same fields that equals compares.
        int result = Arrays.hashCode(rawChunk) + HashUtils.hashIntMix(startIndex, HashUtils.hashIntMix(totalWords, hashCode, 31), 31);
        return result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list of signed decimals.
        String hexString = Arrays.toString(rawChunk);
        return StringHelpers.newBuilderIntMixed(leadByte, "DefaultParamChunk(leadByte=", totalWords, ", totalWords=", ", startIndex=").append(startIndex).append(", rawChunk=").append(hexString).append(")").toString();
    }
}
