// Stand-in for the Umeng share SDK's platforms: the one the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
