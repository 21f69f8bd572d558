/*
 * Opens the coin database lazily, on the first getInstance call, and keeps one DAO for writes and
 * for reads ordered by time.
 */
package com.drarinex.m4s2mp4.util;

import android.content.Context;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.app.coin.CoinInfo;
import com.drarinex.m4s2mp4.db.CoinInfoDao;
import com.drarinex.m4s2mp4.db.DaoMaster;

import java.util.List;

/**
 * The coin ledger, kept in the app's database through greenDAO (CoinInfoDao, table COIN_INFO).
 */
public class CoinInfoLoader {

    private static CoinInfoLoader instance;

    private final CoinInfoDao dao;

    private CoinInfoLoader(Context context) {
        // Opens a writable database on the calling thread; greenDAO's DevOpenHelper drops and
        // recreates its tables when the schema version rises.
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "coin-db").getWritableDb()).newSession().getCoinInfoDao();
    }

    public static synchronized CoinInfoLoader getInstance() {
        if (instance == null) {
            // The application context is used so the instance holds on to no activity.
            instance = new CoinInfoLoader(BaseApplication.getAppContext());
        }
        return instance;
    }

    public void addCoinInfo(CoinInfo info) {
        // A row with the same key is replaced rather than duplicated.
        dao.insertOrReplace(info);
    }

    /**
     * All rows, newest first when newestFirst is set.
     */
    public List<CoinInfo> getCoinInfos(boolean newestFirst) {
        if (newestFirst) {
            return dao.queryBuilder().orderDesc(CoinInfoDao.Properties.Timestamp).list();
        }
        return dao.queryBuilder().orderAsc(CoinInfoDao.Properties.Timestamp).list();
    }
}
