/*
 * Holds a code string and a material bean whose single value is the Android material string.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 首页素材包
 */
public class HomePageNewMaterialInfo implements Serializable {

    /**
     * code sits at the top level, beside the material object rather than inside it.
     */
    private String code;
    private MaterialBean material;

    public String getCode() {
        return code;
    }

    public MaterialBean getMaterial() {
        return material;
    }

    public static class MaterialBean implements Serializable {

        private String android_material;

        public String getAndroid_material() {
            return android_material;
        }
    }
}
