package app.model;

import androidx.annotation.DrawableRes;

/**
 * One row of a paywall's feature list: a description and its icon.
 */
public class IconItem {
    private final String description;
    private final int iconResId;

    public IconItem(String description, @DrawableRes int iconResId) {
        this.description = description;
        this.iconResId = iconResId;
    }

    public String getDescription() {
        return description;
    }

    public int getIconResId() {
        return iconResId;
    }
}
