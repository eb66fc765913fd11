/*
 * Holds 61 public int constants, and each name ends in the field's value. Other code reads them,
 * and since they are compile-time constants javac copies their numbers into that code. Nothing
 * here depends on the order in which fields are declared.
 */
package com.cmcm.gl.resources;

/**
 * Final, with static fields only, so the class is used through its name alone.
 */
public final class StyleIds {

    /**
     * A compile-time constant, allowed as a switch case label and inlined into readers at compile
     * time.
     */
    public static final int STYLE_17432657 = 17432657;

    public static final int STYLE_17432580 = 17432580;

    public static final int STYLE_17432587 = 17432587;

    public static final int STYLE_17432633 = 17432633;

    public static final int STYLE_17432584 = 17432584;

    public static final int STYLE_17432621 = 17432621;

    /**
     * This is the largest value in the class, 17432707.
     */
    public static final int STYLE_17432707 = 17432707;

    public static final int STYLE_17432604 = 17432604;

    public static final int STYLE_17432654 = 17432654;

    public static final int STYLE_17432649 = 17432649;

    public static final int STYLE_17432659 = 17432659;

    public static final int STYLE_17432663 = 17432663;

    public static final int STYLE_17432581 = 17432581;

    public static final int STYLE_17432624 = 17432624;

    public static final int STYLE_17432671 = 17432671;

    public static final int STYLE_17432600 = 17432600;

    public static final int STYLE_17432665 = 17432665;

    public static final int STYLE_17432637 = 17432637;

    public static final int STYLE_17432647 = 17432647;

    public static final int STYLE_17432653 = 17432653;

    public static final int STYLE_17432645 = 17432645;

    public static final int STYLE_17432578 = 17432578;

    public static final int STYLE_17432582 = 17432582;

    public static final int STYLE_17432644 = 17432644;

    public static final int STYLE_17432658 = 17432658;

    public static final int STYLE_17432694 = 17432694;

    public static final int STYLE_17432652 = 17432652;

    public static final int STYLE_17432603 = 17432603;

    public static final int STYLE_17432692 = 17432692;

    public static final int STYLE_17432579 = 17432579;

    public static final int STYLE_17432588 = 17432588;

    public static final int STYLE_17432638 = 17432638;

    public static final int STYLE_17432662 = 17432662;

    public static final int STYLE_17432620 = 17432620;

    public static final int STYLE_17432676 = 17432676;

    public static final int STYLE_17432635 = 17432635;

    public static final int STYLE_17432605 = 17432605;

    public static final int STYLE_17432599 = 17432599;

    public static final int STYLE_17432664 = 17432664;

    public static final int STYLE_17432693 = 17432693;

    public static final int STYLE_17432602 = 17432602;

    public static final int STYLE_17432648 = 17432648;

    public static final int STYLE_17432577 = 17432577;

    public static final int STYLE_17432583 = 17432583;

    public static final int STYLE_17432643 = 17432643;

    public static final int STYLE_17432651 = 17432651;

    public static final int STYLE_17432601 = 17432601;

    public static final int STYLE_17432619 = 17432619;

    public static final int STYLE_17432586 = 17432586;

    public static final int STYLE_17432593 = 17432593;

    /**
     * This is the smallest value here, 17432576. From it to 17432707 there are 132 integers and 61
     * constants, so at least 71 integers in that span have no name.
     */
    public static final int STYLE_17432576 = 17432576;

    public static final int STYLE_17432650 = 17432650;

    public static final int STYLE_17432646 = 17432646;

    public static final int STYLE_17432656 = 17432656;

    public static final int STYLE_17432673 = 17432673;

    public static final int STYLE_17432585 = 17432585;

    public static final int STYLE_17432691 = 17432691;

    public static final int STYLE_17432655 = 17432655;

    public static final int STYLE_17432598 = 17432598;

    public static final int STYLE_17432660 = 17432660;

    /**
     * This is the last field. Any added constant should keep the name's digits equal to its value,
     * so that the name alone tells a reader the number.
     */
    public static final int STYLE_17432661 = 17432661;
}
