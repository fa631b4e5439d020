/*
 * Plays short alert sounds through one shared SoundPool loaded from four raw resources.
 * initSoundPool must run first: it creates the pool and the AudioManager that play uses, and play
 * fails on null otherwise. play ignores calls within 200 ms of the last started sound and records
 * the stream ID so stop can halt it.
 */
package com.dj.yezhu.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dj.yezhu.R;

public class SoundPoolUtil {

    public static   SoundPool mSoundPlayer = null;

    public static Context mContext = null;

    private static int playId = -1;  //正在播放的声音ID
    private static long currentTime; //最后在播放的时间


    public static void initSoundPool(Context context){
        mContext=context.getApplicationContext();
        mSoundPlayer  = new SoundPool( 10, AudioManager.STREAM_MUSIC, 5);
        //从R.raw 即res/raw 目录的文件中加载声音
        mSoundPlayer.load(mContext, R.raw.v_default, 1);
        mSoundPlayer.load(mContext, R.raw.keshiduijiang, 1);
        mSoundPlayer.load(mContext, R.raw.xingongdan, 1);
        mSoundPlayer.load(mContext, R.raw.error, 1);

        audioManager = (AudioManager)mContext. getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     *
     * @param sound :语音ID， VOICE_default客户操作音  VOICE_keshiduijiang客室呼叫音  VOICE_gongdan工单提醒音  VOICE_Error异常报警
     * @param loop :循环播放 0 播放一遍， -1 循环播放， 2连续播放2遍
     */
    public static void play(int sound, int loop) {
        long time = System.currentTimeMillis();
        if(time-currentTime< 200) return; //防抖动提示音一直播报

        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        playId=mSoundPlayer.play( sound, 1, 1, 0, loop, 1);

        UtilBox.Log("声音ID:"+playId);
        currentTime = System.currentTimeMillis();

    }

    /**
     * 停止当前播放的声音
     */
    public static void stop(){
        // Only the most recent stream ID is kept, so stop halts the last sound started and nothing
        // earlier.
        if(playId==-1)return;
        UtilBox.Log("stop声音ID:"+playId);
        if(mSoundPlayer!=null){
            mSoundPlayer.stop(playId);
            playId=-1;
        }
    }

    public interface VOICE{
        /**
         * play forwards these values unchanged as SoundPool sound IDs, so they depend on the IDs
         * handed out by the four load calls in initSoundPool, in that order.
         */
        public static final int VOICE_default = 1;	//客户操作音
        public static final int VOICE_keshiduijiang = 2; //客室呼叫音
        public static final int VOICE_gongdan = 3; //工单提醒音
        public static final int VOICE_Error = 4; //异常报警
    }

    private static AudioManager audioManager;
}
