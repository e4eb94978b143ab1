package com.bribelio.ground.crockford32;

/**
 * Used in lookup tables to map Crockford's encoded digits to Java digits. This class is for internal use only.
 */
final class CodeMap {

    /** The (possibly upper case) Crockford digit that may appear in the input. */
    public final char encodedDigit;

    /** The lower case digit that should replace encodedDigit. */
    public final char javaDigit;

    /**
     * Parameter order matters: the character accepted in input comes first, then the Java digit it
     * stands for.
     */
    public CodeMap(char encodedDigit, char javaDigit) {
        this.encodedDigit = encodedDigit;
        this.javaDigit = javaDigit;
    }
}
