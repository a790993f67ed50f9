// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: one banner page: an image address and a title.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
