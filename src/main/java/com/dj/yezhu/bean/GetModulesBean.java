/*
 * Read-only list of modules, each with a name, an image and an int flag.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 首页和服务页开放的功能模块
 */
public class GetModulesBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String mmName;
        private String mmImg;
        /**
         * A primitive int, so it reads 0 when absent; this class gives no meaning to any of its
         * values.
         */
        private int isHuanjingDisplay;

        public String getMmName() {
            return mmName;
        }

        public String getMmImg() {
            return mmImg;
        }

        public int getIsHuanjingDisplay() {
            return isHuanjingDisplay;
        }
    }
}
