/*
 * Immutable: both fields are final and set only by the constructor, which takes its arguments as
 * given, nulls included.
 */
package com.evririo.rajasthanisongs.model;

/**
 * One category card of the home screen: the tag that selects its videos and the title shown.
 */
public class HomeModel {
    private final String tag;
    private final String title;

    public HomeModel(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
