package com.bribelio.ground.crockford32;

import java.math.BigInteger;
import java.util.stream.IntStream;

/** A Crockford32 encoder. */
final class Encoder {

    /** Encoder is thread safe, so this instance is provided for convenience. */
    public static final Encoder INSTANCE = new Encoder();

    /**
     * Lookup array. Index i will represent the Crockford digit i.  Note that lookup is sequenced in lexical order,
     * with 0-9 in fact being sorted before the alphabetic digits.
     */
    private final char[] lookup = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".toCharArray();

    /**
     * Returns as a Crockford32 String the given BigInteger.
     *
     * @param v the BigInteger to encode
     * @return the encoded value
     */
    public StringBuilder encode(BigInteger v) {
        // Each call starts a fresh builder. Zero encodes as "0", and negatives get a leading "-".
        // For example, 1000 is "v8" in Java base 32, which maps to "Z8".
        return encode(v, new StringBuilder());
    }

    /**
     * Returns as a Crockford32 String the given BigInteger.
     *
     * @param v the BigInteger to encode
     * @param accum appended with the Encoded output
     * @return the encoded value
     */
    public StringBuilder encode(BigInteger v, StringBuilder accum) {

        // Get as base-32 value the given BigInteger
        String rvs = v.toString(Constants.RADIX);

        // Does v begin with a - sign?
        boolean neg = v.signum() < 0;

        // trim off the sign, if any
        CharSequence vs = neg ? rvs.subSequence(1, rvs.length()) : rvs;

        // map each digit to Crockford, and stream the result
        IntStream digits = vs.codePoints()
                .map(c -> Character.digit(c, Constants.RADIX))
                .map(i -> lookup[i]);

        // re-add the sign, if there is one
        return IntStream.concat(neg ? IntStream.of('-') : IntStream.empty(), digits)
                .collect(() -> accum, StringBuilder::appendCodePoint, StringBuilder::append);
    }
}
