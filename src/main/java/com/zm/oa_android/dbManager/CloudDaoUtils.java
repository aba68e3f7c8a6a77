package com.zm.oa_android.dbManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.CloudFileEntity;
import com.zm.oa_android.db.CloudFileEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The local list of downloaded cloud files (greenDAO, the user's database in App.daoSession), newest
 * first, read a page of PAGE_SIZE at a time.
 */
public class CloudDaoUtils {
    private static final int PAGE_SIZE = 20;

    private static CloudFileEntityDao dao() {
        return App.daoSession.getCloudFileEntityDao();
    }

    /**
     * Records a finished download and posts it on "cloud_down_file", where the download list adds it
     * at the top.
     */
    public static void putEntity(CloudFileBean.BaseFile item, String level, String depart, String path) {
        CloudFileEntity entity = new CloudFileEntity(null, item.getFId(), item.getFName(), item.getFType(),
                item.getFSize(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()),
                level, depart, path, item.getFIsSecruity(), item.getFFilePath());
        dao().insert(entity);
        LiveEventBus.get("cloud_down_file").post(entity);
    }

    public static long getEntityCunt() {
        return dao().count();
    }

    /**
     * Page page (from 0) of the downloads whose name contains keyword (all when it is empty).
     */
    public static List<CloudFileEntity> getEntityList(int page, String keyword) {
        QueryBuilder<CloudFileEntity> query = dao().queryBuilder();
        if (!StringUtils.isEmpty(keyword)) {
            query.where(CloudFileEntityDao.Properties.Name.like("%" + keyword + "%"));
        }
        return query.orderDesc(CloudFileEntityDao.Properties.Id).offset(page * PAGE_SIZE).limit(PAGE_SIZE).list();
    }

    public static void delEntity(CloudFileEntity entity) {
        dao().delete(entity);
    }
}
