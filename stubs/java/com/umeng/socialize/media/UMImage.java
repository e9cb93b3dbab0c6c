/*
 * Stand-in for Umeng Share's UMImage (com.umeng.socialize.media): a picture to share, by its URL.
 * Nothing is shared here (see ShareAction), so it keeps nothing.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
