/*
 * Wraps a SoundPool: init creates the pool and an id map, load maps a caller's id to the pool's
 * sample id, and play looks that id up and plays it at the current music volume, so init must run
 * before load or play.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * @SoundManager provides methods to play the game sound
 **/
public class SoundManager {
    /**
     * Static, so setting it to anything but 1 silences every instance.
     */
    static int enabled = 1;
    private AudioManager audioManager;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundIds;
    private Context context;

    @SuppressLint("WrongConstant")
    public void init(Context con) {
        context = con;
        // A second init releases the pool it replaces. At most two sounds play at once.
        if (soundPool != null) soundPool.release();
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundIds = new HashMap<Integer, Integer>();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void load(int soundId, int raw_soundId) {
        soundIds.put(soundId, soundPool.load(context, raw_soundId, 1));
    }

    public void play(int soundId) {
        // Requests for id 8 are dropped before the volume is read.
        if (soundId != 8) {
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (enabled == 1) {
                soundPool.play(soundIds.get(soundId), volume, volume, 1, 0, 1f);
            }
        }

    }


}
