/*
 * Holds 68 public int constants whose names repeat their values. They are read as static fields,
 * and each is a compile-time constant that javac inlines into its callers. No logic, state or call
 * order is involved.
 */
package com.cmcm.gl.resources;

/**
 * Final, with only static members, so nothing depends on creating an instance.
 */
public final class StringIds {

    /**
     * Because this is static final and set from a literal, editing 17170520 here changes only
     * classes recompiled afterwards. Already compiled readers keep the old number.
     */
    public static final int STRING_17170520 = 17170520;

    public static final int STRING_17170446 = 17170446;

    public static final int STRING_17170450 = 17170450;

    public static final int STRING_17170455 = 17170455;

    public static final int STRING_17170458 = 17170458;

    public static final int STRING_17170457 = 17170457;

    public static final int STRING_17170442 = 17170442;

    public static final int STRING_17170526 = 17170526;

    public static final int STRING_17170529 = 17170529;

    public static final int STRING_17170586 = 17170586;

    public static final int STRING_17170438 = 17170438;

    public static final int STRING_17170433 = 17170433;

    public static final int STRING_17170527 = 17170527;

    /**
     * This is the largest value in the class, 17170732. The jump from the 17170500s to the
     * 17170600s and 17170700s means these values are not one contiguous run.
     */
    public static final int STRING_17170732 = 17170732;

    public static final int STRING_17170667 = 17170667;

    public static final int STRING_17170528 = 17170528;

    public static final int STRING_17170530 = 17170530;

    public static final int STRING_17170447 = 17170447;

    public static final int STRING_17170456 = 17170456;

    public static final int STRING_17170670 = 17170670;

    public static final int STRING_17170584 = 17170584;

    public static final int STRING_17170668 = 17170668;

    public static final int STRING_17170482 = 17170482;

    public static final int STRING_17170513 = 17170513;

    public static final int STRING_17170437 = 17170437;

    public static final int STRING_17170512 = 17170512;

    public static final int STRING_17170669 = 17170669;

    public static final int STRING_17170683 = 17170683;

    public static final int STRING_17170507 = 17170507;

    public static final int STRING_17170441 = 17170441;

    public static final int STRING_17170525 = 17170525;

    public static final int STRING_17170436 = 17170436;

    public static final int STRING_17170671 = 17170671;

    public static final int STRING_17170523 = 17170523;

    public static final int STRING_17170445 = 17170445;

    public static final int STRING_17170594 = 17170594;

    public static final int STRING_17170508 = 17170508;

    public static final int STRING_17170578 = 17170578;

    public static final int STRING_17170452 = 17170452;

    public static final int STRING_17170666 = 17170666;

    public static final int STRING_17170454 = 17170454;

    public static final int STRING_17170531 = 17170531;

    public static final int STRING_17170443 = 17170443;

    public static final int STRING_17170675 = 17170675;

    public static final int STRING_17170677 = 17170677;

    public static final int STRING_17170580 = 17170580;

    public static final int STRING_17170524 = 17170524;

    public static final int STRING_17170582 = 17170582;

    public static final int STRING_17170514 = 17170514;

    public static final int STRING_17170451 = 17170451;

    public static final int STRING_17170521 = 17170521;

    public static final int STRING_17170506 = 17170506;

    public static final int STRING_17170435 = 17170435;

    public static final int STRING_17170673 = 17170673;

    public static final int STRING_17170453 = 17170453;

    /**
     * This is the smallest value here, 17170432. From there to 17170732 there are 301 integers but
     * only 68 fields, so at least 233 integers in that span have no constant.
     */
    public static final int STRING_17170432 = 17170432;

    /**
     * 17170687 lies between the 17170600s block and the largest value, and it is declared among
     * the lower numbers. Sort by value before checking for gaps or neighbours.
     */
    public static final int STRING_17170687 = 17170687;

    public static final int STRING_17170459 = 17170459;

    public static final int STRING_17170434 = 17170434;

    public static final int STRING_17170511 = 17170511;

    public static final int STRING_17170440 = 17170440;

    public static final int STRING_17170576 = 17170576;

    public static final int STRING_17170444 = 17170444;

    public static final int STRING_17170522 = 17170522;

    public static final int STRING_17170439 = 17170439;

    public static final int STRING_17170588 = 17170588;

    public static final int STRING_17170448 = 17170448;

    /**
     * This is the last field. A value repeated in another field would make two names equal under
     * == and would clash if both were used as case labels in one switch.
     */
    public static final int STRING_17170449 = 17170449;
}
