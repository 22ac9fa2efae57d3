/*
 * Holds one entry read from a JSON object. A missing string key becomes an empty string through
 * optString. A missing viewType becomes 0, so an entry without that key counts as a guide rather
 * than an ad slot.
 */
package com.garrolix.alienguidejsonv6.model;

import org.json.JSONObject;

/**
 * One entry of the guide data: a guide (view type 0) or an ad slot (view type 1).
 */
public class Guide {

    private final String title_post;
    private final String name_category;
    private final String description;
    private final String image_url;
    private final int viewType;

    public Guide(JSONObject json) {
        title_post = json.optString("title_post");
        name_category = json.optString("name_category");
        description = json.optString("description");
        image_url = json.optString("image_url");
        // optInt also coerces a numeric string, so "1" in the data still gives view type 1.
        viewType = json.optInt("viewType");
    }

    public String getTitle_post() {
        return title_post;
    }

    public String getName_category() {
        return name_category;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getViewType() {
        return viewType;
    }
}
