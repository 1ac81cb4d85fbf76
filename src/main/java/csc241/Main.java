/*
 * Entry point and global game state: it asks for a data file until one parses, records how many
 * NPCs were loaded, and hands the console to the player. It also owns a one-second countdown that
 * ends the game at zero, a count of remaining NPCs that NPCs decrement when they leave, and
 * helpers the player loop uses to test for a win and show time.
 */
package csc241;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class Main {
	private static Timer timer;
	/**
	 * Atomic because the timer thread decrements it while the game thread adds bonus time.
	 */
	private static AtomicInteger timeLeft;
	private static int npcsLeft;
	

	public static void initTimer(int secs) {
		timeLeft = new AtomicInteger(secs);
		TimerTask task = new TimerTask() {
			@Override
		    public void run(){
		        // The first run happens immediately, so a 60-second start prints the loss about 59
		        // seconds later, when the count reaches exactly 0.
		        int tl = timeLeft.decrementAndGet();
		        if (tl == 0) {
		        	System.out.println("You Lose!");
		            System.exit(0);}
		    }

		};

		timer = new Timer();
		timer.schedule(task, 0, 1000);
	}
	
	public static void addToTimer(int secs) {
		timeLeft.getAndAdd(secs);
	}

	public static int getTimeLeft() {
		return timeLeft.get();
	}
	
	public static boolean isHouseEmpty() {
		if (npcsLeft == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public static int getNPCSLeft() { 
		return npcsLeft;
	}
	
	/**
	 * Called by an NPC that flees; when the count reaches 0, isHouseEmpty reports a win.
	 */
	public static void npcLeft() {
		npcsLeft--;
	}

	public static void main(String[] args) throws InterruptedException {
		Scanner sc = new Scanner(System.in);
		XMLLoader loader = new XMLLoader();
	    SAXParserFactory spf = SAXParserFactory.newInstance();

		while (true) {
			try {
				System.out.print("Enter the data filename: ");
				String fname = sc.nextLine();
				// On a bad name or unparsable file the loop prompts again; the same loader is
				// reused, and startDocument resets its room map and NPC count.
				InputStream xmlInput = new FileInputStream(fname);
				// Do not resolve external entities from the data file
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXParser saxParser = spf.newSAXParser();
				saxParser.parse(xmlInput, loader);
			} catch (SAXException | ParserConfigurationException | IOException e) {
				System.out.println("Bad file input.");
				continue;
			}
			
			// Must be set before play starts, because the win check reads this count after every
			// command.
			npcsLeft = loader.getNPCCount();
			
			Player player = loader.getPlayer();
			player.play(sc);
			sc.close();
			break;
		}
	}	
}
