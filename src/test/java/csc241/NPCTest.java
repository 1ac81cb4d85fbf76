/*
 * Tests the non-player characters directly, building rooms and items in memory and setting scare
 * levels and random generators by hand before triggering a reaction.
 */
package csc241;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Random;

import org.junit.jupiter.api.Test;

import csc241.Item.ItemActions;

public class NPCTest {

	@Test
	public void fleesToNeighbourAndTidiesIt() {
		Room hall = new Room("Hall", "a hall");
		Room attic = new Room("Attic", "an attic");
		hall.setEast(attic);
		attic.setWest(hall);
		Item vase = new Item("Vase", "a vase", new HashSet<>());
		attic.addItem(vase);
		vase.breakItem();
		AdultNPC ann = new AdultNPC("Ann", "a mother");
		hall.addCharacter(ann);
		// From 49, one shake is expected to send Ann to Attic, her only neighbour, where the
		// broken vase is then removed.
		ann.scaredLevel = 49;
		hall.notifyCharacters(ItemActions.SHAKE);
		assertSame(attic, ann.location);
		assertNull(attic.getItem("vase"));
		assertFalse(hall.toString().contains("Ann"));
	}

	@Test
	public void leavesHouseAtHundred() {
		Main.initTimer(1000);
		Room hall = new Room("Hall", "a hall");
		ChildNPC tim = new ChildNPC("Tim", "a boy");
		hall.addCharacter(tim);
		tim.scaredLevel = 99;
		int left = Main.getNPCSLeft();
		int time = Main.getTimeLeft();
		hall.notifyCharacters(ItemActions.POSSESS);
		assertFalse(hall.toString().contains("Tim"));
		assertEquals(left - 1, Main.getNPCSLeft());
		// Checked as at least 29 rather than an exact amount, so a tick of the running timer
		// between the two reads does not fail the test.
		assertTrue(Main.getTimeLeft() - time >= 29);
	}

	@Test
	public void childRisesHalfAgainAsMuch() {
		AdultNPC ann = new AdultNPC("Ann", "a mother");
		ChildNPC tim = new ChildNPC("Tim", "a boy");
		// The same seed gives both NPCs the same random draw, so only the child's multiplier
		// differs; if Ann ends at 5, Tim must end at (int) 7.5 = 7.
		ann.rand = new Random(7);
		tim.rand = new Random(7);
		ann.react(ItemActions.THROW);
		tim.react(ItemActions.THROW);
		assertEquals((int) (ann.scaredLevel * 1.5), tim.scaredLevel);
	}
}
