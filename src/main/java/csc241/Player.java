/*
 * Runs the player's command loop: it starts a 60-second timer, reads console lines, and either
 * moves the player between rooms or applies an item action. An item action notifies every
 * character in the current room. After each command it checks whether every NPC has left, which is
 * a win, and prints the remaining time; the game ends only through exit calls here or the timer.
 */
package csc241;

import java.util.Scanner;

import csc241.Item.ItemActions;

public class Player extends Character {

	public Player(String name, String description) {
		super(name, description);
	}

	private void printTimeLeft() {
		System.out.println("Time Left: " + Main.getTimeLeft());
	}

	public void play(Scanner sc) {
		System.out.println("It's time to haunt this house! You have one minute on the timer... Go!");
		Main.initTimer(60);
		while (true) {
			String command;
			System.out.print("> ");
			command = sc.nextLine();
			if (command.contains(":")) {
				// The limit of -1 keeps a trailing empty field, so "shake:" yields an empty item
				// name and an unknown-item message, not an index error; "a:b:c" uses only "b".
				String[] cmds = command.split(":", -1);
				// Lowercased to match the keys addItem stores, so "Shake: Vase" finds the item
				// registered as "vase".
				Item item = location.getItem(cmds[1].trim().toLowerCase());
				if (item == null) {
					System.out.println("I don't know about the item " + cmds[1]);
					continue;
				} else if (item.isBroken()) {
					System.out.println("That item is broken.");
					continue;
				} else {
					switch (cmds[0].trim().toLowerCase()) {
					case "possess":
						if (item.hasProperty(ItemActions.POSSESS)) {
							System.out.println("You possess the " + item.getName());
							location.notifyCharacters(ItemActions.POSSESS);
						} else {
							System.out.println(item.getName() + " cannot be possessed.");
						}
						break;
					case "shake":
						if (item.hasProperty(ItemActions.SHAKE)) {
							System.out.println("You shake the " + item.getName());
							location.notifyCharacters(ItemActions.SHAKE);
						} else {
							System.out.println(item.getName() + " cannot be shaken.");
						}
						break;
					case "throw":
						if (item.hasProperty(ItemActions.THROW)) {
							System.out.println("You throw the " + item.getName() + "... It's broken now.");
							// The item is broken before NPCs react, so an NPC that flees during
							// this reaction cleans its new room, not this one.
							item.breakItem();
							location.notifyCharacters(ItemActions.THROW);
						} else {
							System.out.println(item.getName() + " cannot be thrown.");
						}
						break;
					default:
						System.out.println("I don't know how to " + cmds[0] + " the " + cmds[1] + ".");
					}
				}
			} else {
				switch (command.trim().toLowerCase()) {
				case "north":
				case "south":
				case "east":
				case "west":
					// go lowercases the direction itself; only trimming is needed here.
					if (go(command.trim())) {
						System.out.println("Moved to " + location.getName());
					} else {
						System.out.println("There is no room to the " + command);
					}
					break;
				case "look":
					System.out.println(location.toString());
					break;
				case "help":
					System.out.println("Available commands:\n" + "\tnorth - go north\n" + "\tsouth - go south\n"
							+ "\teast - go east\n" + "\twest - go west\n" + "\tlook - look around the room\n"
							+ "\tpossess:[ItemName] - possess an item\n" + "\tthrow:[ItemName] - throw an item\n"
							+ "\tshake:[ItemName] - shake an item\n" + "\texit - exit the game\n");
					break;
				case "exit":
				case "quit":
					System.out.println("Bye!");
					System.exit(0);
					break;
				default:
					System.out.println("Unknown command.");
				}
			}
			// Checked after every command, including unknown ones, so a throw that drives out the
			// last NPC wins at once.
			if (Main.isHouseEmpty() == true) {
				System.out.println("You win!");
				System.exit(0);
			}
			printTimeLeft();
		}
	}


	@Override
	public void react(ItemActions act) {
	
	}

	@Override
	public String getKind() {
		return "Player";
	}

}
