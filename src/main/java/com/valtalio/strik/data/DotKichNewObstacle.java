/*
 * Holds fixed tables of integer pairs: two tables for each of the names alexandra, aztec, compound
 * and minaret, with suffix 1 or 2. Each inner array has exactly two ints, and row counts differ
 * per table, from three in minaret1 to nine in alexandra2. The fields are public, static and not
 * final, so every reader shares the same arrays and any write to them is seen everywhere.
 */
package com.valtalio.strik.data;

public class DotKichNewObstacle {
    public static int alexandra1 [][] = {{0,349},
                                                {1507,0},
                                                {1676,330},
                                                {1378,553},
                                                {1134,235},
                                                {461,72},
                                                {0,779},
                                                {865,779}};

    public static int alexandra2 [][] = {{0,0},
                                                {235,379},
                                                {492,403},
                                                {783,286},
                                                {1313,420},
                                                {1302,339},
                                                {1506,0},
                                                {0,785},
                                                {1285,757}};

    /**
     * The comma after the last pair is legal in a Java array initializer and adds no element, so
     * aztec1 has five rows.
     */
    public static  int aztec1 []    [] = {{0,300},{821,461},{1246,499},{944,139},{1599,0},};

    public static  int aztec2 []   [] = {{292,398}
            ,{1389,352},
            {800,304},
            {112,235},
            {1485,238}};

    public static  int compound1 []   [] = {{211,408},
            {489,197},
            {1578,0},
            {1599,225},
            {1590,312}};

    public static  int compound2 []   [] = {{0,208},
            {843,406},
             {1075,428},
            {1387,330},
            {1672,3},
            {1120,793},
            };

    public static  int minaret1 []   [] = {
            {0,251},
            {648,264},
            {1188,72}
            };

    public static  int minaret2 []   [] = {
            {589,173},
            {605,498},
            {1257,0},
            {281,0},
            {892,188}
    };


}
