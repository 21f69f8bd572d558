/*
 * Plain data holder with public fields for app version, string flags and a raw JSONObject.
 */
package com.drarinex.common.info;

import org.json.JSONObject;

public class ServerConfig {
    public int appVersion;
    public String appMustUpdate;
    public String appReview;
    public String appUnPayAndTestuse;

    public JSONObject json;
}
