package app.model;

import java.io.Serializable;

/**
 * One image-search result: its name, the image's URL and its thumbnail's URL. Serializable, as the
 * result list goes to the show screen in the "IMAGE_QUEUE" extra.
 */
public class ImageItem implements Serializable {
    private String name;
    private String contentUrl;
    private String thumbnailUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
