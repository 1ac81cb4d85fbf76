/*
 * Shared behaviour for frightened non-player characters: subclasses raise scaredLevel by a random
 * amount per action, then call react with the old level. The thresholds decide the outcome: at 100
 * or more the NPC leaves the house and adds time to the clock; crossing 50 makes it shriek three
 * times and flee to a random neighbouring room, which also clears out broken items there;
 * otherwise it shrieks once.
 */
package csc241;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

import csc241.Item.ItemActions;

public abstract class NPC extends Character {
	protected int scaredLevel;
	Random rand;

	final String[] shrieks = { "Eek! What was that?", "Oh no, how did that happen?", "What's going on in here?",
			"I've got to get that looked at...", "Is this place haunted?" };

	final String leaving = "I'VE GOT TO GET OUT OF HERE!";

	public NPC(String name, String description) {
		super(name, description);
		rand = new Random();
		scaredLevel = 0;
	}
	
	//Picks a random adjacent room
	protected Room chooseNewRoom() {
		// Needs at least one non-null neighbour, otherwise rooms.get(0) throws because the
		// filtered list is empty.
		Room rs[] = { location.getNorth(), location.getSouth(), location.getEast(), location.getWest() };
		List<Room> rooms = Arrays.stream(rs).filter(Objects::nonNull).collect(Collectors.toList());
		Collections.shuffle(rooms);
		return rooms.get(0);
	}

	@Override
	public void moveTo(Room r) {
		super.moveTo(r);
		// Broken items in the destination are removed on arrival, so the player can no longer see
		// them there.
		r.cleanRoom();
		System.out.println(name + " moved to " + r.getName());
	}

	public void shriek() {
		System.out.println(getName() + ": " + shrieks[rand.nextInt(shrieks.length)]);
	}

	public void react(int oldScared) {
		if (scaredLevel >= 100) {
			System.out.println(getName() + ": " + leaving);
			System.out.println("["+getName()+" left the house.]");
			location.removeCharacter(this);
			Main.npcLeft();
			Main.addToTimer(30);
		} else if (oldScared < 50 && scaredLevel >= 50) {
			shriek();
			shriek();
			shriek();
			moveTo(chooseNewRoom());
		} else {
			shriek();
		}
	}

	public int computeReact(ItemActions act) {
		switch (act) {
		case POSSESS:
			// Ranges: possess adds 10 to 25, shake 5 to 15, and any other action, in practice
			// throw, adds 20 to 40.
			return (10 + rand.nextInt(16));
		case SHAKE:
			return (5 + rand.nextInt(11));
		default:
			return (20 + rand.nextInt(21));
		}
	}
	
	@Override
	public String toString() {
		return super.toString() + " - scare level: "+scaredLevel;
	}
}
