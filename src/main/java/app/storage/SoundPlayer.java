/*
 * Plays short notification sounds from one shared SoundPool. getInstance creates the singleton and
 * the pool together. loadSounds then queues three raw sounds under string names and installs a
 * load listener. playSound plays a named sound only after that listener has set loaded. The pool
 * and the name-to-id map are static, so every caller shares them.
 */
package app.storage;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.veldeza.scb_sj.R;

import app.util.AppContext;

import java.util.HashMap;

public class SoundPlayer {

    public static HashMap<String, Integer> soundIds;

    public static SoundPool soundPool;

    public static void initSoundPool() {
        if (null == soundPool) {
            // API 21 and later build the pool with SoundPool.Builder and music-stream attributes,
            // while older versions use the legacy constructor. Both variants allow only one stream
            // at a time.
            if (Build.VERSION.SDK_INT >= 21) {//Android  5.0 及以上版本
                SoundPool.Builder builder = new SoundPool.Builder();
                //传入音频数量
                builder.setMaxStreams(1);
                //AudioAttributes 是一个封装音频各种属性的类
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                //设置音频流的合适的属性
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                //加载一个AudioAttributes
                builder.setAudioAttributes(attrBuilder.build());
                soundPool = builder.build();
            } else {
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            }
        }
    }

    /**
     * Set to true by SoundLoadListener on the first completed load of any of the queued sounds.
     */
    public boolean loaded = false;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public static volatile SoundPlayer sInstance;

    public static SoundPlayer getInstance() {
        if (null == sInstance) {
            synchronized (SoundPlayer.class) {
                if (null == sInstance) {
                    sInstance = new SoundPlayer();
                    initSoundPool();
                }
            }
        }
        return sInstance;
    }

    public void loadSounds() {
        soundIds = new HashMap<>();
        if (soundPool != null) {
            soundIds.put("sound_login", soundPool.load(AppContext.getContext(), R.raw.login, 1));
            soundIds.put("sound_complete", soundPool.load(AppContext.getContext(), R.raw.complete, 1));
            soundIds.put("sound_new_order", soundPool.load(AppContext.getContext(), R.raw.new_order, 1));
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        }
    }

    public void playSound(String soundName) {
        if (loaded) {
            // The arguments are left and right volume 1, priority 1, loop 0 for a single play, and
            // rate 1 for normal speed.
            soundPool.play(soundIds.get(soundName), 1, 1, 1, 0, 1);
        }
    }
}
