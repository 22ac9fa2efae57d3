/*
 * Holds one category read from a JSON object. optString turns a missing key into an empty string,
 * so a getter never hands back null for an absent field.
 */
package com.garrolix.alienguidejsonv6.model;

import org.json.JSONObject;

public class Category {

    private final String name_category;
    private final String image_url;

    public Category(JSONObject json) {
        name_category = json.optString("name_category");
        image_url = json.optString("image_url");
    }

    public String getName_category() {
        return name_category;
    }

    public String getImage_url() {
        return image_url;
    }
}
