/*
 * Stand-in for Umeng Share's UMWeb (com.umeng.socialize.media): a web page to share, with its
 * title, picture and description. Nothing is shared here (see ShareAction), so it keeps nothing.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
