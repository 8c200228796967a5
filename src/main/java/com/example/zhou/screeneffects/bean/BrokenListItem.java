package com.example.zhou.screeneffects.bean;

/** A list item: picture and name. */
public class BrokenListItem {
    public final int picture;
    public final String name;

    public BrokenListItem(int picture, String name) {
        this.picture = picture;
        this.name = name;
    }
}
