// Stand-in for NoteBlockAPI's SongPlayer: plays a song's notes in time to the players added.
package noteblockapi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;

public abstract class SongPlayer {
    protected final Song song;
    protected final List<Player> players = new CopyOnWriteArrayList<>();
    protected byte volume = 100;
    private boolean autoDestroy;
    private volatile boolean playing;

    public SongPlayer(Song song) {
        this.song = song;
    }

    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void addPlayer(Player player) {
        players.add(player);
    }

    public void setVolume(byte volume) {
        this.volume = volume;
    }

    // Starts the song on a thread of its own; false stops it.
    public void setPlaying(boolean playing) {
        // Restarting here plays from the first note; NoteBlockAPI resumes at the paused tick.
        boolean start = playing && !this.playing;
        this.playing = playing;
        if (start) {
            new Thread(this::play).start();
        }
    }

    private void play() {
        long start = System.currentTimeMillis();
        for (Song.Note note : song.getNotes()) {
            long wait = start + (long) (note.tick() * 1000 / song.getSpeed()) - System.currentTimeMillis();
            try {
                Thread.sleep(Math.max(0, wait));
            } catch (InterruptedException e) {
                break;
            }
            if (!playing) {
                return;
            }
            for (Player player : players) {
                playNote(player, note);
            }
        }
        // Fires no song-end event, unlike NoteBlockAPI.
        playing = false;
        if (autoDestroy) {
            players.clear();
        }
    }

    protected abstract void playNote(Player player, Song.Note note);
}
