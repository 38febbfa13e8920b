// Stand-in for the media player's (obfuscated) media clock
package ads.event.client;

public interface e7 {
}
