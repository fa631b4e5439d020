// Stand-in for com.ypx.imagepicker.adapter.PickerItemAdapter (YImagePicker): handed to item-click interceptors; the folder picker shows no grid.
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
