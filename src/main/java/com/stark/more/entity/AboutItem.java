package com.stark.more.entity;

/** One row of the about screen: its title and the url of the page it opens. */
public class AboutItem {
    private final String title;
    private final String url;

    public AboutItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
