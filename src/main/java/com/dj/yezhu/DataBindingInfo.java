/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.dj.yezhu;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
