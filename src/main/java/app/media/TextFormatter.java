package app.media;

import android.content.Context;
import android.content.Intent;

/**
 * Intent check for the camera buttons of the photo and video screens.
 */
public class TextFormatter {
    /** True if some activity on the device handles the intent. */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
