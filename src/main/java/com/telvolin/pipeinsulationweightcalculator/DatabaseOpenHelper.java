package com.telvolin.pipeinsulationweightcalculator;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Overrides SQLiteAssetHelper to specify database name and version to access the database in assets folder
 */
public class DatabaseOpenHelper extends SQLiteAssetHelper {

    /**
     * Must match the database file shipped in assets, which SQLiteAssetHelper copies on first
     * open.
     */
    private static final String DATABASE_NAME="insulation.db";
    private static final int DATABASE_VERSION=1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
