package com.bribelio.ground.crockford32;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * A Crockford32 decoder.
 * <p>
 * <b>This class is safe for multi-threaded use.</b>
 */
final class Decoder {

    /** The shared instance of Decoder. Decoder is thread safe, so this is just provided for convenience. */
    public static final Decoder INSTANCE = new Decoder();

    /**
     * Indexed by input char code, from 0 through 'z' (122). Each entry is a lower case Java digit,
     * or 0xFFFF for no digit.
     */
    private final char[] lookup;

    /**
     * Crockford mappings are written before Constants.EQUIVALENTS, so an equivalent overrides any
     * character that both define.
     */
    Decoder() {

        // the Stream of CodeMaps defining lower (l) and upper (u) case equivalents each other and of their digit value
        Stream<CodeMap> alphabetMaps = IntStream.range(0, Constants.RADIX)
                .boxed()
                .flatMap(i -> {
                    // Character.forDigit gives Java's own lower case digit for position i. For
                    // example 'J', at position 18, becomes 'i', because the Crockford alphabet
                    // skips I.
                    CodeMap l = new CodeMap(Character.toLowerCase("0123456789ABCDEFGHJKMNPQRSTVWXYZ".charAt(i)),
                            Character.forDigit(i, Constants.RADIX));
                    CodeMap u = new CodeMap(Character.toUpperCase("0123456789ABCDEFGHJKMNPQRSTVWXYZ".charAt(i)),
                            Character.forDigit(i, Constants.RADIX));
                    // Both cases map to the same digit, so decoding ignores case.
                    return Stream.of(l, u);
                });

        // lookup is our lookup array. It is fixed size, covering characters up to 'z'. Index i contains the lower
        // case Java version of the digit mapped to Crockford character (char) i. A value of 0xFFFF, or 65535, is used
        // to denote that character i represents no Crockford32 digit.
        lookup = new char[123];
        // This fill must come before population. Unmapped characters keep 0xFFFF, which BigInteger
        // rejects with NumberFormatException.
        Arrays.fill(lookup, (char) 0xFFFF);

        // populate the lookup array
        Stream.concat(alphabetMaps, Constants.EQUIVALENTS.stream())
                .forEach(m -> lookup[m.encodedDigit] = m.javaDigit);
    }

    /**
     * Returns the BigInteger value of given Crockford32 encoded number. The input may include an optional leading -
     * sign and any combination of upper and lower case alpha. Any further "-" characters are ignored.
     *
     * @param ev the encoded number to decode
     * @return the BigInteger value of this Crockford32 number
     */
    public BigInteger decode(CharSequence ev) {

        // Does the number begin with a - sign?
        boolean neg = ev.length() > 0 && (ev.charAt(0) == '-');

        // as a new char sequence for which we can map each digit to lower case and remove non digits
        IntStream jdigits = ev.chars()
                .skip(neg ? 1 : 0) // remove the leading -, it is re-added below
                .filter(c -> c != '-') // skip any other "-"s
                .map(c -> c < lookup.length ? lookup[c] : 0xFFFF); // above 'z' is no digit either

        // Swap lower and upper alpha for Java parseable alpha, re-add the leading - if there was one
        String jev = IntStream.concat(neg ? IntStream.of('-') : IntStream.empty(), jdigits)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append)
                .toString();

        // use java to decode the lower case Java alpha BigInteger
        return new BigInteger(jev, Constants.RADIX);
    }
}
