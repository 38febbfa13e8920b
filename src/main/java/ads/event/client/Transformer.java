package ads.event.client;

import ads.event.client.g73;

/**
 * A function which transforms the given input into a {@link g73}.
 */
public interface Transformer<I, O> {

  /**
   * Returns a {@link g73} transforming the given input.
   *
   * @param input The value to transform.
   * @return A {@link g73} transforming the input.
   * @throws Exception if the transformation fails.
   */
  g73<O> transform(I input) throws Exception;
}
