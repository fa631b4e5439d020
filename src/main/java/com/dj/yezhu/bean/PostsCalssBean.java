/*
 * Holds a list of id and pcName pairs, both strings with getters only; the list is null until
 * filled.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class PostsCalssBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String pcName;

        public String getId() {
            return id;
        }

        public String getPcName() {
            return pcName;
        }
    }
}
