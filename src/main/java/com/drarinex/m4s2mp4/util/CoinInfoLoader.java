package com.drarinex.m4s2mp4.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.app.coin.CoinInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin ledger, kept in the app's database in table COIN_INFO (the schema of CoinInfoDao).
 */
public class CoinInfoLoader {

    private static CoinInfoLoader instance;

    private final SQLiteOpenHelper helper;

    private CoinInfoLoader(Context context) {
        helper = new SQLiteOpenHelper(context, "coin-db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS \"COIN_INFO\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,"
                        + "\"TIMESTAMP\" INTEGER NOT NULL ,\"UMID\" TEXT,\"COIN\" INTEGER NOT NULL ,"
                        + "\"DESC\" TEXT,\"EXT1\" TEXT,\"EXT2\" TEXT,\"EXT3\" TEXT);");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized CoinInfoLoader getInstance() {
        if (instance == null) {
            instance = new CoinInfoLoader(BaseApplication.getAppContext());
        }
        return instance;
    }

    public void addCoinInfo(CoinInfo info) {
        ContentValues values = new ContentValues();
        values.put("ID", info.id);
        values.put("TIMESTAMP", info.timestamp);
        values.put("UMID", info.umid);
        values.put("COIN", info.coin);
        values.put("DESC", info.desc);
        helper.getWritableDatabase().insertWithOnConflict("COIN_INFO", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * All rows, newest first when newestFirst is set.
     */
    public List<CoinInfo> getCoinInfos(boolean newestFirst) {
        List<CoinInfo> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query("COIN_INFO", null, null, null, null, null,
                "TIMESTAMP " + (newestFirst ? "DESC" : "ASC"));
        try {
            while (cursor.moveToNext()) {
                list.add(new CoinInfo(cursor.getString(0), cursor.getLong(1), cursor.getString(2), cursor.getInt(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
