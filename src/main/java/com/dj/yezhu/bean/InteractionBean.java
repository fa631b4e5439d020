/*
 * Read-only page of posts, except that each post's like flag, its two counts and its image list
 * can be changed in place. DatasBean implements Serializable, so a post object can be written
 * through Java serialization. For that to work, its list field must hold a serializable List
 * implementation.
 */
package com.dj.yezhu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of posts.
 */
public class InteractionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 when absent.
         */
        private int pages;
        private List<DatasBean> datas;

        public int getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {

            private String id;
            private String memberId;
            private String memberName;
            private String img;
            private String createTime;
            private String poContent;
            /**
             * poLikeNum and poCommentNum are text with setters, so a local change must parse,
             * adjust and write back a string, e.g. "12" becomes "13".
             */
            private String poLikeNum;
            private String poCommentNum;
            /**
             * like defaults to false and is independent of poLikeNum; flipping it does not change
             * the count, so both must be updated together.
             */
            private boolean like;
            /**
             * Six fixed image slots, any of which may be null; reading them in order from 1 to 6
             * gives the images as stored.
             */
            private String poImg1;
            private String poImg2;
            private String poImg3;
            private String poImg4;
            private String poImg5;
            private String poImg6;
            private List<String> list;//非空的 poImg1..poImg6，由列表页填入

            public String getId() {
                return id;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getImg() {
                return img;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPoContent() {
                return poContent;
            }

            public String getPoLikeNum() {
                return poLikeNum;
            }

            public void setPoLikeNum(String poLikeNum) {
                this.poLikeNum = poLikeNum;
            }

            public String getPoCommentNum() {
                return poCommentNum;
            }

            public void setPoCommentNum(String poCommentNum) {
                this.poCommentNum = poCommentNum;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public String getPoImg1() {
                return poImg1;
            }

            public String getPoImg2() {
                return poImg2;
            }

            public String getPoImg3() {
                return poImg3;
            }

            public String getPoImg4() {
                return poImg4;
            }

            public String getPoImg5() {
                return poImg5;
            }

            public String getPoImg6() {
                return poImg6;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }
        }
    }
}
