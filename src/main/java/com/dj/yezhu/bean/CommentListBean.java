/*
 * Read-only page of comments in which every entry embeds its own page of replies
 * (CommentChildListBean), so one response carries two levels of paging. The outer DataBean gives
 * totalCount as text and pages as an int, and each inner page gives pageNum and pages. On the
 * outer levels only houseId on a comment and pageNum on a reply page have setters. DatasBeanX, by
 * contrast, has a setter for every one of its sixteen fields, so reply entries can be built or
 * changed locally and then placed into datas.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 帖子评论列表（分页），每条评论带第一页回复。
 */
public class CommentListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is text while pages is an int, so any arithmetic on totalCount needs a parse
         * first.
         */
        private String totalCount;
        /**
         * A primitive int, so it reads 0 when the value is absent, not null.
         */
        private int pages;
        private List<DatasBean> datas;

        public String getTotalCount() {
            return totalCount;
        }

        public int getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String houseId;
            private String memberId;
            private String mbName;
            private String img;
            private String pcContent;
            private String createTime;
            /**
             * Null when nothing filled it, so check it before calling getDatas().
             */
            private CommentChildListBean commentChildList;

            public String getId() {
                return id;
            }

            public String getHouseId() {
                return houseId;
            }

            /**
             * The only setter on a comment, so houseId can be overwritten after the comment is
             * loaded while every other field keeps the value it was given.
             */
            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMbName() {
                return mbName;
            }

            public String getImg() {
                return img;
            }

            public String getPcContent() {
                return pcContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public CommentChildListBean getCommentChildList() {
                return commentChildList;
            }

            /**
             * pageNum and pages are plain ints that default to 0; nothing here compares them, so
             * any test for more pages belongs to the caller.
             */
            public static class CommentChildListBean {

                private int pageNum;
                private int pages;
                private List<DatasBeanX> datas;

                public int getPageNum() {
                    return pageNum;
                }

                /**
                 * pageNum can be rewritten but pages cannot, and this object never bumps or clamps
                 * the value; setting 4 when pages is 3 is stored as is.
                 */
                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }

                public int getPages() {
                    return pages;
                }

                public List<DatasBeanX> getDatas() {
                    return datas;
                }

                /**
                 * Reply entry with a setter for every field, so it can also be built by hand
                 * instead of only being filled from a response.
                 */
                public static class DatasBeanX {

                    /**
                     * Typed Object and only ever written here, so this class neither reads nor
                     * interprets its shape.
                     */
                    private Object commentChildList;
                    private String id;
                    private String postsId;
                    private String parentId;
                    private String houseId;
                    private String houseAddress;
                    private String memberName;
                    private String memberIdCover;
                    private String imgCover;
                    /**
                     * type is a plain string, and this class gives its values no meaning.
                     */
                    private String type;
                    private String memberId;
                    private String mbName;
                    private String img;
                    private String mbNameCover;
                    /**
                     * pcContent is stored exactly as given, with no trimming or length check.
                     */
                    private String pcContent;
                    private String createTime;

                    public void setCommentChildList(Object commentChildList) {
                        this.commentChildList = commentChildList;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setPostsId(String postsId) {
                        this.postsId = postsId;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setHouseId(String houseId) {
                        this.houseId = houseId;
                    }

                    public void setHouseAddress(String houseAddress) {
                        this.houseAddress = houseAddress;
                    }

                    public void setMemberName(String memberName) {
                        this.memberName = memberName;
                    }

                    public void setMemberIdCover(String memberIdCover) {
                        this.memberIdCover = memberIdCover;
                    }

                    public void setImgCover(String imgCover) {
                        this.imgCover = imgCover;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getMemberId() {
                        return memberId;
                    }

                    public void setMemberId(String memberId) {
                        this.memberId = memberId;
                    }

                    public String getMbName() {
                        return mbName;
                    }

                    public void setMbName(String mbName) {
                        this.mbName = mbName;
                    }

                    public String getImg() {
                        return img;
                    }

                    public void setImg(String img) {
                        this.img = img;
                    }

                    public String getMbNameCover() {
                        return mbNameCover;
                    }

                    public void setMbNameCover(String mbNameCover) {
                        this.mbNameCover = mbNameCover;
                    }

                    public String getPcContent() {
                        return pcContent;
                    }

                    public void setPcContent(String pcContent) {
                        this.pcContent = pcContent;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }
                }
            }
        }
    }
}
