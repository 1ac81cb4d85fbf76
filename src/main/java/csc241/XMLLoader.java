/*
 * SAX handler that builds the house from XML elements as they open: rooms, the NPCs and player
 * inside them, and items with their allowed actions. Each character or item attaches to the most
 * recently opened room, so such elements must come after a room. Neighbour links are set in both
 * directions, and only toward rooms declared earlier. The loader counts NPCs and keeps the player
 * for Main to read once parsing finishes.
 */
package csc241;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import csc241.Item.ItemActions;

public class XMLLoader extends DefaultHandler {
	private HashMap<String, Room> nameRoomMap;
	private Room currRoom;
	private Player player;
	private int npcs;

	public XMLLoader() {
		npcs = 0;
	}

	// Get ready to process the document.
	@Override
	public void startDocument() throws SAXException {
		// Resetting here makes a reused loader start clean after a failed parse; player and
		// currRoom are not reset.
		nameRoomMap = new HashMap<>();
		npcs = 0;
	}

	// opening tag
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		String readName = atts.getValue("name");
		String readDesc = atts.getValue("description");
		if (qName.equals("room")) {
			currRoom = new Room(readName, readDesc);
			nameRoomMap.put(readName, currRoom);

			String east = atts.getValue("east");
			String west = atts.getValue("west");
			String north = atts.getValue("north");
			String south = atts.getValue("south");

			// Example: if room A is declared first and room B then has east="A", B.east becomes A
			// and A.west becomes B. A name that appears later in the file is ignored.
			if (east != null && nameRoomMap.get(east) != null) {
				currRoom.setEast(nameRoomMap.get(east));
				nameRoomMap.get(east).setWest(currRoom);
			}
			if (west != null && nameRoomMap.get(west) != null) {
				currRoom.setWest(nameRoomMap.get(west));
				nameRoomMap.get(west).setEast(currRoom);
			}
			if (north != null && nameRoomMap.get(north) != null) {
				currRoom.setNorth(nameRoomMap.get(north));
				nameRoomMap.get(north).setSouth(currRoom);
			}
			if (south != null && nameRoomMap.get(south) != null) {
				currRoom.setSouth(nameRoomMap.get(south));
				nameRoomMap.get(south).setNorth(currRoom);
			}
		} else if (qName.equals("adult")) {
			currRoom.addCharacter(new AdultNPC(readName, readDesc));
			npcs++;
		} else if (qName.equals("child")) {
			currRoom.addCharacter(new ChildNPC(readName, readDesc));
			npcs++;
		} else if (qName.equals("player")) {
			player = new Player(readName, readDesc);
			currRoom.addCharacter(player);
		} else if (qName.equals("item")) {
			String actions = atts.getValue("actions");
			HashSet<ItemActions> actionset = new HashSet<>();
			// Requires an actions attribute; each comma-separated name is uppercased and must
			// exactly equal POSSESS, SHAKE or THROW, including no surrounding spaces, otherwise
			// valueOf throws IllegalArgumentException.
			for (String action : actions.split(",")) {
				actionset.add(ItemActions.valueOf(action.toUpperCase()));
			}
			currRoom.addItem(new Item(readName, readDesc, actionset));
		}
	}

	public Player getPlayer() {
		return player;
	}

	public int getNPCCount() {
		return npcs;
	}

	public Map<String, Room> getNameRoomMap() {
		return nameRoomMap;
	}
}
