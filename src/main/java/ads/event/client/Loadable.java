/*
 * Work unit whose load may throw IOException; cancelLoad requests that it stop.
 */
package ads.event.client;

import java.io.IOException;

public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
