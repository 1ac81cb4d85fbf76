/*
 * A location in the house that holds items and characters, each keyed by name, plus up to four
 * neighbour links. It moves characters in and out, broadcasts item actions to its occupants,
 * removes broken items, and renders itself for the look command.
 */
package csc241;

import java.util.ArrayList;
import java.util.HashMap;

import csc241.Item.ItemActions;

public class Room {
	private String name;
	private String description;
	private HashMap<String, Item> items;
	/**
	 * Keyed by character name, so two characters with the same name replace each other in one
	 * room.
	 */
	private HashMap<String, Character> chars;
	
	private Room north;
	private Room south;
	private Room east;
	private Room west;

	public Room(String name, String description) {
		this.name = name;
		this.description = description;
		items = new HashMap<>();
		chars = new HashMap<>();
	}

	public String getName() {
		return name;
	}

	public void addCharacter(Character c) {
		// Sets the character's location as well, which is how moveTo and the loader keep both
		// sides consistent.
		c.setLocation(this);
		chars.put(c.getName(), c);
	}
	
	public void removeCharacter(Character c) {
		chars.remove(c.getName());
	}

	public void cleanRoom() {
		ArrayList<String> toRemove = new ArrayList<>();
		// Names are collected first so that removing entries does not modify the map while it is
		// being iterated.
		for (Item i : items.values()) {
			if (i.isBroken()) {
				toRemove.add(i.getName());
			}
		}
		for (String s : toRemove) {
			// Removal uses the lowercased name because addItem stores keys in lowercase.
			items.remove(s.toLowerCase());
		}
	}

	public void notifyCharacters(ItemActions act) {
		// Copied because a reaction can remove a character from this map, by leaving the house or
		// fleeing to another room, while the loop runs.
		ArrayList<Character> charscopy = new ArrayList<>(chars.values());
		for (Character c : charscopy) {
			c.react(act);
		}
	}

	public void addItem(Item i) {
		items.put(i.getName().toLowerCase(), i);
	}

	/**
	 * Expects an already-lowercased name; callers that pass mixed case get null.
	 */
	public Item getItem(String n) {
		return items.get(n);
	}

	public Room getNorth() {
		return north;
	}

	public void setNorth(Room north) {
		this.north = north;
	}

	public Room getSouth() {
		return south;
	}

	public void setSouth(Room south) {
		this.south = south;
	}

	public Room getEast() {
		return east;
	}

	public void setEast(Room east) {
		this.east = east;
	}

	public Room getWest() {
		return west;
	}

	public void setWest(Room west) {
		this.west = west;
	}
	
	@Override
	public String toString() {
		String res = name + ", " + description + "\nCharacters:\n";
		// HashMap iteration order is unspecified, so the listing order of characters and items can
		// vary.
		for (Character c : chars.values()) {
			res += "\t" + c.toString() + "\n";
		}
		res += "Items:\n";
		for (Item i : items.values()) {
			res += "\t" + i.toString() + "\n";
		}
		res += "Adjacent rooms: "+ (north != null ? ("north: "+north.getName() +" ") : "")
				+  (south != null ? ("south: "+south.getName() +" ") : "") 
				+  (east != null ? ("east: "+east.getName() +" ") : "") 
				+ (west != null ? ("west: "+west.getName() +" ") : "") + "\n";
		return res;
	}
	
	
}
