package com.drarinex.apprecommend;

/**
 * A sibling app offered on the app recommendation page.
 */
public class AppInfo {
    public String packageName;
    public String name;
    public String rating;
    public String downloadCount;
    public String iconUrl;
    public String description;
}
