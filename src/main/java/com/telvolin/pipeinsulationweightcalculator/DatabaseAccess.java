/*
 * Wraps the bundled SQLite database and turns single-column queries into string lists. Callers
 * open it first, read the size and material names for lists, then fetch one os or density value at
 * an index picked from those lists, and close it when done. Every query orders by rowid, so a list
 * position and its value come from the same row.
 */
package com.telvolin.pipeinsulationweightcalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled database. Lookups by position follow the row order of their lists.
 */
public class DatabaseAccess {

    private final SQLiteOpenHelper openHelper;
    /**
     * Stays null until open runs, and every query and close use it, so open must come first.
     */
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Builds a new instance on each call, so each caller opens and closes its own connection.
     */
    public static DatabaseAccess getInstance(Context context) {
        return new DatabaseAccess(context);
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    public List<String> getSizes() {
        return query("SELECT size FROM sizes ORDER BY rowid");
    }

    public List<String> getOs(int position) {
        // OFFSET skips position rows, so position 0 gives the first size row; a position past the
        // end returns an empty list instead of failing.
        return query("SELECT os FROM sizes ORDER BY rowid LIMIT 1 OFFSET ?", String.valueOf(position));
    }

    public List<String> getMaterial() {
        return query("SELECT material FROM materials ORDER BY rowid");
    }

    public List<String> getDensity(int position) {
        return query("SELECT density FROM materials ORDER BY rowid LIMIT 1 OFFSET ?", String.valueOf(position));
    }

    private List<String> query(String sql, String... args) {
        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
