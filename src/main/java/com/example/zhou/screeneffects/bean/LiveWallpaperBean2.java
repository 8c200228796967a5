/*
 * Holds the parsed live wallpaper list. Each ListBean carries an int id, a video path and a
 * preview image path, exposed both as public fields and as getters.
 */
package com.example.zhou.screeneffects.bean;

import java.util.List;

/** The server's live wallpaper list. */
public class LiveWallpaperBean2 {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public int id;
        public String video;
        public String preview;

        public int getId() {
            return id;
        }

        public String getVideo() {
            return video;
        }

        public String getPreview() {
            return preview;
        }
    }
}
