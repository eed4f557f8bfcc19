package com.milavia.databese;

/**
 * Names of the tables DatabaseManager works on.
 */
public class TableConstants {
    public static final String TABLE_DISPLAY_MODE = "display_mode";
}
