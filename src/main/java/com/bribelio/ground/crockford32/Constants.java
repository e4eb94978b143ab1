package com.bribelio.ground.crockford32;

import java.util.List;

/** Constants shared by the Crockford32 encoder and decoder. This class is for internal use only. */
final class Constants {

    /** The radix of a Crockford32 number, and of the Java digits it is translated to and from. */
    static final int RADIX = 32;

    /**
     * The extra characters that Crockford accepts when decoding: O and o are read as 0, and I, i, L and l as 1.
     * Each maps to the lower case Java digit it stands for.
     */
    static final List<CodeMap> EQUIVALENTS = List.of(
            new CodeMap('O', '0'), new CodeMap('o', '0'),
            new CodeMap('I', '1'), new CodeMap('i', '1'),
            new CodeMap('L', '1'), new CodeMap('l', '1'));

    /** Constants holds only static members, so it is never instantiated. */
    private Constants() {
    }
}
