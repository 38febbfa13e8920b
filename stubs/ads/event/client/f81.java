// Stand-in for the ads SDK's (obfuscated) ad load error listener
package ads.event.client;

public interface f81 {
    void Y(rs error);

    void a(int error, String description);

    void y(int error);

    void zza();
}
