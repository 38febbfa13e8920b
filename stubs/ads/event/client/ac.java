// Stand-in for the media player's (obfuscated) extractor context
package ads.event.client;

public class ac {
}
