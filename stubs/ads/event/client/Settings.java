// Stand-in for the ads SDK's settings
package ads.event.client;

public class Settings {
}
