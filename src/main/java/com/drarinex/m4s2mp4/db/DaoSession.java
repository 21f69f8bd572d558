/*
 * A session holding one CoinInfoDao and one VideoDataDao, built from the master's config map with
 * the identity scope type the master passes. Each config is cloned before its scope is set, so
 * sessions keep separate entity caches. registerDao lets the base session's generic methods find
 * the DAO for a CoinInfo or a VideoData.
 */
package com.drarinex.m4s2mp4.db;

import com.drarinex.m4s2mp4.app.coin.CoinInfo;
import com.drarinex.m4s2mp4.module.data.VideoData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig coinInfoDaoConfig;
    private final DaoConfig videoDataDaoConfig;

    private final CoinInfoDao coinInfoDao;
    private final VideoDataDao videoDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry must exist, which DaoMaster's constructor ensures by registering the
        // class.
        coinInfoDaoConfig = daoConfigMap.get(CoinInfoDao.class).clone();
        coinInfoDaoConfig.initIdentityScope(type);

        videoDataDaoConfig = daoConfigMap.get(VideoDataDao.class).clone();
        videoDataDaoConfig.initIdentityScope(type);

        coinInfoDao = new CoinInfoDao(coinInfoDaoConfig, this);
        videoDataDao = new VideoDataDao(videoDataDaoConfig, this);

        registerDao(CoinInfo.class, coinInfoDao);
        registerDao(VideoData.class, videoDataDao);
    }

    /**
     * Empties both identity scopes, so later reads load entities from the database again.
     */
    public void clear() {
        coinInfoDaoConfig.clearIdentityScope();
        videoDataDaoConfig.clearIdentityScope();
    }

    public CoinInfoDao getCoinInfoDao() {
        return coinInfoDao;
    }

    public VideoDataDao getVideoDataDao() {
        return videoDataDao;
    }
}
