// Stand-in for the media player's (obfuscated) media source event listener
package ads.event.client;

import java.io.IOException;

public interface ur3 {
    void a(int windowIndex, kr3 periodId, hr3 data);

    void c(int windowIndex, kr3 periodId, br3 info, hr3 data);

    void f(int windowIndex, kr3 periodId, br3 info, hr3 data);

    void i(int windowIndex, kr3 periodId, br3 info, hr3 data);

    void m(int windowIndex, kr3 periodId, br3 info, hr3 data, IOException error, boolean wasCanceled);
}
