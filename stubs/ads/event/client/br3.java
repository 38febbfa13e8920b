// Stand-in for the media player's (obfuscated) load event info
package ads.event.client;

public class br3 {
}
