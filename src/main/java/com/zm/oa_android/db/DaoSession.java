/*
 * Per-session access to the CLOUD_FILE_ENTITY DAO. The constructor copies the master's config for
 * CloudFileEntityDao, gives the copy an identity scope of the requested type, builds the DAO on it
 * and registers it for CloudFileEntity.
 */
package com.zm.oa_android.db;

import com.zm.oa_android.bean.CloudFileEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the DaoMaster's schema; holds one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cloudFileEntityDaoConfig;

    private final CloudFileEntityDao cloudFileEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session an identity scope separate from the master's config. The map
        // must already hold an entry for CloudFileEntityDao.
        cloudFileEntityDaoConfig = daoConfigMap.get(CloudFileEntityDao.class).clone();
        cloudFileEntityDaoConfig.initIdentityScope(type);

        cloudFileEntityDao = new CloudFileEntityDao(cloudFileEntityDaoConfig, this);

        registerDao(CloudFileEntity.class, cloudFileEntityDao);
    }

    public void clear() {
        cloudFileEntityDaoConfig.clearIdentityScope();
    }

    public CloudFileEntityDao getCloudFileEntityDao() {
        return cloudFileEntityDao;
    }
}
