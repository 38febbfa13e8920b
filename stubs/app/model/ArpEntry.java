/*
 * Stand-in for the discovery SDK's ARP table row (app.model.ArpEntry; not served here): an
 * address, its hardware address, the interface and whether it answered.
 */
package app.model;

public class ArpEntry {
    public final String ip;
    public final String mac;
    public final String iface;
    public final boolean reachable;

    public ArpEntry(String ip, String mac, String iface, boolean reachable) {
        this.ip = ip;
        this.mac = mac;
        this.iface = iface;
        this.reachable = reachable;
    }
}
