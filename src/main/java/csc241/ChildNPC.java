/*
 * Child NPC whose scare level rises by one and a half times the random amount for each action.
 */
package csc241;

import csc241.Item.ItemActions;

public class ChildNPC extends NPC {

	public ChildNPC(String name, String description) {
		super(name, description);
	}

	@Override
	public void react(ItemActions act) {
		//Children get scared more every time
		int oldScared = scaredLevel;
		// The compound assignment narrows the double back to int by truncation, so a roll of 15
		// adds 22, not 22.5.
		scaredLevel += (computeReact(act) * 1.5);
		super.react(oldScared);
	}

	@Override
	public String getKind() {
		return "Child";
	}

}
