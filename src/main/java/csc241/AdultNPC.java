/*
 * Adult NPC whose scare level rises by the unscaled random amount for each action before the
 * shared threshold reaction runs.
 */
package csc241;

import csc241.Item.ItemActions;

public class AdultNPC extends NPC{

	public AdultNPC(String name, String description) {
		super(name, description);
	}
	
	@Override
	public void react(ItemActions act) {
		// The level from before the increase is kept so the base reaction can tell whether this
		// action crossed the 50 mark.
		int oldScared = scaredLevel;
		scaredLevel += computeReact(act);
		super.react(oldScared);
	}

	@Override
	public String getKind() {
		return "Adult";
	}
	
	
}
