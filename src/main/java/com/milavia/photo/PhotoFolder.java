/*
 * Groups the images of one folder with the folder's name and a count field that starts at zero.
 */
package com.milavia.photo;

import java.util.List;

public class PhotoFolder {

	public String folderName;
	public int imageCount = 0;
	public List<ImageItem> images;
}
