/*
 * Models a nested response data, then info, then traces, where info carries a success flag, two
 * code strings and a list of trace entries, each with a station text and a time string. Nothing
 * initializes the fields, so any level can be null and reading a trace needs a null check at each
 * step.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class LogisticsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            /**
             * Primitive, so it reads false when absent rather than null.
             */
            private boolean success;
            private String shipperCode;
            private String logisticCode;
            private List<TracesBean> traces;

            public boolean isSuccess() {
                return success;
            }

            public String getShipperCode() {
                return shipperCode;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public List<TracesBean> getTraces() {
                return traces;
            }

            public static class TracesBean {

                private String acceptStation;
                /**
                 * Kept as a string; any parsing or ordering of times is left to callers.
                 */
                private String acceptTime;

                public String getAcceptStation() {
                    return acceptStation;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }
            }
        }
    }
}
