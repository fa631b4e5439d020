/*
 * Read-only page of replies: data wraps datas, a list of entries that each carry ids, author
 * fields, a second set of *Cover fields and the text. Nothing here fills commentChildList or links
 * the entries together.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 一条评论下的回复（分页）
 */
public class CommentChildBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            /**
             * Declared as Object, so a caller must cast or inspect it before use; no getter here
             * narrows its type.
             */
            private Object commentChildList;
            private String id;
            private String postsId;
            /**
             * postsId and parentId are plain strings; nothing here checks them against any other
             * entry.
             */
            private String parentId;
            private String type;
            private String houseId;
            private String houseAddress;
            private String memberId;
            private String memberName;
            private String mbName;
            private String img;
            /**
             * memberIdCover, mbNameCover and imgCover sit beside memberId, mbName and img as a
             * separate set, and this class does not tie the two sets together.
             */
            private String memberIdCover;
            private String mbNameCover;
            private String imgCover;
            private String pcContent;
            /**
             * createTime is kept as text, so any ordering or formatting is left to the reader.
             */
            private String createTime;

            public Object getCommentChildList() {
                return commentChildList;
            }

            public String getId() {
                return id;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getParentId() {
                return parentId;
            }

            public String getType() {
                return type;
            }

            public String getHouseId() {
                return houseId;
            }

            public String getHouseAddress() {
                return houseAddress;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getMbName() {
                return mbName;
            }

            public String getImg() {
                return img;
            }

            public String getMemberIdCover() {
                return memberIdCover;
            }

            public String getMbNameCover() {
                return mbNameCover;
            }

            public String getImgCover() {
                return imgCover;
            }

            public String getPcContent() {
                return pcContent;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
