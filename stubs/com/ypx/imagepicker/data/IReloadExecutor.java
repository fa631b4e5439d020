// Stand-in for com.ypx.imagepicker.data.IReloadExecutor (YImagePicker): handed to item-click interceptors; the folder picker has no list to reload.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
