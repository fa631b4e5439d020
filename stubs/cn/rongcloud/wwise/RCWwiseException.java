// Stand-in for RongCloud's Wwise SDK exception.
package cn.rongcloud.wwise;

public class RCWwiseException extends Exception {

    public RCWwiseException(String message) {
        super(message);
    }
}
