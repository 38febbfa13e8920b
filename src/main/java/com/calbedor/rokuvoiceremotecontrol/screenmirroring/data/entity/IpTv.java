/*
 * Room row in table ip_tv holding a user-entered name and stream URL, keyed by a generated id.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An IPTV stream the user added: a name and the stream's URL (kept in ipAddress).
 */
@Entity(tableName = "ip_tv")
public class IpTv {
    /**
     * An id of 0 on a new object lets Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String ipAddress;

    /**
     * Room can build rows read from the table through this constructor and the setters.
     */
    public IpTv() {
    }

    /**
     * Leaves id at 0 so an insert assigns one.
     */
    public IpTv(String name, String ipAddress) {
        this.name = name;
        this.ipAddress = ipAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
