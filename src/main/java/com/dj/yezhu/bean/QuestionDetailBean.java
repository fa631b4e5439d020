/*
 * Describes one questionnaire under data: its name, description, creation time, a qtIsEnableUpdate
 * flag, a nested hquestionTest holding a selected id, and a list of questions. Each question has a
 * qiType, a required flag, a description and a list of options. Questions and options both carry
 * an input field with a setter, so values are written into the loaded objects themselves and every
 * holder of those objects sees them.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class QuestionDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String qtName;
        private String qtDescribe;
        private String createTime;
        private String qtIsEnableUpdate;
        /**
         * Null when absent, so reading testSelectId needs a check first.
         */
        private HquestionTestBean hquestionTest;
        private List<QuestionInfoVOListBean> questionInfoVOList;

        public String getQtName() {
            return qtName;
        }

        public String getQtDescribe() {
            return qtDescribe;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getQtIsEnableUpdate() {
            return qtIsEnableUpdate;
        }

        public HquestionTestBean getHquestionTest() {
            return hquestionTest;
        }

        public List<QuestionInfoVOListBean> getQuestionInfoVOList() {
            return questionInfoVOList;
        }

        public static class HquestionTestBean {

            private String testSelectId;

            public String getTestSelectId() {
                return testSelectId;
            }
        }

        public static class QuestionInfoVOListBean {

            private String id;
            /**
             * Both this id and the option's questionInfoId are plain strings; nothing here checks
             * that they match the enclosing objects.
             */
            private String questionTitleId;
            private String qiType;//1单选 2多选 3填空 4量表 5星级
            /**
             * A string flag; checking it means comparing text, and a null input on a required
             * question is left for callers to catch.
             */
            private String qiIsRequired;
            private String qiQuestionDescription;
            /**
             * Null until set; setInput changes this shared object in place.
             */
            private String input;
            private List<QuestionOptionListBean> questionOptionList;

            public String getId() {
                return id;
            }

            public String getQuestionTitleId() {
                return questionTitleId;
            }

            public String getQiType() {
                return qiType;
            }

            public String getQiIsRequired() {
                return qiIsRequired;
            }

            public String getQiQuestionDescription() {
                return qiQuestionDescription;
            }

            public String getInput() {
                return input;
            }

            public void setInput(String input) {
                this.input = input;
            }

            public List<QuestionOptionListBean> getQuestionOptionList() {
                return questionOptionList;
            }

            /**
             * Each option has its own input, separate from the question's input, so setting one
             * leaves the other unchanged.
             */
            public static class QuestionOptionListBean {

                private String id;
                private String questionTitleId;
                private String questionInfoId;
                private String qoQuestionOptionName;
                private String input;

                public String getId() {
                    return id;
                }

                public String getQuestionTitleId() {
                    return questionTitleId;
                }

                public String getQuestionInfoId() {
                    return questionInfoId;
                }

                public String getQoQuestionOptionName() {
                    return qoQuestionOptionName;
                }

                public String getInput() {
                    return input;
                }

                public void setInput(String input) {
                    this.input = input;
                }
            }
        }
    }
}
