/*
 * Nests a jifen string and a liebiao list under data; each liebiao entry has a type, a points
 * value, a remark and a creation time, all strings.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class PointBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String jifen;
        private List<Liebiao> liebiao;

        public String getJifen() {
            return jifen;
        }

        public List<Liebiao> getLiebiao() {
            return liebiao;
        }

        public static class Liebiao {

            private String type;
            /**
             * Held as a string, so summing entries or checking the sign requires parsing, which
             * throws on empty text.
             */
            private String points;
            private String remark;
            private String createTime;

            public String getType() {
                return type;
            }

            public String getPoints() {
                return points;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
