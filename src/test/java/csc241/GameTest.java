/*
 * Drives the game end to end by launching csc241.Main as a separate JVM, writing scripted commands
 * to its standard input and checking its combined output text. play sends a whole script and
 * closes input before waiting, while the timeout test keeps input open so only the game's own
 * timer can end the run.
 */
package csc241;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

public class GameTest {

	private Process start() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Uses the running JDK's java binary and the compiled classes under target/classes, so the
		// main code must be built before these tests run; stderr is merged so error messages show
		// up in the captured output.
		return new ProcessBuilder(java, "-cp", "target/classes", "csc241.Main").redirectErrorStream(true).start();
	}

	private String play(String input) throws Exception {
		Process p = start();
		// Closing the stream signals end of input to the game once the whole script is written.
		try (OutputStream in = p.getOutputStream()) {
			in.write(input.getBytes());
		}
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		return new String(p.getInputStream().readAllBytes());
	}

	@Test
	public void playsToWin() throws Exception {
		// The bad filename first exercises the reprompt, and the padded north line checks that the
		// direction is echoed with its spaces intact.
		String out = play("nohouse.xml\nsrc/test/resources/tworooms.xml\nhelp\nlook\nnorth\n north \n"
				+ "possess:sofa\nthrow:clock\nthrow:vase\nshake:vase\ndance:clock\n"
				+ "possess:clock\n".repeat(5) + "east\n" + "possess:box\n".repeat(5));
		assertTrue(out.contains("Bad file input.\nEnter the data filename: "));
		assertTrue(out.contains("\tshake:[ItemName] - shake an item"));
		assertTrue(out.contains("Ann, Adult, a tired mother - scare level: 0"));
		assertTrue(out.contains("Adjacent rooms: east: Attic"));
		assertTrue(out.contains("There is no room to the north\n"));
		assertTrue(out.contains("There is no room to the  north \n"));
		assertTrue(out.contains("I don't know about the item sofa"));
		assertTrue(out.contains("Clock cannot be thrown."));
		assertTrue(out.contains("You throw the Vase... It's broken now."));
		assertTrue(out.contains("That item is broken."));
		assertTrue(out.contains("I don't know how to dance the clock."));
		assertTrue(out.contains("Ann moved to Attic"));
		assertTrue(out.contains("Moved to Attic"));
		assertTrue(out.contains("[Ann left the house.]"));
		assertTrue(out.contains("Time Left: "));
		assertTrue(out.trim().endsWith("You win!"));
	}

	@Test
	public void quits() throws Exception {
		assertTrue(play("house.xml\nexit\n").trim().endsWith("Bye!"));
	}

	@Test
	public void losesWhenTimeRunsOut() throws Exception {
		Process p = start();
		p.getOutputStream().write("house.xml\n".getBytes());
		p.getOutputStream().flush();
		// Input stays open after the filename, so the game can only finish by running out of time,
		// hence the longer wait.
		assertTrue(p.waitFor(90, TimeUnit.SECONDS));
		assertTrue(new String(p.getInputStream().readAllBytes()).trim().endsWith("You Lose!"));
		p.getOutputStream().close();
	}
}
