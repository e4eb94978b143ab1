package com.bribelio.ground.crockford32;

import java.math.BigInteger;

/** Static Crockford32 helpers. */
public interface Crockford32 {

    /**
     * Decodes a Crockford String to a BigInteger value.
     *
     * @see Decoder#decode(CharSequence)
     */
    static BigInteger decode(String ev) {
        // Empty input, a lone "-" or a character that is no digit throws NumberFormatException.
        return Decoder.INSTANCE.decode(ev);
    }

    /**
     * Encodes a BigInteger value to a Crockford String.
     *
     * @see Encoder#encode(BigInteger)
     */

    static String encode(BigInteger v) {
        return Encoder.INSTANCE.encode(v).toString();
    }

    /**
     * Encodes a long to a Crockford String.
     *
     * @see Encoder#encode(BigInteger)
     */

    static String encode(long v) {
        // Negative longs encode with a leading "-", e.g. -1 gives "-1".
        return Encoder.INSTANCE.encode(BigInteger.valueOf(v)).toString();
    }

    /**
     * Encodes a String to a Crockford String.
     * <p>
     * This assumes that the String contains a base 10 version of a number. As input, it will be parsed by BigInteger().
     *
     * @see Encoder#encode(BigInteger)
     */

    static String encode(String v) {
        // Input that is not base 10 throws NumberFormatException.
        return Encoder.INSTANCE.encode(new BigInteger(v)).toString();
    }
}
