/*
 * Carries the same picture and name as BrokenListItem, typed for ElectricAdapter.
 */
package com.example.zhou.screeneffects.bean;

public class ElectricListItem extends BrokenListItem {
    public ElectricListItem(int picture, String name) {
        super(picture, name);
    }
}
