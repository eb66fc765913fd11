package com.google.android.gms.b;

/**
 * One mixing routine over a state bound at construction.
 */
interface h {
    void mix(byte[] output, byte[] input);
}
