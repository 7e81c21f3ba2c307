// Stand-in for NoteBlockAPI's Song: the notes of a .nbs file, in tick order, and its tempo.
package noteblockapi;

import java.util.List;

/**
 * One flat note list here; NoteBlockAPI keeps layers.
 */
public class Song {
    public record Note(int tick, byte instrument, byte key) {
    }

    private final float speed;
    private final List<Note> notes;

    public Song(float speed, List<Note> notes) {
        this.speed = speed;
        this.notes = notes;
    }

    // Ticks per second.
    public float getSpeed() {
        return speed;
    }

    public List<Note> getNotes() {
        return notes;
    }
}
