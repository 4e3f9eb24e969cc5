/*
 * Checks IdCardUtil.isIdCard on 18-character numbers: the check character in either case, a wrong
 * check character, impossible or future birth dates, wrong length, letters and null. Plain JUnit,
 * since nothing here needs Android.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardUtilTest {

    @Test
    public void acceptsANumberWithTheRightCheckCharacter() {
        assertTrue(IdCardUtil.isIdCard("11010519491231002X"));
        // A lowercase x is accepted as the check character too.
        assertTrue(IdCardUtil.isIdCard("11010519491231002x"));
    }

    @Test
    public void refusesAWrongCheckCharacter() {
        // Same digits as the valid number, but ending in 1 instead of X.
        assertFalse(IdCardUtil.isIdCard("110105194912310021"));
    }

    @Test
    public void refusesAnImpossibleOrFutureBirthDate() {
        // Characters 7 to 14 hold the birth date; 19490230 is 30 February.
        assertFalse(IdCardUtil.isIdCard("110105194902300021"));
        // The birth date 29991231 lies in the future.
        assertFalse(IdCardUtil.isIdCard("110105299912310021"));
    }

    @Test
    public void refusesWrongLengthLettersAndNull() {
        // 16 characters instead of 18.
        assertFalse(IdCardUtil.isIdCard("1101051949123100"));
        // The right length, but with a letter in a place meant for a digit.
        assertFalse(IdCardUtil.isIdCard("1101051949123100AX"));
        assertFalse(IdCardUtil.isIdCard(null));
    }
}
