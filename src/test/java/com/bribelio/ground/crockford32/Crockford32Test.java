/*
 * Checks Crockford32's public decode and encode calls against hand-worked values, round trips and
 * rejected inputs; the tests share no state.
 */
package com.bribelio.ground.crockford32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;
import org.junit.jupiter.api.Test;

/** Tests the public calls of Crockford32, and the rules of the encoder and decoder behind them. */
class Crockford32Test {

    @Test
    void decodeIgnoresCaseAndInnerDashes() {
        // Z is 31, so Z8 reads as 31 * 32 + 8 = 1000.
        assertEquals(BigInteger.valueOf(1000), Crockford32.decode("Z8"));
        assertEquals(BigInteger.valueOf(1000), Crockford32.decode("z8"));
        assertEquals(BigInteger.valueOf(-1000), Crockford32.decode("-Z8"));
        // Inner dashes are skipped, while a leading dash gives the sign.
        assertEquals(BigInteger.valueOf(3942919007L), Crockford32.decode("3nG-8a-Tz"));
    }

    @Test
    void decodeReadsOAsZeroAndIAndLAsOne() {
        // The letters read as digits 0, 1, 1, 1, 1, 0, giving 32^4 + 32^3 + 32^2 + 32 = 1082400.
        assertEquals(BigInteger.valueOf(1082400), Crockford32.decode("O1iL-lo"));
    }

    @Test
    void decodeRejectsInputWithNoDigitsOrNonDigits() {
        for (String ev : new String[] {"", "-", "AU", "*", "1é"}) {
            // Each input is the assertion message, so a failure names its case.
            assertThrows(NumberFormatException.class, () -> Crockford32.decode(ev), ev);
        }
    }

    @Test
    void encodeNumbers() {
        assertEquals("Z8", Crockford32.encode(BigInteger.valueOf(1000)));
        // J is 18 and V is 27, so 18 * 32 + 27 = 603.
        assertEquals("JV", Crockford32.encode(603L));
        assertEquals("0", Crockford32.encode(0L));
        assertEquals("-1", Crockford32.encode(-1L));
        BigInteger large = BigInteger.TWO.pow(200).negate().add(BigInteger.valueOf(12345));
        // A value past long range is checked by round trip.
        assertEquals(large, Crockford32.decode(Crockford32.encode(large)));
    }

    @Test
    void encodeBase10Strings() {
        assertEquals("Z8", Crockford32.encode("1000"));
        // 33 is 1 * 32 + 1, and the sign is kept.
        assertEquals("-11", Crockford32.encode("-33"));
        assertThrows(NumberFormatException.class, () -> Crockford32.encode("12a"));
    }
}
