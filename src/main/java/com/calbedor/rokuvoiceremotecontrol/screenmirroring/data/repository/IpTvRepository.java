/*
 * Wraps IpTvDao for the saved IP TV list. Reads come back as LiveData that updates when the table
 * changes. Inserts run on an AsyncTask background thread, and deletes run directly on the caller's
 * thread.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room.IpTvDao;

import java.util.List;

public class IpTvRepository {


    public IpTvDao ipTvDao;

    public IpTvRepository() {
    }

    public IpTvRepository(IpTvDao ipTvDao) {
        this.ipTvDao = ipTvDao;
    }

    public static IpTvRepository getInstance(IpTvDao ipTvDao) {
        return new IpTvRepository(ipTvDao);
    }

    public LiveData<List<IpTv>> getIpTvListLiveData() {
        return ipTvDao.getIpTvListLiveData();
    }

    public void insertIpTv(IpTv ipTv) {
        // Insert is fire-and-forget: the call returns before the row is written.
        new InsertIpTvAsyncTask(ipTvDao).execute(ipTv);
    }

    public void deleteIpTvById(int id) {
        ipTvDao.deleteIpTvById(id);
    }


    public static class InsertIpTvAsyncTask extends AsyncTask<IpTv, Void, Void> {

        private IpTvDao mAsyncTaskDao;

        public InsertIpTvAsyncTask(IpTvDao ipTvDao) {
            mAsyncTaskDao = ipTvDao;
        }

        @Override
        public Void doInBackground(final IpTv... params) {
            // Only the first argument is inserted, and any further IpTv values passed to execute
            // are ignored.
            mAsyncTaskDao.insertIpTv(params[0]);
            return null;
        }
    }


}
