// Stand-in for Banner 1.x, which no registry serves here: the loader that puts one image into a page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads the image at {@code path} into a banner page. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
