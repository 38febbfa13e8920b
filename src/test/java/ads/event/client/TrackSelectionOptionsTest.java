/*
 * Builds TrackSelectionOptions from a Builder and checks lookups of selection overrides by
 * renderer index and track group, disabled-renderer lookups, equality with DEFAULT, and equality
 * and hash codes of options rebuilt through buildUpon.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrackSelectionOptionsTest {
    @Test
    public void overridesDisabledRenderersAndEqualityAcrossBuildUpon() {
        TrackGroup group = new TrackGroup();
        Builder builder = new Builder();
        Map<TrackGroup, SelectionOverride> overrides = new HashMap<>();
        // The override is stored only under renderer index 1, so lookups with the same group under
        // index 0 or 2 miss and getSelectionOverride answers null.
        overrides.put(group, new SelectionOverride(0, 1, 2));
        builder.selectionOverrides.put(1, overrides);
        builder.disabledRenderers.put(3, true);
        TrackSelectionOptions options = new TrackSelectionOptions(builder);

        assertTrue(options.hasSelectionOverride(1, group));
        assertFalse(options.hasSelectionOverride(0, group));
        assertEquals(new SelectionOverride(0, 1, 2), options.getSelectionOverride(1, group));
        assertNull(options.getSelectionOverride(2, group));
        assertTrue(options.isRendererDisabled(3));
        assertFalse(options.isRendererDisabled(0));
        // Options built from an empty Builder equal DEFAULT.
        assertEquals(TrackSelectionOptions.DEFAULT, new TrackSelectionOptions(new Builder()));

        // A builder from buildUpon reproduces options that are equal and have the same hash code.
        Builder copy = options.buildUpon();
        assertEquals(options, new TrackSelectionOptions(copy));
        assertEquals(options.hashCode(), new TrackSelectionOptions(copy).hashCode());
        // Replacing the override in the copy's nested map yields options unequal to the original,
        // so edits made through the builder do not reach options.
        copy.selectionOverrides.get(1).put(group, new SelectionOverride(0, 2));
        assertNotEquals(options, new TrackSelectionOptions(copy));
        Builder other = options.buildUpon();
        // One extra disabled renderer is enough to make the rebuilt options unequal.
        other.disabledRenderers.put(4, true);
        assertNotEquals(options, new TrackSelectionOptions(other));
        assertNotEquals(options, TrackSelectionOptions.DEFAULT);
    }
}
