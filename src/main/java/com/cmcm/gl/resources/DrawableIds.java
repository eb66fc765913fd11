/*
 * Holds 113 public int constants whose names end in their own decimal value. Nothing here runs
 * code: other classes read the fields, and javac inlines the values because each is a compile-time
 * constant. The values are declared in no numeric order, so the order of the fields carries no
 * meaning.
 */
package com.cmcm.gl.resources;

/**
 * A final class with only static fields. Access goes through the class name, and subclassing is
 * ruled out.
 */
public final class DrawableIds {

    /**
     * Because this is a compile-time constant, it can serve as a case label in a switch. javac
     * rejects two equal case labels in one switch.
     */
    public static final int DRAWABLE_17956900 = 17956900;

    /**
     * This is the smallest value in the class, 17956868. The next two integers, 17956869 and
     * 17956870, are declared further down, so a search by value is the reliable way to find an
     * existing constant.
     */
    public static final int DRAWABLE_17956868 = 17956868;

    public static final int DRAWABLE_17956938 = 17956938;

    public static final int DRAWABLE_17956980 = 17956980;

    public static final int DRAWABLE_17956888 = 17956888;

    public static final int DRAWABLE_17956962 = 17956962;

    public static final int DRAWABLE_17956964 = 17956964;

    public static final int DRAWABLE_17956958 = 17956958;

    public static final int DRAWABLE_17956986 = 17956986;

    public static final int DRAWABLE_17956984 = 17956984;

    public static final int DRAWABLE_17956946 = 17956946;

    public static final int DRAWABLE_17956979 = 17956979;

    public static final int DRAWABLE_17956943 = 17956943;

    public static final int DRAWABLE_17956985 = 17956985;

    public static final int DRAWABLE_17956882 = 17956882;

    /**
     * 17956870 follows 17956868 and 17956869 numerically, though all three sit far apart in the
     * file.
     */
    public static final int DRAWABLE_17956870 = 17956870;

    public static final int DRAWABLE_17956927 = 17956927;

    public static final int DRAWABLE_17956881 = 17956881;

    public static final int DRAWABLE_17956897 = 17956897;

    public static final int DRAWABLE_17956914 = 17956914;

    public static final int DRAWABLE_17956924 = 17956924;

    public static final int DRAWABLE_17956975 = 17956975;

    public static final int DRAWABLE_17956903 = 17956903;

    public static final int DRAWABLE_17956920 = 17956920;

    public static final int DRAWABLE_17956969 = 17956969;

    public static final int DRAWABLE_17956961 = 17956961;

    public static final int DRAWABLE_17956877 = 17956877;

    /**
     * 17956869 sits between the smallest constant and 17956870.
     */
    public static final int DRAWABLE_17956869 = 17956869;

    public static final int DRAWABLE_17956972 = 17956972;

    public static final int DRAWABLE_17956911 = 17956911;

    public static final int DRAWABLE_17956916 = 17956916;

    public static final int DRAWABLE_17956885 = 17956885;

    public static final int DRAWABLE_17956973 = 17956973;

    public static final int DRAWABLE_17956970 = 17956970;

    public static final int DRAWABLE_17956891 = 17956891;

    public static final int DRAWABLE_17956919 = 17956919;

    public static final int DRAWABLE_17956901 = 17956901;

    public static final int DRAWABLE_17956949 = 17956949;

    public static final int DRAWABLE_17956926 = 17956926;

    public static final int DRAWABLE_17956913 = 17956913;

    public static final int DRAWABLE_17956947 = 17956947;

    public static final int DRAWABLE_17956910 = 17956910;

    public static final int DRAWABLE_17956960 = 17956960;

    public static final int DRAWABLE_17956896 = 17956896;

    public static final int DRAWABLE_17956951 = 17956951;

    public static final int DRAWABLE_17956915 = 17956915;

    public static final int DRAWABLE_17956936 = 17956936;

    public static final int DRAWABLE_17956965 = 17956965;

    public static final int DRAWABLE_17956912 = 17956912;

    public static final int DRAWABLE_17956883 = 17956883;

    public static final int DRAWABLE_17956930 = 17956930;

    public static final int DRAWABLE_17956954 = 17956954;

    public static final int DRAWABLE_17956893 = 17956893;

    public static final int DRAWABLE_17956981 = 17956981;

    public static final int DRAWABLE_17956894 = 17956894;

    public static final int DRAWABLE_17956974 = 17956974;

    public static final int DRAWABLE_17956899 = 17956899;

    public static final int DRAWABLE_17956950 = 17956950;

    public static final int DRAWABLE_17956917 = 17956917;

    public static final int DRAWABLE_17956907 = 17956907;

    public static final int DRAWABLE_17956905 = 17956905;

    public static final int DRAWABLE_17956940 = 17956940;

    public static final int DRAWABLE_17956952 = 17956952;

    public static final int DRAWABLE_17956898 = 17956898;

    public static final int DRAWABLE_17956968 = 17956968;

    public static final int DRAWABLE_17956879 = 17956879;

    public static final int DRAWABLE_17956931 = 17956931;

    public static final int DRAWABLE_17956977 = 17956977;

    public static final int DRAWABLE_17956874 = 17956874;

    public static final int DRAWABLE_17956937 = 17956937;

    public static final int DRAWABLE_17956935 = 17956935;

    public static final int DRAWABLE_17956895 = 17956895;

    public static final int DRAWABLE_17956971 = 17956971;

    public static final int DRAWABLE_17956966 = 17956966;

    public static final int DRAWABLE_17956933 = 17956933;

    public static final int DRAWABLE_17956922 = 17956922;

    public static final int DRAWABLE_17956906 = 17956906;

    public static final int DRAWABLE_17956976 = 17956976;

    public static final int DRAWABLE_17956872 = 17956872;

    public static final int DRAWABLE_17956880 = 17956880;

    public static final int DRAWABLE_17956873 = 17956873;

    public static final int DRAWABLE_17956932 = 17956932;

    public static final int DRAWABLE_17956939 = 17956939;

    public static final int DRAWABLE_17956982 = 17956982;

    public static final int DRAWABLE_17956887 = 17956887;

    public static final int DRAWABLE_17956948 = 17956948;

    public static final int DRAWABLE_17956909 = 17956909;

    public static final int DRAWABLE_17956978 = 17956978;

    /**
     * This is the largest value here, 17956987. From 17956868 to 17956987 there are 120 integers
     * but only 113 fields, so at least 7 of those integers have no constant.
     */
    public static final int DRAWABLE_17956987 = 17956987;

    public static final int DRAWABLE_17956892 = 17956892;

    public static final int DRAWABLE_17956923 = 17956923;

    public static final int DRAWABLE_17956871 = 17956871;

    public static final int DRAWABLE_17956967 = 17956967;

    public static final int DRAWABLE_17956934 = 17956934;

    public static final int DRAWABLE_17956929 = 17956929;

    public static final int DRAWABLE_17956955 = 17956955;

    public static final int DRAWABLE_17956941 = 17956941;

    public static final int DRAWABLE_17956902 = 17956902;

    public static final int DRAWABLE_17956963 = 17956963;

    public static final int DRAWABLE_17956925 = 17956925;

    public static final int DRAWABLE_17956942 = 17956942;

    public static final int DRAWABLE_17956921 = 17956921;

    public static final int DRAWABLE_17956886 = 17956886;

    public static final int DRAWABLE_17956904 = 17956904;

    public static final int DRAWABLE_17956945 = 17956945;

    public static final int DRAWABLE_17956889 = 17956889;

    /**
     * Every value in this class is near 17.96 million, far below the int limit of 2147483647, so
     * the int type holds each of them with no overflow.
     */
    public static final int DRAWABLE_17956956 = 17956956;

    public static final int DRAWABLE_17956953 = 17956953;

    public static final int DRAWABLE_17956957 = 17956957;

    public static final int DRAWABLE_17956890 = 17956890;

    public static final int DRAWABLE_17956983 = 17956983;

    public static final int DRAWABLE_17956959 = 17956959;

    /**
     * This is the last field. Adding one means picking a value not already declared here, or else
     * two names will compare equal with ==.
     */
    public static final int DRAWABLE_17956918 = 17956918;
}
