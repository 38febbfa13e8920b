// Stand-in for the ads SDK's object wrapper passed over a binder
package ads.binder;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
