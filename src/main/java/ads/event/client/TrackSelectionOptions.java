/*
 * Immutable track-selection settings built from a Builder: a few flags, per-renderer selection
 * overrides and a set of disabled renderer indexes. Several audio and tunneling fields are fixed
 * constants rather than builder values. DEFAULT comes from an empty Builder, and fromContext uses
 * a context-aware Builder. buildUpon returns a Builder seeded from this instance for making
 * modified copies. equals compares flags, disabled-renderer keys and overrides, while hashCode
 * uses only the superclass hash and the flags.
 */
package ads.event.client;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public final class TrackSelectionOptions extends TrackSelectionBase
{
	
	/**
	 * Shared instance created once in the static initializer from a no-argument Builder.
	 */
	public static final TrackSelectionOptions DEFAULT;
	public final boolean allowAudioMixedChannelCountAdaptiveness;
	public final boolean allowAudioMixedMimeTypeAdaptiveness;
	public final boolean allowAudioMixedSampleRateAdaptiveness;
	public final boolean allowMultipleAdaptiveSelection;
	public final boolean allowVideoMixedMimeTypeAdaptiveness;
	public final boolean allowVideoNonSeamlessAdaptiveness;
	public final boolean exceedRendererCapabilities;
	public final boolean forceHighestSupportedBitrate;
	public final boolean forceLowestBitrate;
	public final boolean ignoreViewportBounds;
	public final int tunnelingAudioSessionId;
	/**
	 * Keyed by renderer index. Each value maps a track group to its override for that renderer.
	 */
	public final SparseArray<Map<TrackGroup, SelectionOverride>> selectionOverrides;
	/**
	 * Renderer indexes marked disabled. equals looks only at which keys are present.
	 */
	public final SparseBooleanArray disabledRenderers;
	
	static {
		Builder builder = new Builder();
		DEFAULT = new TrackSelectionOptions(builder);
		Logger log = Constants.log;
	}
	
	public TrackSelectionOptions(Builder clientOptions)
	{
		super(clientOptions);
		// Only these five flags and the two collections come from the builder. The remaining
		// fields get fixed values below.
		forceLowestBitrate = Builder.forceLowestBitrate(clientOptions);
		forceHighestSupportedBitrate = false;
		allowVideoMixedMimeTypeAdaptiveness = Builder.allowVideoMixedMimeTypeAdaptiveness(clientOptions);
		allowVideoNonSeamlessAdaptiveness = Builder.allowVideoNonSeamlessAdaptiveness(clientOptions);
		allowAudioMixedMimeTypeAdaptiveness = false;
		allowAudioMixedChannelCountAdaptiveness = false;
		allowAudioMixedSampleRateAdaptiveness = false;
		tunnelingAudioSessionId = 0;
		allowMultipleAdaptiveSelection = Builder.allowMultipleAdaptiveSelection(clientOptions);
		ignoreViewportBounds = false;
		exceedRendererCapabilities = Builder.exceedRendererCapabilities(clientOptions);
		selectionOverrides = Builder.selectionOverrides(clientOptions);
		disabledRenderers = Builder.disabledRenderers(clientOptions);
		
	}
	
	public static final TrackSelectionOptions fromContext(Context context) {
		// Builder(Context) may take defaults from the context, unlike the no-argument Builder used
		// for DEFAULT.
		Builder b = new Builder(context);
		return new TrackSelectionOptions(b);
	}
	
	/**
	 * @param rendererIndex index of rendere
	 * @return Whether the renderer is disabled
	 */
	public final boolean isRendererDisabled(int rendererIndex) {
		// SparseBooleanArray.get yields false for an index never added, so unknown renderers count
		// as enabled.
		return disabledRenderers.get(rendererIndex);
	}
	
	public final boolean hasSelectionOverride(int rendererIndex, TrackGroup group)
	{
		Map<TrackGroup, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
		// Uses containsKey, so a group mapped to a null override still counts as present, although
		// getSelectionOverride would return null for it.
		return (overrides != null) && (overrides.containsKey(group));
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean ret = false;
		if (this == obj) ret = true;
		else if (obj != null)
		{
			// Exact class match, so a subclass instance is never equal to this one.
			if (getClass() == obj.getClass())
			{
				TrackSelectionOptions other = (TrackSelectionOptions) obj;
				if (super.equals(other))
				{
					if (forceLowestBitrate == other.forceLowestBitrate)
					{
						if (allowVideoMixedMimeTypeAdaptiveness == other.allowVideoMixedMimeTypeAdaptiveness)
						{
							if (allowVideoNonSeamlessAdaptiveness == other.allowVideoNonSeamlessAdaptiveness)
							{
								if (allowMultipleAdaptiveSelection == other.allowMultipleAdaptiveSelection)
								{
									if (exceedRendererCapabilities == other.exceedRendererCapabilities)
									{
										// Only the keys of the disabled renderers are compared
										SparseBooleanArray disabled = disabledRenderers;
										SparseBooleanArray otherDisabled = other.disabledRenderers;
										int size = disabled.size();
										// A size mismatch is decided before key lookups, e.g.
										// disabled {1, 3} versus {1} fails here.
										if (otherDisabled.size() != size) return false;
										for (int i = 0; i < size; i++)
										{
											// Only keys are checked, so {2:true} and {2:false}
											// compare equal.
											if (otherDisabled.indexOfKey(disabled.keyAt(i)) < 0) return false;
										}
										SparseArray<Map<TrackGroup, SelectionOverride>> overrides = selectionOverrides;
										SparseArray<Map<TrackGroup, SelectionOverride>> otherOverrides = other.selectionOverrides;
										int count = overrides.size();
										if (otherOverrides.size() != count) return false;
										for (int i = 0; i < count; i++)
										{
											// Matching is by key, not position, so insertion order
											// of renderer indexes does not matter.
											int index = otherOverrides.indexOfKey(overrides.keyAt(i));
											if (index < 0) return false;
											Map<TrackGroup, SelectionOverride> map = overrides.valueAt(i);
											Map<TrackGroup, SelectionOverride> otherMap = otherOverrides.valueAt(index);
											int mapSize = map.size();
											// Equal sizes plus every key of map found in otherMap
											// with an equal value means both maps hold the same
											// entries.
											if (otherMap.size() != mapSize) return false;
											for (Map.Entry<TrackGroup, SelectionOverride> entry : map.entrySet())
											{
												TrackGroup key = entry.getKey();
												if (!otherMap.containsKey(key) || !Util.isEqual(entry.getValue(), otherMap.get(key))) return false;
											}
										}
										// Reached only when every flag, the superclass state and
										// both collections match.
										ret = true;
									}
								}
							}
						}
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * @param rendererIndex 渲染器索引
	 * @param group 要查询的轨道组
	 */
	public final SelectionOverride getSelectionOverride(int rendererIndex, TrackGroup group)
	{
		// Returns null both when the renderer has no override map and when the group is absent
		// from it.
		Map<TrackGroup, SelectionOverride> ret = selectionOverrides.get(rendererIndex);
		if (ret != null) return ret.get(group);
		return null;
	}
	
	public final Builder buildUpon() {
		// The second argument is the helper slot, passed as null here.
		return new Builder(this, null);
	}
	
	@Override
	public final int hashCode() {
		int hashCode = forceLowestBitrate ? 1 : 0;
		// 961 and 28629151 are 31^2 and 31^5, so this is a 31-multiplier chain over the superclass
		// hash and five flags. The two collections are left out, which keeps equal objects hashing
		// alike, since equal objects also share those flags.
		hashCode = (((((super.hashCode() + 31) * 31 + hashCode) * 961 + (allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 28629151 + (allowMultipleAdaptiveSelection ? 1 : 0)) * 961;
		return hashCode + (exceedRendererCapabilities ? 1 : 0);
	}
	
	public TrackSelectionOptions(Builder clientOptions, OptionsHelper helper)
	{
		// The helper is ignored, and construction is the same as with the builder alone.
		this(clientOptions);
	}
	
	public static SparseArray getSelectionOverrides(TrackSelectionOptions options) {
		// Returns the field itself, so changes made through it are seen by this instance.
		return options.selectionOverrides;
	}
	
	public static SparseBooleanArray getDisabledRenderers(TrackSelectionOptions options) {
		return options.disabledRenderers;
	}
}
