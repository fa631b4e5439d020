/*
 * Holds a single fileName string read through a getter, with no data wrapper.
 */
package com.dj.yezhu.bean;

public class UploadBean {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
