/*
 * Hooks into greenDAO schema upgrades for the app database. The base helper's upgrade always runs
 * first, and then this class adds its own step for the cloud file table.
 */
package com.zm.oa_android.dbManager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ld.base.utils.LogUtils;
import com.zm.oa_android.db.CloudFileEntityDao;
import com.zm.oa_android.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Drops and recreates the cloud file table on version increases, on top of the base class upgrade.
 */
public class MyDevOpenHelper extends DaoMaster.DevOpenHelper {
    public MyDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The base upgrade runs before the table step below, so the cloud file rebuild always sees
        // the schema that upgrade left behind.
        super.onUpgrade(db, oldVersion, newVersion);
        LogUtils.i(newVersion + "-----" + oldVersion);
        // Equal or lower versions, such as 3 to 3, skip the rebuild. Passing true makes the drop
        // and create conditional, so a table that is already missing or present raises no error.
        if (newVersion > oldVersion) {
            CloudFileEntityDao.dropTable(db, true);
            CloudFileEntityDao.createTable(db, true);
        }

    }
}
