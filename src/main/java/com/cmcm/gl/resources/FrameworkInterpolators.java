/*
 * Gathers 16 int constants for framework ids of the interpolator type, each named ID_ plus its own
 * decimal value. Though declared out of order, they cover every value from 17563648 to 17563663
 * (0x010C0000 to 0x010C000F) with no gap. As static final ints set from literals, they are
 * compile-time constants that javac copies into the classes that read them.
 */
package com.cmcm.gl.resources;

/** Framework resource ids of type interpolator (0x010Cxxxx). */
public final class FrameworkInterpolators {
    public static final int ID_17563650 = 17563650;
    public static final int ID_17563662 = 17563662;
    public static final int ID_17563654 = 17563654;
    public static final int ID_17563653 = 17563653;
    public static final int ID_17563660 = 17563660;
    public static final int ID_17563659 = 17563659;
    public static final int ID_17563658 = 17563658;
    public static final int ID_17563656 = 17563656;
    public static final int ID_17563649 = 17563649;
    public static final int ID_17563661 = 17563661;
    public static final int ID_17563648 = 17563648;
    public static final int ID_17563663 = 17563663;
    public static final int ID_17563657 = 17563657;
    public static final int ID_17563655 = 17563655;
    public static final int ID_17563652 = 17563652;
    public static final int ID_17563651 = 17563651;
}
