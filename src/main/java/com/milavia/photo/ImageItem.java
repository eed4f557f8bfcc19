package com.milavia.photo;

import java.io.Serializable;

/**
 * A picture of the album: its file, its thumbnail if any, the path it was last shown from, and
 * whether the user picked it.
 */
public class ImageItem implements Serializable {

    /**
     * Serializable so items can be put into an Intent or Bundle.
     */
    String imagePath;
    String thumbnailPath;
    String sourPath;
    /**
     * False for a new item.
     */
    boolean selected;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * No setter: the value stays null unless set from this package.
     */
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setSourPath(String sourPath) {
        this.sourPath = sourPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
