/*
 * Base type for everything that occupies a room: it holds a name, description and current room,
 * and it moves between rooms by leaving one room's character map and joining another's. Subclasses
 * supply a kind label and a reaction to item actions.
 */
package csc241;

import csc241.Item.ItemActions;

public abstract class Character {
	protected String name;
	protected String description;
	protected Room location;

	public Character(String name, String description) {
		this.name = name;
		this.description = description;
	}
	
	public String getName() {
		return name;
	}

	public void setLocation(Room r) {
		this.location = r;
	}

	/**
	 * Requires location to be set; addCharacter on the target room updates location, so the old
	 * room must be left first.
	 */
	public void moveTo(Room r) {
		location.removeCharacter(this);
		r.addCharacter(this);
	}
	

	/**
	 * Returns false only when a known direction has no neighbour; an unrecognised direction string
	 * falls through the switch and returns true without moving.
	 */
	public boolean go(String dir) {
		switch (dir.toLowerCase()) {
		case "north":
			if (location.getNorth() != null)
				moveTo(location.getNorth());
			else
				return false;
			break;
		case "south":
			if (location.getSouth() != null)
				moveTo(location.getSouth());
			else
				return false;
			break;
		case "east":
			if (location.getEast() != null)
				moveTo(location.getEast());
			else
				return false;
			break;
		case "west":
			if (location.getWest() != null)
				moveTo(location.getWest());
			else
				return false;
			break;
		}
		return true;
	}
	
	public abstract String getKind();
	
	public abstract void react(ItemActions act);

	@Override
	public String toString() {
		return name + ", " +getKind()+", "+description;
	}
	
	
}
