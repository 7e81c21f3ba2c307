package de.ixvevia.em.util;

import noteblockapi.NBSDecoder;
import noteblockapi.RadioSongPlayer;
import noteblockapi.Song;
import noteblockapi.SongPlayer;

import de.ixvevia.em.EasyMaintenance;

import java.io.File;

import org.bukkit.entity.Player;

public class ChristmasMusic {

	/**
	 * Playback starts as soon as this is constructed, unless Song.nbs is missing or unreadable;
	 * it is parsed again from the plugin data folder for every new instance.
	 */
	public ChristmasMusic(Player player) {
		Song christmasSong = NBSDecoder.parse(new File(EasyMaintenance.getInstance()
				.getDataFolder().toString() + File.separator + "Song.nbs"));
		if(christmasSong == null) {
			System.out.println("null");
			return;
		}
		SongPlayer songPlayer = new RadioSongPlayer(christmasSong);
		songPlayer.setAutoDestroy(true);
		songPlayer.addPlayer(player);
		songPlayer.setVolume((byte) -24);
		songPlayer.setPlaying(true);
	}

}
