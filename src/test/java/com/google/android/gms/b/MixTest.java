/*
 * Checks r and t, each built by its constructor from an f, by writing random ints into every
 * declared field of f through reflection, calling mix on the result with two zeroed 16-byte
 * arrays, and reading the fields back. checkMixing runs the three comparisons its comment gives on
 * starts drawn from a fixed seed.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class MixTest {
    /**
     * One array serves both state and words, so index i names the same field when writing and
     * reading; fields are set with setInt, so each must be an int.
     */
    private static final Field[] FIELDS = f.class.getDeclaredFields();

    private static f state(int[] words) {
        f state = new f();
        try {
            for (int i = 0; i < FIELDS.length; i++) {
                // words must have at least FIELDS.length entries; random below sizes it exactly.
                FIELDS[i].setInt(state, words[i]);
            }
        } catch (IllegalAccessException e) {
            // Turns a reflection failure into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
        return state;
    }

    private static int[] words(f state) {
        int[] words = new int[FIELDS.length];
        try {
            for (int i = 0; i < FIELDS.length; i++) {
                words[i] = FIELDS[i].getInt(state);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return words;
    }

    private static int[] mixed(Function<f, h> routine, int[] start) {
        f state = state(start);
        // Whatever mix does with the two arrays is ignored; only the fields of state are compared.
        routine.apply(state).mix(new byte[16], new byte[16]);
        return words(state);
    }

    private static int[] random(Random random) {
        int[] words = new int[FIELDS.length];
        for (int i = 0; i < words.length; i++) {
            words[i] = random.nextInt();
        }
        return words;
    }

    /**
     * The same start gives the same end, the state changes, and each bit of the end depends only
     * on the same bit of the start: mixing a bitwise blend of two starts gives the same blend of
     * their ends.
     */
    private static void checkMixing(Function<f, h> routine) {
        // A fixed seed keeps a, b and mask the same on every run.
        Random random = new Random(7);
        int[] a = random(random);
        int[] b = random(random);
        int mask = random.nextInt();
        int[] blend = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            // Mask bits of 1 take a's bit and bits of 0 take b's: a 1100, b 1010 and mask 0110
            // give 0100 or 1000, that is 1100.
            blend[i] = (a[i] & mask) | (b[i] & ~mask);
        }

        int[] endA = mixed(routine, a);
        int[] endB = mixed(routine, b);
        assertArrayEquals(endA, mixed(routine, a.clone()));
        assertFalse(Arrays.equals(a, endA));
        int[] expected = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            expected[i] = (endA[i] & mask) | (endB[i] & ~mask);
        }
        assertArrayEquals(expected, mixed(routine, blend));
    }

    @Test
    public void rMixesItsStateBitByBit() {
        checkMixing(r::new);
    }

    @Test
    public void tMixesItsStateBitByBit() {
        checkMixing(t::new);
    }
}
