/*
 * Under data holds a chargingId, a taocan list of priced options each with a check flag, and a
 * ports list of port and status strings.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ScanCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String chargingId;
        private List<TaocanBean> taocan;
        private List<PortsBean> ports;

        public String getChargingId() {
            return chargingId;
        }

        public List<TaocanBean> getTaocan() {
            return taocan;
        }

        public List<PortsBean> getPorts() {
            return ports;
        }

        public static class TaocanBean {

            private String id;
            private String chargingPrice;
            /**
             * Price and times are strings, so any arithmetic needs parsing first.
             */
            private String chargingTimes;
            /**
             * The only mutable field; each TaocanBean keeps its own flag, so making one option
             * exclusive means clearing the check on the others.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getChargingPrice() {
                return chargingPrice;
            }

            public String getChargingTimes() {
                return chargingTimes;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        public static class PortsBean {

            private String port;
            /**
             * A string, so status checks compare text.
             */
            private String status;

            public String getPort() {
                return port;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
