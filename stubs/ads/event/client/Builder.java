// Stand-in for the media player's track selection options builder
package ads.event.client;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import java.util.HashMap;
import java.util.Map;

public class Builder {
    public boolean forceLowestBitrate;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness = true;
    public boolean allowMultipleAdaptiveSelection = true;
    public boolean exceedRendererCapabilities = true;
    public final SparseArray<Map<TrackGroup, SelectionOverride>> selectionOverrides = new SparseArray<>();
    public final SparseBooleanArray disabledRenderers = new SparseBooleanArray();

    public Builder() {
    }

    /**
     * Ignores the context in this stub, whereas the media player's builder reads the display size
     * and captioning settings from it.
     */
    public Builder(Context context) {
    }

    public Builder(TrackSelectionOptions options, OptionsHelper helper) {
        forceLowestBitrate = options.forceLowestBitrate;
        allowVideoMixedMimeTypeAdaptiveness = options.allowVideoMixedMimeTypeAdaptiveness;
        allowVideoNonSeamlessAdaptiveness = options.allowVideoNonSeamlessAdaptiveness;
        allowMultipleAdaptiveSelection = options.allowMultipleAdaptiveSelection;
        exceedRendererCapabilities = options.exceedRendererCapabilities;
        for (int i = 0; i < options.selectionOverrides.size(); i++) {
            selectionOverrides.put(options.selectionOverrides.keyAt(i), new HashMap<>(options.selectionOverrides.valueAt(i)));
        }
        for (int i = 0; i < options.disabledRenderers.size(); i++) {
            disabledRenderers.put(options.disabledRenderers.keyAt(i), options.disabledRenderers.valueAt(i));
        }
    }

    public static boolean forceLowestBitrate(Builder b) {
        return b.forceLowestBitrate;
    }

    public static boolean allowVideoMixedMimeTypeAdaptiveness(Builder b) {
        return b.allowVideoMixedMimeTypeAdaptiveness;
    }

    public static boolean allowVideoNonSeamlessAdaptiveness(Builder b) {
        return b.allowVideoNonSeamlessAdaptiveness;
    }

    public static boolean allowMultipleAdaptiveSelection(Builder b) {
        return b.allowMultipleAdaptiveSelection;
    }

    public static boolean exceedRendererCapabilities(Builder b) {
        return b.exceedRendererCapabilities;
    }

    public static SparseArray<Map<TrackGroup, SelectionOverride>> selectionOverrides(Builder b) {
        return b.selectionOverrides;
    }

    public static SparseBooleanArray disabledRenderers(Builder b) {
        return b.disabledRenderers;
    }
}
