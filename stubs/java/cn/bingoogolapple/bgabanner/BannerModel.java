/*
 * Stand-in for BGABanner's BannerModel (cn.bingoogolapple.bgabanner): the pictures of a banner
 * and their captions.
 */
package cn.bingoogolapple.bgabanner;

import java.util.List;

public class BannerModel {
    public List<String> imgs;
    public List<String> tips;
}
