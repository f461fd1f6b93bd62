/*
 * Plays sounds through a MediaPlayer and preloads named assets into a SoundPool. init stores the
 * context and, once, creates the player and loads the assets. playUri then prepares a file under
 * basePath and start plays it, while playAssetFile plays an asset at once. Both play methods stop
 * and release the current player and build a new one.
 */
package app.haptic;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;

import app.context.AppContexts;

public class SoundPlayer {

    private static Context context;
    private static SoundPlayer instance;
    MediaPlayer player;
    HashMap sounds;
    /**
     * Read when the singleton is created, so it reflects HapticPaths.init only if that ran first.
     */
    String basePath = HapticPaths.hapticBackupDir;
    private SoundPool soundPool;
    /**
     * Set by the first player's prepared listener; playUri sets it false both before and after
     * preparing.
     */
    boolean prepared = false;
    private boolean loaded = false;

    public SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        if (instance == null)
            instance = new SoundPlayer();
        return instance;
    }

    private Uri buildUri(String fileName) {
        return Uri.parse(basePath + "/" + fileName);
    }

    public static void init(Context c, String[] names) {
        context = c;
        getInstance().initPlayer(c, names);
    }

    /**
     * Runs once: up to 4 streams on AudioManager.STREAM_MUSIC. Keys
     * are 1-based, so names[0] maps to key 1. A failing asset stops the rest, yet loaded is still
     * set.
     */
    private void loadSounds(String[] names) {
        if (names == null) {
            return;
        }

        if (!loaded) {
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
            sounds = new HashMap();
            int i = 0;
            try {
                while (i < names.length) {
                    String name = names[i];
                    AssetFileDescriptor descriptor = AppContexts.getAppContext().getAssets().openFd(name);
                    int soundId = soundPool.load(descriptor, 1);
                    descriptor.close();
                    sounds.put(i + 1, soundId);
                    i++;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            loaded = true;
        }
    }

    public void initPlayer(Context c, String[] ringtoneNames) {

        // Only loadSounds with non-null names sets loaded, so a call with null names leaves it
        // false and a later call builds the player again.
        if (!loaded) {
            context = c;
            if (player != null) player.release();
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    prepared = true;
                }
            });
            loadSounds(ringtoneNames);
        }
    }

    /**
     * Prepares synchronously but does not play, so start must follow; player must already exist
     * from initPlayer.
     */
    public void playUri(String soundName) {
        prepared = false;
        try {
            Uri uri = buildUri(soundName);
            player.stop();
            player.release();

            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(context, uri);
            player.prepare();
            prepared = false;

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Errors such as an unprepared player are printed and ignored.
     */
    public void start() {
        try {
            player.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playAssetFile(String assetPath) {
        try {
            player.stop();
            player.reset();
            player.release();

            player = new MediaPlayer();

            // context must be an Activity because it is cast; the descriptor's offset and length
            // select the asset's bytes.
            AssetFileDescriptor descriptor = AppContexts.fromActivity((Activity) context).getAssets().openFd(assetPath);

            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());

            descriptor.close();

            player.prepare();
            player.start();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
