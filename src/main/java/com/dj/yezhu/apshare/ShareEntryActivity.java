package com.dj.yezhu.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

/**
 * 友盟分享
 */

public class ShareEntryActivity extends ShareCallbackActivity {

}
