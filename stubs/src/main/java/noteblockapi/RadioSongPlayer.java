// Stand-in for NoteBlockAPI's RadioSongPlayer: each player added hears the song wherever they are.
package noteblockapi;

import org.bukkit.entity.Player;

public class RadioSongPlayer extends SongPlayer {
    private static final String[] INSTRUMENTS = {"harp", "bass", "basedrum", "snare", "hat", "guitar",
            "flute", "bell", "chime", "xylophone", "iron_xylophone", "cow_bell", "didgeridoo", "bit", "banjo", "pling"};

    public RadioSongPlayer(Song song) {
        super(song);
    }

    // Key 45 (F#4) plays at pitch 1, each semitone away a twelfth of an octave.
    @Override
    protected void playNote(Player player, Song.Note note) {
        // Volume ignores layer volume and note velocity, which NoteBlockAPI applies.
        player.playSound(player, "block.note_block." + INSTRUMENTS[note.instrument()], volume / 100f,
                (float) Math.pow(2, (note.key() - 45) / 12.0));
    }
}
