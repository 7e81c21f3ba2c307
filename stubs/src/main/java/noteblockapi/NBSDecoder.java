// Stand-in for NoteBlockAPI's NBSDecoder: reads the notes and tempo of a Note Block Studio file.
package noteblockapi;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class NBSDecoder {

    // Answers null for a missing or unreadable file.
    public static Song parse(File file) {
        try {
            ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            int version = 0;
            // The classic header starts with the song's length; the versioned one with 0.
            if (in.getShort() == 0) {
                version = in.get();
                in.get(); // vanilla instrument count
                if (version >= 3) {
                    in.getShort(); // song length
                }
            }
            in.getShort(); // layer count
            for (int i = 0; i < 4; i++) {
                skipString(in); // name, author, original author, description
            }
            float speed = in.getShort() / 100f;
            skip(in, 3 + 5 * 4); // auto-save, its interval, time signature, five statistics
            skipString(in); // imported file name
            if (version >= 4) {
                skip(in, 4); // loop, loop count, loop start
            }
            List<Song.Note> notes = new ArrayList<>();
            for (int tick = -1, jump; (jump = in.getShort()) != 0; ) {
                tick += jump;
                while (in.getShort() != 0) { // jump to the next layer
                    notes.add(new Song.Note(tick, in.get(), in.get()));
                    if (version >= 4) {
                        skip(in, 4); // velocity, panning, fine pitch
                    }
                }
            }
            // Stops after the note blocks, whereas NoteBlockAPI also reads layer names and volumes
            // and custom instruments.
            return new Song(speed, notes);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void skipString(ByteBuffer in) {
        skip(in, in.getInt());
    }

    private static void skip(ByteBuffer in, int count) {
        in.position(in.position() + count);
    }
}
