package cast.model;

/**
 * An app installed on the TV, known by its ECP app id (used for /launch/{id} and /query/icon/{id}).
 */
public class ChannelItem {

    private final String id;

    public ChannelItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
