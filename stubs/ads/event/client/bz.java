// Stand-in for the ads SDK's (obfuscated) flag names
package ads.event.client;

public final class bz {
    public static final String m3 = "gads:error_reporting_policy_3";
}
