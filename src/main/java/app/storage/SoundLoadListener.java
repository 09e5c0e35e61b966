/*
 * Sets the shared SoundPlayer's loaded flag when the pool reports a finished load. sampleId and
 * status are not checked.
 */
package app.storage;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundPlayer soundPlayer;


    public SoundLoadListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        soundPlayer.setLoaded(true);
    }
}
