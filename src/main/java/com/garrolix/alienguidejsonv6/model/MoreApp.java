/*
 * Holds one entry of the more-apps list read from a JSON object. optString gives an empty string
 * for any missing key, so callers need no null checks on these getters.
 */
package com.garrolix.alienguidejsonv6.model;

import org.json.JSONObject;

public class MoreApp {

    private final String title_more;
    private final String image_more;
    private final String url_more;

    public MoreApp(JSONObject json) {
        title_more = json.optString("title_more");
        image_more = json.optString("image_more");
        url_more = json.optString("url_more");
    }

    public String getTitle_more() {
        return title_more;
    }

    public String getImage_more() {
        return image_more;
    }

    public String getUrl_more() {
        return url_more;
    }
}
