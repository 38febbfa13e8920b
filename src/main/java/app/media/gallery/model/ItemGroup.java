package app.media.gallery.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A media folder: the items of one directory, found by the MediaLoader. The path is the folder's
 * key (album screens match it against the extra the list fragments send); the name is the
 * folder's last path segment, shown to the user.
 */
public class ItemGroup<T> {
    public final String path;
    public final String name;
    public final List<T> items = new ArrayList<>();

    public ItemGroup(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public List<T> getItems() {
        return items;
    }
}
