// Stand-in for the ads SDK's ad component
package ads.event.client;

public class AdComponent {
}
