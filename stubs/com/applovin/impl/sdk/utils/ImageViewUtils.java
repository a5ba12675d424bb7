// Stand-in for the AppLovin SDK's ImageViewUtils (the served applovin-sdk has no such public
// helpers): sets the image on the view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public static void d(Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }
}
