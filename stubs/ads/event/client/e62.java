// Stand-in for the ads SDK's (obfuscated) error descriptions
package ads.event.client;

public class e62 {
    /** The description of an ad load error code for an ad format. */
    public static String e(String format, int code) {
        switch (code) {
            case 0: return "Internal error.";
            case 1: return "Invalid request.";
            case 2: return "Network error.";
            case 3: return "No fill.";
            default: return "Error " + code + " loading a " + format + " ad.";
        }
    }
}
