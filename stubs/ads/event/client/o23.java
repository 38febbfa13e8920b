// Stand-in for the ads SDK's (obfuscated) immutable list
package ads.event.client;

import java.util.AbstractList;

public abstract class o23 extends AbstractList<Object> {
    /** Whether this list is a view on part of a larger array. */
    public abstract boolean u();
}
