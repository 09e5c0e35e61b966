// Stand-in for the yuyh ImageSelector (com.yuyh.library.imgsel), not the library itself.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * The app's way of showing an image file in an ImageView (the picker's thumbnails).
 */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
