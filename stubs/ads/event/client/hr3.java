// Stand-in for the media player's (obfuscated) media load data
package ads.event.client;

public class hr3 {
}
