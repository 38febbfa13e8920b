/*
 * Abstract builder whose setters each return a RequestBuilder so calls can chain; build produces a
 * RequestConfig.
 */
package ads.event.client;

public abstract class RequestBuilder {
    public abstract RequestConfig build();

    public abstract RequestBuilder setEnabled(boolean enabled);

    public abstract RequestBuilder setName(String str);

    public abstract RequestBuilder setRequired(boolean required);
}
