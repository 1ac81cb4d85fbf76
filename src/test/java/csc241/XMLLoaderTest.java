/*
 * Parses the shipped house.xml with XMLLoader as the SAX handler, then checks the resulting room
 * links, NPC count, player start and item properties.
 */
package csc241;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileInputStream;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;

import csc241.Item.ItemActions;

public class XMLLoaderTest {

	@Test
	public void loadsShippedHouse() throws Exception {
		XMLLoader loader = new XMLLoader();
		SAXParserFactory.newInstance().newSAXParser().parse(new FileInputStream("house.xml"), loader);
		Room hall = loader.getNameRoomMap().get("Hall");
		Room kitchen = loader.getNameRoomMap().get("Kitchen");
		Room bedroom = loader.getNameRoomMap().get("Bedroom");
		// Each exit is checked from both ends.
		assertSame(kitchen, hall.getNorth());
		assertSame(hall, kitchen.getSouth());
		assertSame(bedroom, hall.getEast());
		assertSame(hall, bedroom.getWest());
		assertEquals(2, loader.getNPCCount());
		assertSame(hall, loader.getPlayer().location);
		assertTrue(hall.toString().contains("Ghost, Player"));
		// The lookup uses lower case, as the game's typed commands do; the piano must allow
		// possessing but not throwing.
		Item piano = hall.getItem("piano");
		assertTrue(piano.hasProperty(ItemActions.POSSESS));
		assertFalse(piano.hasProperty(ItemActions.THROW));
	}
}
