/*
 * Describes an object in a room, with the set of actions it allows and whether it has been broken.
 */
package csc241;

import java.util.HashSet;

public class Item {
	String name;
	String description;
	enum ItemActions {POSSESS, SHAKE, THROW};
	boolean broken = false;
	/**
	 * Stores the set it is given rather than a copy; hasProperty consults it directly.
	 */
	HashSet<ItemActions> actions;
	
	
	public Item(String name, String description, HashSet<ItemActions> actions) {
		this.name = name;
		this.description = description;
		this.actions = actions;
	}


	public String getName() {
		return name;
	}
	
	public void breakItem() {
		broken = true;
	}


	public boolean isBroken() {
		return broken;
	}


	public boolean hasProperty(ItemActions action) {
		return actions.contains(action);
	}


	@Override
	public String toString() {
		// A broken item stays listed, with the broken suffix, until its room is cleaned.
		return name + ", " + description + (broken ? ", lies broken on the floor." : ".");
	}
	

	
	
	
	
}
