/*
 * Data access contract for the ip_tv table: observe all rows, insert one row, delete a row by id.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room;

import androidx.lifecycle.LiveData;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;

import java.util.List;

public interface IpTvDao {

    LiveData<List<IpTv>> getIpTvListLiveData();

    void insertIpTv(IpTv ipTv);

    void deleteIpTvById(int id);

}
